package com.zalronix.zybuilder.utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * WeChat helpers: opening a mini-program, and a plain HTTP POST for WeChat's pay server.
 */
public class AppletsUtils {
    /**
     * Opening a WeChat mini-program is an outside service that is not rebuilt here, so nothing
     * opens.
     */
    public static void openApplet(android.content.Context context, String appletsId, String pageUrl, String pageParameters) {
    }

    /** POSTs body (UTF-8) to url and returns the reply's bytes; empty when the request fails. */
    public static byte[] httpPost(String url, String body) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body == null ? new byte[0] : body.getBytes("UTF-8"));
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    bytes.write(buf, 0, n);
                }
            }
            return bytes.toByteArray();
        } catch (Exception e) {
            return new byte[0];
        }
    }
}
