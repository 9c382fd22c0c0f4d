package com.jallenia.base.data.net

import com.jallenia.base.data.bean.AppConfigBean
import com.jallenia.base.data.bean.LoginInfoModel
import com.jallenia.base.data.bean.ReportIpBean
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The app's backend. Every endpoint is a form POST to base_url + its name, with the caller's params as form fields
 * (callers put JSON text into single fields, e.g. addAddressData's dataList), answered in a [BaseResponse].
 */
interface ApiService {

    @FormUrlEncoded
    @POST("doRegisterTourist")
    suspend fun doRegisterTourist(@FieldMap params: Map<String, String>): BaseResponse<LoginInfoModel>

    @FormUrlEncoded
    @POST("getAppConfig")
    suspend fun getAppConfig(@FieldMap params: Map<String, String>): BaseResponse<AppConfigBean>

    @FormUrlEncoded
    @POST("getReportIp")
    suspend fun getReportIp(@FieldMap params: Map<String, String>): BaseResponse<ReportIpBean>

    @FormUrlEncoded
    @POST("sendMobileCode")
    suspend fun sendMobileCode(@FieldMap params: Map<String, String>): BaseResponse<Any>

    @FormUrlEncoded
    @POST("doMobileLogin")
    suspend fun doMobileLogin(@FieldMap params: Map<String, String>): BaseResponse<LoginInfoModel>

    @FormUrlEncoded
    @POST("doMobileCodeLogin")
    suspend fun doMobileCodeLogin(@FieldMap params: Map<String, String>): BaseResponse<LoginInfoModel>

    @FormUrlEncoded
    @POST("doLoginPasswordLogin")
    suspend fun doLoginPasswordLogin(@FieldMap params: Map<String, String>): BaseResponse<LoginInfoModel>

    @FormUrlEncoded
    @POST("doLoginRegister")
    suspend fun doLoginRegister(@FieldMap params: Map<String, String>): BaseResponse<LoginInfoModel>

    @FormUrlEncoded
    @POST("doLoginResetPassword")
    suspend fun doLoginResetPassword(@FieldMap params: Map<String, String>): BaseResponse<Any>

    @FormUrlEncoded
    @POST("doBindWechat")
    suspend fun doBindWechat(@FieldMap params: Map<String, String>): BaseResponse<LoginInfoModel>
}
