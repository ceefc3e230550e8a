/*
 * Shows one category of messages. The type extra picks the title and is also passed to
 * MessageRequest, whose reply fills the list the adapter renders. The request runs once per
 * creation, and its result switches the status view between content and empty. Failures also show
 * empty, so the screen has no separate error state.
 */
package com.zalronix.zybuilder.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.api2.MessageRequest;
import com.zalronix.zybuilder.common.recycler.ViewHolder;
import com.zalronix.zybuilder.common.recycler.adapter.CommonAdapter;
import com.zalronix.zybuilder.customview.MultipleStatusView;
import com.zalronix.zybuilder.httpbean.MessageNewListBean;
import com.zalronix.zybuilder.httpbean.ZYMessageList;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.MessageContract;
import com.zalronix.zybuilder.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of one type, the int extra "msgType": 1 notices, 2 articles, 3 activities (the
 * numbering of MyMsgCenterActivity's rows). An empty list shows the empty state.
 */
public class ZYMessageCenterActivity extends BaseActivity {
    /**
     * Shared with the adapter by reference and filled once from the reply.
     */
    private final List<ZYMessageList.DataBean.ZiXunListBean> messages = new ArrayList<>();
    private CommonAdapter<ZYMessageList.DataBean.ZiXunListBean> adapter;
    private MultipleStatusView statusView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    public void initData() {
        // A missing extra defaults to 1. Any value other than 2 or 3 gets the notice title but is
        // still sent unchanged to the request.
        int msgType = getIntent().getIntExtra("msgType", 1);
        TextView title = findViewById(R.id.tv_title);
        switch (msgType) {
            case 2:
                title.setText(R.string.msg_type_article);
                break;
            case 3:
                title.setText(R.string.msg_type_activity);
                break;
            default:
                title.setText(R.string.msg_type_notice);
                break;
        }
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        statusView = findViewById(R.id.msv_message);
        RecyclerView list = findViewById(R.id.rv_message);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonAdapter<ZYMessageList.DataBean.ZiXunListBean>(this, messages, R.layout.item_message) {
            @Override
            protected void convert(ViewHolder holder, ZYMessageList.DataBean.ZiXunListBean item, int position) {
                // Title, body and creation time are shown exactly as the server returns them,
                // without formatting.
                holder.setText(R.id.tvMsgTitle, item.getBiaoTi())
                        .setText(R.id.tvMsgContent, item.getNeiRong())
                        .setText(R.id.tvMsgTime, item.getCreateTime());
            }
        };
        list.setAdapter(adapter);

        MessageContract.MessageApi messageApi = new MessageRequest();
        messageApi.getNoticeListByType(msgType, new ResultCallback<MessageNewListBean>() {
            @Override
            public void onSuccess(MessageNewListBean result) {
                // A missing resultData and a null or empty list both lead to the empty state.
                // Otherwise the data is appended and the adapter notified before the content
                // shows.
                if (result.getResultData() != null && ListUtils.isNotEmpty(result.getResultData().getZiXunList())) {
                    messages.addAll(result.getResultData().getZiXunList());
                    adapter.notifyDataSetChanged();
                    statusView.showContent();
                } else {
                    statusView.showEmpty();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors appear as an empty list, with no message.
                statusView.showEmpty();
            }
        });
    }
}
