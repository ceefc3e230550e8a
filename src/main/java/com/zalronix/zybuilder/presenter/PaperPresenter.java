/*
 * Requests a paper's questions and keeps the Context only to toast refusals. An accepted reply
 * goes to the rank view's onResponse. A refused one never reaches the view; it shows the server's
 * errMsg, or a fixed fallback message when errMsg is empty. A failed request goes to showError.
 */
package com.zalronix.zybuilder.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.zalronix.zybuilder.api2.PaperQuestionApi;
import com.zalronix.zybuilder.contract.RankContract;
import com.zalronix.zybuilder.httpbean.ZYPaperQuestionListBean;
import com.zalronix.zybuilder.net.BeanCallback;

/**
 * Downloads a paper's questions; the paper goes to onResponse, a refusal is toasted.
 */
public class PaperPresenter {
    private final RankContract.RankView view;
    private final Context context;
    private final PaperQuestionApi api = new PaperQuestionApi();

    public PaperPresenter(RankContract.RankView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * All five ints pass through to loadPaperQuestions unchanged.
     */
    public void loadPaper(int paperId, int zuoTiMoShi, int isReDo, int rid, int onlyError) {
        api.loadPaperQuestions(paperId, zuoTiMoShi, isReDo, rid, onlyError, new BeanCallback<ZYPaperQuestionListBean>() {
            @Override
            public void onSuccess(ZYPaperQuestionListBean bean) {
                if ("true".equals(bean.getResult())) {
                    view.onResponse(bean);
                } else {
                    // TextUtils.isEmpty covers both null and an empty string, so a refusal without
                    // errMsg still shows the fallback text.
                    Toast.makeText(context, TextUtils.isEmpty(bean.getErrMsg()) ? "试卷出错，请联系班主任" : bean.getErrMsg(),
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                view.showError(e.getMessage());
            }
        });
    }
}
