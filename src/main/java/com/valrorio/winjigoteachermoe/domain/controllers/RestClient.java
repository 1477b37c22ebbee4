/*
 * Gives the app one shared holder of two Retrofit services for the same Apis interface, one for
 * the school server and one for the identity server. Each service is cached with the URL it was
 * built from and rebuilt when the matching AppConstants URL changes. Both reuse one OkHttpClient,
 * and methods are synchronized so a rebuild never races a read.
 */
package com.valrorio.winjigoteachermoe.domain.controllers;

import android.os.Handler;
import android.os.Looper;

import com.valrorio.winjigoteachermoe.utils.AppConstants;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the Retrofit service of the school server. The service is built on first use from
 * AppConstants.BASE_URL and built again if that setting changes.
 */
public class RestClient {

    private static RestClient instance;

    /**
     * Shared by both services, so they use one connection pool and the same timeouts: 30 s to
     * connect and 60 s between reads.
     */
    private final OkHttpClient httpClient = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();
    private Apis apis;
    /**
     * Base URL the cached apis was built from.
     */
    private String apisUrl;

    private RestClient() {
    }

    public static synchronized RestClient getInstance() {
        if (instance == null) {
            instance = new RestClient();
        }
        return instance;
    }

    public synchronized Apis getApis() {
        if (AppConstants.BASE_URL == null) {
            AppConstants.init();
        }
        // If BASE_URL moves to another server, equals fails and a fresh service replaces the
        // cached one; callers holding the old instance keep the old URL.
        if (apis == null || !AppConstants.BASE_URL.equals(apisUrl)) {
            apisUrl = AppConstants.BASE_URL;
            apis = new Retrofit.Builder()
                    .baseUrl(apisUrl)
                    .client(httpClient)
                    // Responses reach the screens on the main thread.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(Apis.class);
        }
        return apis;
    }

    private Apis identity;
    /**
     * Plays the same role for identity that apisUrl plays for apis.
     */
    private String identityUrl;

    /** The same calls on the identity server (AppConstants.AUTH_URL). */
    public synchronized Apis getIdentity() {
        if (AppConstants.AUTH_URL == null) {
            AppConstants.init();
        }
        // Checked separately from apis, so a change to one URL leaves the other service cached.
        if (identity == null || !AppConstants.AUTH_URL.equals(identityUrl)) {
            identityUrl = AppConstants.AUTH_URL;
            identity = new Retrofit.Builder()
                    .baseUrl(identityUrl)
                    .client(httpClient)
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(Apis.class);
        }
        return identity;
    }
}
