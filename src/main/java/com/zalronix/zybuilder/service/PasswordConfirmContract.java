/*
 * Declares confirmPassword, which sends one password string and delivers a ZYAddressDelete result
 * through the callback.
 */
package com.zalronix.zybuilder.service;

import com.zalronix.zybuilder.httpbean.ZYAddressDelete;
import com.zalronix.zybuilder.net.ResultCallback;

public interface PasswordConfirmContract {
    interface PasswordConfirmService {
        void confirmPassword(String password, ResultCallback<ZYAddressDelete> callback);
    }
}
