/*
 * Turns a server image name into a loadable URL.
 */
package com.zalronix.zybuilder.utils;

/**
 * The address of an image that the server names: a full URL as it is, a path on the image host.
 */
public class ImageUrlUtils {
    private static final String IMAGE_HOST = "https://img.example/";

    public static String getImageUrl(String url) {
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        // A leading slash is dropped so the host's own slash isn't doubled: "/a/b.png" becomes the
        // host followed by "a/b.png". An empty name gives the host alone.
        return IMAGE_HOST + (url.startsWith("/") ? url.substring(1) : url);
    }
}
