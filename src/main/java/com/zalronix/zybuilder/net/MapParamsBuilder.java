/*
 * Collects string values as text/plain UTF-8 request bodies keyed by part name, in the Map<String,
 * RequestBody> form that Retrofit's @PartMap takes.
 */
package com.zalronix.zybuilder.net;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Builds the named text parts of a multipart request, in the order they are added.
 */
public class MapParamsBuilder {
    private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");

    /**
     * Adding a key twice replaces its body but keeps its first position.
     */
    private final Map<String, RequestBody> parts = new LinkedHashMap<>();

    public static MapParamsBuilder create() {
        return new MapParamsBuilder();
    }

    public static MapParamsBuilder newBuilder() {
        return create();
    }

    public MapParamsBuilder add(String key, String value) {
        parts.put(key, RequestBody.create(TEXT, value));
        return this;
    }

    /**
     * Returns the live map, not a copy, so a later add still changes what was built.
     */
    public Map<String, RequestBody> build() {
        return parts;
    }
}
