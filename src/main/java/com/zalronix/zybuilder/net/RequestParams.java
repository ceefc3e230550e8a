/*
 * Gathers a request's parameters in an ordered map and turns them into one JSON string. All the
 * builders share one private encode, and those that take an argument encode that argument instead
 * of this object.
 */
package com.zalronix.zybuilder.net;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The parameters of one request. Every builder, whatever its name, gives the same string, the
 * request's req: one JSON object of every put() entry in put order, each value as put (a String,
 * a number, a nested JSON array). A key put twice keeps its first position and its last value.
 * The string is made when a builder is called, so a put after that does not reach it.
 */
public class RequestParams {
    private final Map<String, Object> params = new LinkedHashMap<>();

    public void put(String key, Object value) {
        params.put(key, value);
    }

    /** The raw entries in put order. */
    public Map<String, Object> getParams() {
        // This is the live map, so a put or a removal through it shows up in the next encode.
        return params;
    }

    private String encode() {
        // A fresh JSONObject is made on each call, so every builder call reflects the entries at
        // that moment.
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // org.json drops a key that is put with a null value, so null is swapped for
                // JSONObject.NULL; put("a", null) then encodes as {"a":null}.
                json.put(entry.getKey(), entry.getValue() == null ? JSONObject.NULL : entry.getValue());
            }
        } catch (JSONException e) {
            // JSONObject.put throws for a non-finite number such as Double.NaN; the checked
            // exception is rethrown unchecked, so the builder call fails rather than returning
            // partial JSON.
            throw new IllegalArgumentException(e);
        }
        return json.toString();
    }

    public String buildSign() {
        return encode();
    }

    public String build() {
        return encode();
    }

    public String toRequest() {
        return encode();
    }

    public String toParamString() {
        return encode();
    }

    public String getSign() {
        return encode();
    }

    public String buildEncodedBody() {
        return encode();
    }

    /**
     * From here down, each method ignores this object's entries: a.buildSign(b) returns b's JSON,
     * and a null argument throws NullPointerException.
     */
    public String buildSign(RequestParams params) {
        return params.encode();
    }

    public String toReqString(RequestParams params) {
        return params.encode();
    }

    public String buildEncodedQuery(RequestParams params) {
        return params.encode();
    }

    public String signParams(RequestParams params) {
        return params.encode();
    }

    public String buildRequest(RequestParams params) {
        return params.encode();
    }

    public String sign(RequestParams params) {
        return params.encode();
    }

    public String buildQuery(RequestParams params) {
        return params.encode();
    }

    public String signAndEncode(RequestParams params) {
        return params.encode();
    }

    public String buildLegacySign(RequestParams params) {
        return params.encode();
    }

    public String buildAndroidRequest(RequestParams params) {
        return params.encode();
    }

    public String toAuthString(RequestParams params) {
        return params.encode();
    }

    public String createSign(RequestParams params) {
        return params.encode();
    }
}
