// Stand-in for Glide's RequestManager under the names the app calls: asBitmap() answers bitmaps,
// j() and k() (the drawable and gif requests) and load(String) answer drawables.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class RequestManager {
    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>(context, true);
    }

    public RequestBuilder<Drawable> j() {
        return new RequestBuilder<>(context, false);
    }

    /** A gif request: its first frame is shown. */
    public RequestBuilder<Drawable> k() {
        return new RequestBuilder<>(context, false);
    }

    public RequestBuilder<Drawable> load(String url) {
        return j().load(url);
    }
}
