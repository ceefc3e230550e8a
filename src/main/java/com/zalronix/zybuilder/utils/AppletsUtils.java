/*
 * Two WeChat helpers that share no state: one starts WeChat with a mini-program deep link, the
 * other performs a blocking POST and returns the raw reply.
 */
package com.zalronix.zybuilder.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * WeChat helpers: opening a mini-program, and a plain HTTP POST for WeChat's pay server.
 */
public class AppletsUtils {
    /** Hands the mini-program (its id, page and parameters) to WeChat, or says WeChat is not installed. */
    public static void openApplet(Context context, String appletsId, String pageUrl, String pageParameters) {
        // The WeChat API object is created only for this check, with no app id registered.
        if (!WXAPIFactory.createWXAPI(context, null).isWXAppInstalled()) {
            ToastUtils.show("请先安装微信");
        } else {
            // The Uri builder encodes each query value, so a page path or parameters containing &
            // or = arrive intact as appid, path and query.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("weixin://dl/business/").buildUpon()
                    .appendQueryParameter("appid", appletsId).appendQueryParameter("path", pageUrl)
                    .appendQueryParameter("query", pageParameters).build()));
        }
    }

    /** POSTs body (UTF-8) to url and returns the reply's bytes; empty when the request fails. */
    public static byte[] httpPost(String url, String body) {
        // The call does network I/O and can block up to both 10-second timeouts, so it must run
        // off the main thread.
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            try (OutputStream out = conn.getOutputStream()) {
                // A null body sends an empty request body.
                out.write(body == null ? new byte[0] : body.getBytes("UTF-8"));
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // getInputStream throws for error status codes, so a 4xx or 5xx reply also ends in the
            // empty result below.
            try (InputStream in = conn.getInputStream()) {
                byte[] buf = new byte[4096];
                // read returns -1 at the end of the stream, and the buffer is never empty, so the
                // > 0 test stops only there.
                for (int n; (n = in.read(buf)) > 0; ) {
                    bytes.write(buf, 0, n);
                }
            }
            return bytes.toByteArray();
        } catch (Exception e) {
            // Any failure, from a malformed URL to a timeout, yields an empty array, which a
            // caller can't tell apart from an empty reply.
            return new byte[0];
        }
    }
}
