/*
 * Declares updateMobile, which sends a code and a mobile and is answered with the same
 * ZYAddFeedBack type as feedback.
 */
package com.zalronix.zybuilder.service.mobile;

import com.zalronix.zybuilder.httpbean.ZYAddFeedBack;
import com.zalronix.zybuilder.net.ResultCallback;

public interface MobileService {
    void updateMobile(String code, String mobile, ResultCallback<ZYAddFeedBack> callback);
}
