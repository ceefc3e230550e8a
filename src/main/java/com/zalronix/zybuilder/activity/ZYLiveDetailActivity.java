/*
 * Shows the details of one live session, read from the intent extra "date", as a list of intro
 * strings, a count and one action button. initData fills the RecyclerView or shows the empty
 * state, then sets liveStatus, which picks the button's background and label. onClick branches on
 * that same liveStatus, so initData must run before any tap is handled. A reservation goes through
 * LiveDetailPresenter, which reports back to onYuyueResult. On success that method updates the
 * button and the bean's IsYuYue, so a second tap sends no request.
 */
package com.zalronix.zybuilder.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.adapter.LiveDetailAdapter;
import com.zalronix.zybuilder.customview.MultipleStatusView;
import com.zalronix.zybuilder.httpbean.APIKeChengAllListBean;
import com.zalronix.zybuilder.httpbean.EmptyBean;
import com.zalronix.zybuilder.presenter.LiveDetailPresenter;
import com.zalronix.zybuilder.service.LiveDetailContract;
import com.zalronix.zybuilder.utils.ListUtils;
import com.zalronix.zybuilder.utils.ToastUtils;

import java.util.ArrayList;

/**
 * Implements LiveDetailContract.View2 so that the presenter created in initData can deliver
 * reservation results to onYuyueResult.
 */
public class ZYLiveDetailActivity extends BaseActivity implements LiveDetailContract.View2 {
    @BindView(R.id.tv_yuyue)
    TextView tvYuyue;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.body)
    RecyclerView body;
    private LiveDetailAdapter adapter;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    private APIKeChengAllListBean detailBean;
    private ArrayList<String> introList;
    /**
     * Computed once in initData and reused by onClick rather than recomputed, so a page left open
     * keeps the status it had when it opened.
     */
    private int liveStatus;
    private LiveDetailPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_detail;
    }

    @Override
    public void initData() {
        presenter = new LiveDetailPresenter(this);
        // Every later line dereferences this bean, so callers must put an APIKeChengAllListBean
        // under the "date" key.
        detailBean = (APIKeChengAllListBean) getIntent().getSerializableExtra("date");
        // Appending an empty string turns the count into text; setText with a bare int would be
        // taken as a string resource id.
        tvNum.setText(detailBean.getYuYuanCount() + "");
        // A null array and a zero-length array both lead to the empty state; an array of three
        // strings gives three rows.
        if (detailBean.getZhiBoJianJieList() != null && detailBean.getZhiBoJianJieList().length > 0) {
            introList = new ArrayList<>();
            try {
                for (String str : detailBean.getZhiBoJianJieList()) {
                    introList.add(str);
                }
            } catch (Exception e) {
            }
            // Checked again because the copy loop above can stop early on an exception, leaving
            // fewer items or none.
            if (introList.size() > 0) {
                multipleStatusView.showContent();
                body.setLayoutManager(new LinearLayoutManager(mContext));
                adapter = new LiveDetailAdapter(mContext, introList, R.layout.item_live_detail);
                body.setAdapter(adapter);
            } else {
                multipleStatusView.showEmpty("暂无内容");
            }
        } else {
            multipleStatusView.showEmpty("暂无内容");
        }
        // 0: not started, 1: live, 2: ended
        liveStatus = ListUtils.getLiveStatus(detailBean.getStartTime(), detailBean.getEndTime());
        // In state 0, an IsYuYue above zero shows the reserved look (bg2), and zero or less shows
        // the reserve prompt (bg1). A status code other than 0, 1 or 2 leaves the button as the
        // layout defines it.
        switch (liveStatus) {
            case 0:
                if (detailBean.getIsYuYue() > 0) {
                    tvYuyue.setBackgroundResource(R.mipmap.live_detail_bg2);
                    tvYuyue.setText("已预约");
                } else {
                    tvYuyue.setBackgroundResource(R.mipmap.live_detail_bg1);
                    tvYuyue.setText("立即预约");
                }
                break;
            case 1:
                tvYuyue.setBackgroundResource(R.mipmap.live_detail_bg1);
                tvYuyue.setText("直播中");
                break;
            case 2:
                tvYuyue.setBackgroundResource(R.mipmap.live_detail_bg3);
                tvYuyue.setText("已结束");
                break;
            default:
                break;
        }
    }

    /**
     * The back image and the action button both arrive here. For the button, liveStatus 0
     * reserves, 1 opens the live player and reports the join, and 2 opens ZYFreeAuditionsActivity
     * with a fixed name extra.
     */
    @OnClick({R.id.lnzt_jt_image, R.id.tv_yuyue})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lnzt_jt_image:
                finish();
                break;
            case R.id.tv_yuyue:
                switch (liveStatus) {
                    case 0:
                        // Skipping the request when IsYuYue is above zero prevents repeat
                        // reservations, because onYuyueResult sets it to 1 after a success.
                        if (detailBean.getIsYuYue() <= 0) {
                            presenter.reserveLive(detailBean.getZhiBoTableId(), 0);
                        }
                        break;
                    case 1:
                        // Opens the player first, then reports the join to the presenter with the
                        // same ZhiBoTableId.
                        startSeedingActivity(detailBean);
                        presenter.joinLive(detailBean.getZhiBoTableId(), 0);
                        break;
                    case 2:
                        Intent intent = new Intent(mContext, ZYFreeAuditionsActivity.class);
                        intent.putExtra("key_free_name", "经济基础");
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Copies the fields the player activity reads from its intent: ServiceType, Num, JoinPwd (from
     * getCode), Domain and LiveClassName. NickName is added only when the user name is non-null,
     * so in that case the extra is absent rather than null.
     */
    private void startSeedingActivity(APIKeChengAllListBean bean) {
        Intent intent = new Intent(mContext, ZYSeeding2Activity.class);
        intent.putExtra("ServiceType", bean.getServiceType());
        if (bean.getUserName() != null) {
            intent.putExtra("NickName", bean.getUserName());
        }
        intent.putExtra("Num", bean.getNum());
        intent.putExtra("JoinPwd", bean.getCode());

        intent.putExtra("Domain", bean.getDomain());
        intent.putExtra("LiveClassName", bean.getLiveClaaName());
        mContext.startActivity(intent);
    }

    @Override
    public void onYuyueResult(Object o) {
        if (o instanceof EmptyBean) {
            tvYuyue.setBackgroundResource(R.mipmap.live_detail_bg2);
            tvYuyue.setText("已预约");
            ToastUtils.show("预约成功");
            // Marking the bean as reserved stops onClick from sending another request from this
            // page.
            detailBean.setIsYuYue(1);
        }
    }
}
