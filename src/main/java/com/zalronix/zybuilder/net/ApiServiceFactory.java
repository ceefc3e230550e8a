package com.zalronix.zybuilder.net;

import e.u;

/**
 * The same client as ApiClient under another name; each entry point hands on to ApiClient.
 */
public class ApiServiceFactory {
    public static u create(String baseUrl) {
        return ApiClient.create(baseUrl);
    }

    public static u getInstance(String baseUrl) {
        return ApiClient.getInstance(baseUrl);
    }

    public static u withBaseUrl(String baseUrl) {
        return ApiClient.withBaseUrl(baseUrl);
    }
}
