package com.zalronix.zybuilder.service;

public interface RefundApplyContract {
    interface RefundApplyView {
        void onExtraResult(Object first, Object second);
    }
}
