/*
 * Declares the message requests: one list with no paging, notices by xiaoXiTypeId either paged by
 * pageIndex and pageSize or fetched for the whole type, and getInsertMessage, which takes a
 * tableID and answers with an EmptyBean.
 */
package com.zalronix.zybuilder.service;

import com.zalronix.zybuilder.httpbean.EmptyBean;
import com.zalronix.zybuilder.httpbean.MessageNewListBean;
import com.zalronix.zybuilder.httpbean.ZYMessageList;
import com.zalronix.zybuilder.net.ResultCallback;

public interface MessageContract {
    interface MessageApi {
        void getMessageList(ResultCallback<ZYMessageList> callback);

        void getNoticeListByPage(int xiaoXiTypeId, int pageIndex, int pageSize, ResultCallback<MessageNewListBean> callback);

        void getInsertMessage(String tableID, ResultCallback<EmptyBean> callback);

        void getNoticeListByType(int xiaoXiTypeId, ResultCallback<MessageNewListBean> callback);
    }
}
