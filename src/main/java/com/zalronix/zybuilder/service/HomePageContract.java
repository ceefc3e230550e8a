/*
 * Declares getHomePage, which takes an Android Context and delivers a ZYHomePage to the callback.
 */
package com.zalronix.zybuilder.service;

import android.content.Context;

import com.zalronix.zybuilder.httpbean.ZYHomePage;
import com.zalronix.zybuilder.net.ResultCallback;

public interface HomePageContract {
    interface Api {
        void getHomePage(Context context, ResultCallback<ZYHomePage> callback);
    }
}
