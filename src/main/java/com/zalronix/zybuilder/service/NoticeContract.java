/*
 * Declares fetchNoticeList, which takes no arguments and delivers the same ZYMessageList type that
 * MessageApi.getMessageList returns.
 */
package com.zalronix.zybuilder.service;

import com.zalronix.zybuilder.httpbean.ZYMessageList;
import com.zalronix.zybuilder.net.ResultCallback;

public interface NoticeContract {
    interface NoticeApi {
        void fetchNoticeList(ResultCallback<ZYMessageList> callback);
    }
}
