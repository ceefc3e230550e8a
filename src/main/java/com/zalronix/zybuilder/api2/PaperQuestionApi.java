/*
 * Loads exam-paper question lists and the WeChat image bean, delivering results to a BeanCallback
 * on the Android main thread. Both question loaders build the same core parameters, add OnlyError
 * and Rid only when positive, sign with getSign, and call getPaperQuestionList on
 * AgreementService. The filtered loader also adds SubjectID, EDirID, ShouCangTypeId and
 * CuoTiTypeId, and names a different server method. The image request signs with buildSign and
 * goes through ZYApiService instead. The class holds no state and implements no contract
 * interface.
 */
package com.zalronix.zybuilder.api2;

import com.zalronix.zybuilder.api.AgreementService;
import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.PlannerBean;
import com.zalronix.zybuilder.httpbean.ZYPaperQuestionListBean;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.BeanCallback;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PaperQuestionApi {

    public void loadPaperQuestions(int paperId, int zuoTiMoShi, int isReDo, int rid, int onlyError, BeanCallback<ZYPaperQuestionListBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("PaperId", paperId);
        params.put("ZuoTiMoShi", zuoTiMoShi);
        params.put("IsReDo", isReDo);
        // OnlyError and Rid are left out entirely when zero or negative. For example, rid 0 sends
        // no Rid key, while rid 15 sends Rid=15, and onlyError works the same way.
        if (onlyError > 0)
            params.put("OnlyError", onlyError);
        if (rid > 0)
            params.put("Rid", rid);
        params.put("AppId", AppConfig.APP_ID);
        String sign = params.getSign();
        ApiClient.getInstance("https://server.example/api/").create(AgreementService.class)
                .getPaperQuestionList("JianZaoApiYiJianCopy.JZSTiKuV4.GetExamPaperQuestionList", "4"
                        , String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }

    public void loadFilteredPaperQuestions(
            int eDirId,
            int subjectId,
            int paperId,
            int zuoTiMoShi,
            int isReDo,
            int rid,
            int onlyError,
            String shouCangTypeId,
            String cuoTiTypeId,
            BeanCallback<ZYPaperQuestionListBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("PaperId", paperId);
        params.put("ZuoTiMoShi", zuoTiMoShi);
        params.put("IsReDo", isReDo);
        params.put("SubjectID", subjectId);
        params.put("EDirID", eDirId);
        // These two strings are put without any check, unlike the int flags below, which are
        // skipped when not positive.
        params.put("ShouCangTypeId", shouCangTypeId);
        params.put("CuoTiTypeId", cuoTiTypeId);
        if (onlyError > 0)
            params.put("OnlyError", onlyError);
        if (rid > 0)
            params.put("Rid", rid);
        params.put("AppId", AppConfig.APP_ID);
        String sign = params.getSign();
        ApiClient.getInstance("https://server.example/api/").create(AgreementService.class)
                .getPaperQuestionList("JianZaoApiYiJianCopy.JZSTiKuV4.GetExamPaperQuestionLists", "4"
                        , String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * 加载微信图片
     */
    public void loadWeChatImage(final BeanCallback<PlannerBean> callback) {
        RequestParams param = new RequestParams();
        param.put("UserGroupId", UserSession.getUserGroupId());
        param.put("UserAuthKey", UserSession.getUserAuthKey());
        param.put("AppId", AppConfig.APP_ID);
        // LaiYuan is always the fixed string "1", so only the session values vary between calls.
        param.put("LaiYuan", "1");
        String sign = param.buildSign(param);
        ApiClient.getInstance("https://server.example/api/").create(ZYApiService.class).getPlanner("JianZaoApiYiJianCopy.JZSUserInfoV4.GetWeiXinImg"
                , "4", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new CallbackObserver<>(callback));
    }
}
