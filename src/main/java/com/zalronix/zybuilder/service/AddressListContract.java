/*
 * Declares getAddressList, a request with no arguments whose ZYGetAddressList answer comes back
 * through the ResultCallback rather than as a return value.
 */
package com.zalronix.zybuilder.service;

import com.zalronix.zybuilder.httpbean.ZYGetAddressList;
import com.zalronix.zybuilder.net.ResultCallback;

public interface AddressListContract {
    interface Api {
        void getAddressList(ResultCallback<ZYGetAddressList> callback);
    }
}
