package com.zalronix.zybuilder.activity;

import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.api2.LikeClassApi;
import com.zalronix.zybuilder.httpbean.ZYintersetBean;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.utils.ToastUtils;

/**
 * After login: the user picks 一建 (class "3") or 二建 ("4"); once the server has saved it the
 * screen closes. A refusal toasts the server's message and the choice stays open.
 */
public class ZYInterestActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_interest;
    }

    @Override
    public void initData() {
        findViewById(R.id.tvInterestOne).setOnClickListener(v -> choose("3"));
        findViewById(R.id.tvInterestTwo).setOnClickListener(v -> choose("4"));
    }

    private void choose(String likeClass) {
        new LikeClassApi().setLikeClass(likeClass, new ResultCallback<ZYintersetBean>() {
            @Override
            public void onSuccess(ZYintersetBean bean) {
                if ("true".equals(bean.getResult())) {
                    finish();
                } else {
                    ToastUtils.show(bean.getErrMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show("暂无网络，请稍后重试");
            }
        });
    }
}
