package com.zalronix.zybuilder.net;

import java.util.LinkedHashMap;
import java.util.Map;

import d.ad;

/**
 * Builds the named text parts of a multipart request, in the order they are added.
 */
public class MapParamsBuilder {
    private final Map<String, ad> parts = new LinkedHashMap<>();

    public static MapParamsBuilder create() {
        return new MapParamsBuilder();
    }

    public static MapParamsBuilder newBuilder() {
        return create();
    }

    public MapParamsBuilder add(String key, String value) {
        parts.put(key, ad.create(value));
        return this;
    }

    public Map<String, ad> build() {
        return parts;
    }
}
