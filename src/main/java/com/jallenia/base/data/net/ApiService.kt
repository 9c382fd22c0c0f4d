package com.jallenia.base.data.net

import com.jallenia.base.data.bean.AppConfigBean
import com.jallenia.base.data.bean.HolidayData
import com.jallenia.base.data.bean.LatelyFestivalBean
import com.jallenia.base.data.bean.LimitCityBean
import com.jallenia.base.data.bean.FortyDayTrendBean
import com.jallenia.base.data.bean.LoginInfoModel
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.bean.ReportIpBean
import com.jallenia.base.data.bean.TodayInHistoryBean
import com.jallenia.base.data.bean.TrafficRestrictionResult
import com.jallenia.base.data.bean.YearHolidayBean
import com.jallenia.base.data.bean.YiJiDetailBean
import com.jallenia.base.data.bean.TodaySkyconBean
import com.jallenia.base.data.bean.WeatherDailyBeanV2
import com.jallenia.base.data.bean.WeatherHomeBean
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
    @POST("getYearHoliday")
    suspend fun getYearHoliday(@FieldMap params: Map<String, String>): BaseResponse<YearHolidayBean>

    @FormUrlEncoded
    @POST("getHoliday")
    suspend fun getHoliday(@FieldMap params: Map<String, String>): BaseResponse<List<HolidayData>>

    @FormUrlEncoded
    @POST("latelyFestival")
    suspend fun latelyFestival(@FieldMap params: Map<String, String>): BaseResponse<LatelyFestivalBean>

    /** Answers the horoscope's own JSON (no envelope), which the callers parse as HoroscopeBean. */
    @FormUrlEncoded
    @POST("doAstroEveryDay")
    suspend fun doAstroEveryDay(@FieldMap params: Map<String, String>): String

    @FormUrlEncoded
    @POST("getLimitCity")
    suspend fun getLimitCity(@FieldMap params: Map<String, String>): BaseResponse<LimitCityBean>

    @FormUrlEncoded
    @POST("getLimitCityInfo")
    suspend fun getLimitCityInfo(@FieldMap params: Map<String, String>): BaseResponse<TrafficRestrictionResult>

    @FormUrlEncoded
    @POST("todayInHistory")
    suspend fun todayInHistory(@FieldMap params: Map<String, String>): BaseResponse<List<TodayInHistoryBean>>

    /** The days between startDate and endDate (yyyy-MM-dd) whose 宜 (searchType yi) or 忌 (ji) hold searchValue. */
    @FormUrlEncoded
    @POST("searchYiJi")
    suspend fun searchYiJi(@FieldMap params: Map<String, String>): BaseResponse<YiJiDetailBean>

    @FormUrlEncoded
    @POST("addAddressData")
    suspend fun addAddressData(@FieldMap params: Map<String, String>): BaseResponse<Any?>

    @FormUrlEncoded
    @POST("setChooseCity")
    suspend fun setChooseCity(@FieldMap params: Map<String, String>): BaseResponse<Any?>

    @FormUrlEncoded
    @POST("getMyAddressList")
    suspend fun getMyAddressList(@FieldMap params: Map<String, String>): BaseResponse<MyAddressBean>

    @FormUrlEncoded
    @POST("todaySkycon")
    suspend fun todaySkycon(@FieldMap params: Map<String, String>): BaseResponse<TodaySkyconBean>

    @FormUrlEncoded
    @POST("getHomeWeatherInfo")
    suspend fun getHomeWeatherInfo(@FieldMap params: Map<String, String>): BaseResponse<WeatherHomeBean>

    @FormUrlEncoded
    @POST("getFortyDayTrend")
    suspend fun getFortyDayTrend(@FieldMap params: Map<String, String>): BaseResponse<FortyDayTrendBean>

    @FormUrlEncoded
    @POST("getDailyDetail")
    suspend fun getDailyDetail(@FieldMap params: Map<String, String>): BaseResponse<WeatherDailyBeanV2.ItemWeatherDailyBeanV2>

    @FormUrlEncoded
    @POST("text2audio")
    suspend fun text2audio(@FieldMap params: Map<String, String>): BaseResponse<String>

    @FormUrlEncoded
    @POST("doFeedBack2")
    suspend fun doFeedBack2(@FieldMap params: Map<String, String>): BaseResponse<Any>

    @FormUrlEncoded
    @POST("cancelLogin")
    suspend fun cancelLogin(@FieldMap params: Map<String, String>): BaseResponse<LoginInfoModel>

    @FormUrlEncoded
    @POST("doCalendarMemberInfo")
    suspend fun doCalendarMemberInfo(@FieldMap params: Map<String, String>): BaseResponse<VipInfoBean>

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
