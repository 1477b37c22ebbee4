/*
 * Builds the Retrofit setup behind AuthSisService: an OkHttp client with 60-second timeouts and a
 * header-adding interceptor, a base URL of AppConstants.BASE_URL plus "Integration/", and Gson for
 * JSON bodies. The Retrofit object is created on the first provideBehaviorService call and reused
 * after that. Each call to providesHttpClient builds a fresh client.
 */
package com.valrorio.winjigoteachermoe.revamp.network

import com.valrorio.winjigoteachermoe.MyApplication
import com.valrorio.winjigoteachermoe.utils.AppConstants
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object NetworkHelperModules {


    private val retrofitBuilder: Retrofit by lazy {
        Retrofit.Builder().client(providesHttpClient())
            .baseUrl(AppConstants.BASE_URL + "Integration/")
            .addConverterFactory(GsonConverterFactory.create()).build()
    }


    internal fun providesHttpClient(): OkHttpClient {
        val okHttpClient = OkHttpClient.Builder()
        // callTimeout bounds the whole call from start to finish, while the other three timeouts
        // limit the connect, write and read phases one at a time.
        okHttpClient.callTimeout(60, TimeUnit.SECONDS)
        okHttpClient.connectTimeout(60, TimeUnit.SECONDS)
        okHttpClient.writeTimeout(60, TimeUnit.SECONDS)
        okHttpClient.readTimeout(60, TimeUnit.SECONDS)
        // The file-download endpoint uses the login authentication, all others the SIS token
        okHttpClient.addInterceptor { chain ->
            val request = chain.request()
            val builder: Request.Builder = request.newBuilder()

            // This is a substring test on the encoded path, so any URL that contains this text,
            // under any prefix, gets the login authentication.
            if (request.url.encodedPath.contains("File/getDownloadFileUrls")) {
                MyApplication.getInstance().getAuthenticationLoginSis()?.let { authentication ->
                    builder.addHeader(
                        "Authorization", authentication
                    )
                }
            } else {
                // A null or empty SIS token leaves the request with no Authorization header, and a
                // present token is sent as the header value exactly as stored, with no scheme
                // prefix added.
                MyApplication.getInstance().getTokenSis()
                    ?.let {
                        if (it.isNotEmpty()) MyApplication.getInstance().getTokenSis()
                            ?.let { token -> builder.addHeader("Authorization", token) }
                    }

            }
            return@addInterceptor chain.proceed(builder.build())
        }
        return okHttpClient.build()
    }

    fun provideBehaviorService(): AuthSisService {

        return retrofitBuilder.create(
            AuthSisService::class.java
        )
    }

}
