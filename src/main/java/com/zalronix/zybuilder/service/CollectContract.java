package com.zalronix.zybuilder.service;

import com.zalronix.zybuilder.httpbean.EmptyBean;

public interface CollectContract {
    interface CollectView {
        default void onCollectSuccess(EmptyBean empty) {
        }
    }
}
