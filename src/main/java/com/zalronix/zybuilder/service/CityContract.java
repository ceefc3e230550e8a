/*
 * Declares getCityData, a request with no arguments whose ZYGetCity result is delivered to the
 * callback it is passed.
 */
package com.zalronix.zybuilder.service;

import com.zalronix.zybuilder.httpbean.ZYGetCity;
import com.zalronix.zybuilder.net.ResultCallback;

public interface CityContract {
    interface Api {
        void getCityData(ResultCallback<ZYGetCity> callback);
    }
}
