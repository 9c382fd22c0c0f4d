package com.jallenia.base.data.net

import android.content.Context
import com.jallenia.base.R
import com.jallenia.base.constants.Constants
import com.jallenia.base.manager.UserInfoManager
import kotlinx.coroutines.CancellationException
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The [ApiService] at the res/values setting base_url; callers reach it as `api` and as `getApi()`. Every call carries
 * the stored login's token in the header `token`, by which the server finds the account.
 */
@get:JvmName("apiService")
val api: ApiService by lazy {
    // The Application of this process (ActivityThread's); base_url is an app resource
    val app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
    // Scalars is added before Gson, so endpoints that return String get the raw body instead of a
    // Gson parse.
    Retrofit.Builder()
        .baseUrl(app.getString(R.string.base_url))
        .addConverterFactory(ScalarsConverterFactory.create())
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("token", UserInfoManager.getToken()).build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)
}

fun getApi(): ApiService = api

/** Runs one server call: code 200 gives Success(data), another code Failure(msg), a thrown exception Error. */
suspend fun <T> execute(block: suspend () -> BaseResponse<T>): Result<T> {
    return try {
        val response = block()
        if (response.code == Constants.HTTP_CODE_REQUEST_SUCCESS) Result.Success(response.data)
        else Result.Failure(response.msg)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the calling coroutine still stops; otherwise it would turn
        // into Result.Error.
        throw e
    } catch (e: Exception) {
        Result.Error(e)
    }
}
