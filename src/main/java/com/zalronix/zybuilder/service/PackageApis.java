/*
 * Declares getPackage, a request with no arguments that delivers a ZYPackage to the callback.
 */
package com.zalronix.zybuilder.service;

import com.zalronix.zybuilder.httpbean.ZYPackage;
import com.zalronix.zybuilder.net.ResultCallback;

public interface PackageApis {
    interface PackageApi {
        void getPackage(ResultCallback<ZYPackage> callback);
    }
}
