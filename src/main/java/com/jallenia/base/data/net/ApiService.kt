package com.jallenia.base.data.net

import com.jallenia.base.data.bean.AppConfigBean
import com.jallenia.base.data.bean.LoginInfoModel
import com.jallenia.base.data.bean.ReportIpBean
import com.jallenia.base.data.bean.VipInfoBean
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
    @POST("doFeedBack2")
    suspend fun doFeedBack2(@FieldMap params: Map<String, String>): BaseResponse<Any>

    @FormUrlEncoded
    @POST("cancelLogin")
    suspend fun cancelLogin(@FieldMap params: Map<String, String>): BaseResponse<LoginInfoModel>

    @FormUrlEncoded
    @POST("doCalendarMemberInfo")
    suspend fun doCalendarMemberInfo(@FieldMap params: Map<String, String>): BaseResponse<VipInfoBean>
}
