/*
 * Declares the pay-screen hook that shows an OrderPayInfoNew alongside an int payType.
 */
package com.zalronix.zybuilder.service;

import com.zalronix.zybuilder.httpbean.OrderPayInfoNew;

public interface OrderPayContract {
    interface IView {
        void showPayInfo(OrderPayInfoNew info, int payType);
    }
}
