/*
 * Declares getExpire, a request with no arguments whose ZYExpireBeen result arrives through the
 * callback.
 */
package com.zalronix.zybuilder.service;

import com.zalronix.zybuilder.httpbean.ZYExpireBeen;
import com.zalronix.zybuilder.net.ResultCallback;

public interface ExpireApis {
    interface ExpireApi {
        void getExpire(ResultCallback<ZYExpireBeen> callback);
    }
}
