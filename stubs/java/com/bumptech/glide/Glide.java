// Stand-in for Glide's entry point (com.bumptech.glide.Glide): hands out a request manager for an
// activity.
package com.bumptech.glide;

import android.app.Activity;

public class Glide {

    public static RequestManager with(Activity activity) {
        return new RequestManager(activity);
    }
}
