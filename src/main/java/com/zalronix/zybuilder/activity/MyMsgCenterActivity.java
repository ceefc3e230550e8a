/*
 * Shows the message-center menu with one unread badge per message type. initData asks
 * HomePresenter for the counts and onRestart asks again. showData walks the returned list and sets
 * the badge for types 1, 2 and 3. Tapping a row opens ZYMessageCenterActivity with the same type
 * number in msgType, so the type ids tie the badges to the rows.
 */
package com.zalronix.zybuilder.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.golbal.ZYApplicationLike;
import com.zalronix.zybuilder.httpbean.MsgCountBean;
import com.zalronix.zybuilder.presenter.HomePresenter;
import com.zalronix.zybuilder.utils.ListUtils;

//消息提醒中心
public class MyMsgCenterActivity extends BaseActivity {
    @BindView(R.id.tvNotice)
    TextView tvNotice;
    @BindView(R.id.tvNotice2)
    TextView tvNotice2;
    @BindView(R.id.tvNotice3)
    TextView tvNotice3;
    /**
     * Created in initData and reused by onRestart for each refresh.
     */
    private HomePresenter msgPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_msg_center;
    }

    @Override
    public void initData() {
        ZYApplicationLike.getInstance().addActivity(this);
        msgPresenter = new HomePresenter(this);
        msgPresenter.requestMsgCount();
    }

    @Override
    public void showData(Object result) {
        if (result != null) {
            // The cast assumes the presenter delivers a MsgCountBean here.
            MsgCountBean data = (MsgCountBean) result;
            if (ListUtils.isNotEmpty(data.getResultDataX())) {
                for (int i = 0; i < data.getResultDataX().size(); i++) {
                    if (ListUtils.isNotEmpty("" + data.getResultDataX().get(i).getXiaoXiTypeId())) {
                        // Types other than 1 to 3 are ignored. A type missing from the list leaves
                        // its badge as it was, e.g. after a refresh whose list omits type 2.
                        switch (data.getResultDataX().get(i).getXiaoXiTypeId()) {
                            case 1:
                                // A count of zero hides the badge; otherwise the number is shown,
                                // e.g. messageNum 5 on type 1 sets tvNotice to "5".
                                if (ListUtils.isNotEmpty("" + data.getResultDataX().get(i).getMessageNum()) && data.getResultDataX().get(i).getMessageNum() != 0) {
                                    tvNotice.setText("" + data.getResultDataX().get(i).getMessageNum());
                                    tvNotice.setVisibility(View.VISIBLE);
                                } else {
                                    tvNotice.setVisibility(View.GONE);
                                }
                                break;
                            case 2:
                                if (ListUtils.isNotEmpty("" + data.getResultDataX().get(i).getMessageNum()) && data.getResultDataX().get(i).getMessageNum() != 0) {
                                    tvNotice2.setText("" + data.getResultDataX().get(i).getMessageNum());
                                    tvNotice2.setVisibility(View.VISIBLE);
                                } else {
                                    tvNotice2.setVisibility(View.GONE);
                                }
                                break;
                            case 3:
                                if (ListUtils.isNotEmpty("" + data.getResultDataX().get(i).getMessageNum()) && data.getResultDataX().get(i).getMessageNum() != 0) {
                                    tvNotice3.setText("" + data.getResultDataX().get(i).getMessageNum());
                                    tvNotice3.setVisibility(View.VISIBLE);
                                } else {
                                    tvNotice3.setVisibility(View.GONE);
                                }
                                break;
                        }
                    }
                }
            }
        }
    }

    @OnClick({R.id.rlMsgNotice, R.id.rlMsgArticle, R.id.rlHuoDong, R.id.top_title_back})
    public  void onClick(View view) {
        // Back is handled first, so it never falls through to starting the message list.
        if (view.getId() == R.id.top_title_back) {
            finish();
            return;
        }
        Intent intent = new Intent(context, ZYMessageCenterActivity.class);
        // msgType uses the same ids as the badge types in showData: notices 1, articles 2, events
        // 3.
        switch (view.getId()) {
            case R.id.rlMsgNotice:
                intent.putExtra("msgType", 1);
                break;
            case R.id.rlMsgArticle:
                intent.putExtra("msgType", 2);
                break;
            case R.id.rlHuoDong:
                intent.putExtra("msgType", 3);
                break;
        }
        startActivity(intent);

    }

    //每次重新进入页面的时候要让页面重新刷新--重新请求网络
    @Override
    protected void onRestart() {
        super.onRestart();
        msgPresenter.requestMsgCount();
    }

    /**
     * Left empty; this screen ignores this callback.
     */
    @Override
    public void onExtraResult(Object first, Object second) {

    }
}
