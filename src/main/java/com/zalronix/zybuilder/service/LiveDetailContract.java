/*
 * Declares one view callback, onYuyueResult, whose result is passed as a plain Object that the
 * implementer must cast.
 */
package com.zalronix.zybuilder.service;

public interface LiveDetailContract {
    interface View2 {
        void onYuyueResult(Object result);
    }
}
