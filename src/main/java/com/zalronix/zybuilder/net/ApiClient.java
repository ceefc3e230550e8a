/*
 * Builds a Retrofit instance on each call over one shared OkHttpClient and hands out the
 * AgreementService for the question-bank backend. Every base URL first passes through serverUrl,
 * so the override property applies to all of them.
 */
package com.zalronix.zybuilder.net;

import com.zalronix.zybuilder.api.AgreementService;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Hands out the Retrofit client for a base URL, with the Gson converter and the RxJava 2 call
 * adapter (a call is made when subscribed to, on the subscribeOn scheduler), all on one OkHttpClient.
 * When the system property zybuilder.server is set (e.g. http://127.0.0.1:8089/), its scheme,
 * host and port replace those of every base URL, keeping the base URL's path.
 */
public class ApiClient {
    /** The question-bank backend that the services handed out without a base URL talk to. */
    private static final String TIKU_BASE_URL = "https://exam-backend.example/svc/";

    /**
     * Shared by every Retrofit built here, so all services use one connection pool and dispatcher.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();

    /**
     * Nothing is cached: each call builds a new Retrofit, and Retrofit's builder rejects a base
     * URL without a trailing slash.
     */
    public static Retrofit create(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(serverUrl(baseUrl))
                .client(HTTP)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static Retrofit getInstance(String baseUrl) {
        return create(baseUrl);
    }

    public static Retrofit withBaseUrl(String baseUrl) {
        return create(baseUrl);
    }

    /**
     * All three service getters end here, and each builds a fresh client for TIKU_BASE_URL.
     */
    public static AgreementService getService() {
        return create(TIKU_BASE_URL).create(AgreementService.class);
    }

    public static AgreementService getTiKuService() {
        return getService();
    }

    public static AgreementService createDefault() {
        return getService();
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
