/*
 * Forwards each entry point to the ApiClient method of the same name, so both classes yield
 * identically built clients over the same OkHttpClient.
 */
package com.zalronix.zybuilder.net;

import retrofit2.Retrofit;

/**
 * The same client as ApiClient under another name; each entry point hands on to ApiClient.
 */
public class ApiServiceFactory {
    public static Retrofit create(String baseUrl) {
        return ApiClient.create(baseUrl);
    }

    public static Retrofit getInstance(String baseUrl) {
        return ApiClient.getInstance(baseUrl);
    }

    public static Retrofit withBaseUrl(String baseUrl) {
        return ApiClient.withBaseUrl(baseUrl);
    }
}
