package com.zalronix.zybuilder.net;

import e.u;

import okhttp3.HttpUrl;

/**
 * Hands out the Retrofit-like client for a base URL; a(Class) and create(Class) give the service.
 * When the system property zybuilder.server is set (e.g. http://127.0.0.1:8089/), its scheme,
 * host and port replace those of every base URL, keeping the base URL's path.
 */
public class ApiClient {

    public static u create(String baseUrl) {
        return new u(serverUrl(baseUrl));
    }

    public static u getInstance(String baseUrl) {
        return create(baseUrl);
    }

    public static u withBaseUrl(String baseUrl) {
        return create(baseUrl);
    }

    static String serverUrl(String baseUrl) {
        String server = System.getProperty("zybuilder.server");
        if (server == null || server.isEmpty()) {
            return baseUrl;
        }
        HttpUrl target = HttpUrl.get(server);
        return HttpUrl.get(baseUrl).newBuilder()
                .scheme(target.scheme()).host(target.host()).port(target.port()).build().toString();
    }
}
