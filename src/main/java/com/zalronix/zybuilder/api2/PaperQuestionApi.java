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

/**
 * Question-list requests go through AgreementService and report to BeanCallback. loadWeChatImage
 * uses ZYApiService instead.
 */
public class PaperQuestionApi {

    /**
     * onlyError and rid are optional. A value of 0 or below leaves its key out entirely, e.g. rid
     * = 0 sends no Rid.
     */
    public void loadPaperQuestions(int paperId, int zuoTiMoShi, int isReDo, int rid, int onlyError, BeanCallback<ZYPaperQuestionListBean> callback) {
        RequestParams mRequestParam = new RequestParams();
        mRequestParam.put("UserGroupId", UserSession.getUserGroupId());
        mRequestParam.put("UserAuthKey", UserSession.getUserAuthKey());
        mRequestParam.put("PaperId", paperId);
        mRequestParam.put("ZuoTiMoShi", zuoTiMoShi);
        mRequestParam.put("IsReDo", isReDo);
        // A zero or negative value means the filter is off, so the key is omitted rather than sent
        // as 0.
        if (onlyError > 0)
            mRequestParam.put("OnlyError", onlyError);
        if (rid > 0)
            mRequestParam.put("Rid", rid);
        mRequestParam.put("AppId", AppConfig.APP_ID);
        // This is signed with getSign() on the instance, not buildSign(param). It must still run
        // after the last put.
        String sign = mRequestParam.getSign();
        ApiClient.getInstance("https://server.example/api/").create(AgreementService.class)
                .getPaperQuestionList("JianZaoApiYiJianCopy.JZSTiKuV4.GetExamPaperQuestionList", "4"
                        , String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * This uses the same response bean as loadPaperQuestions, but the method name ends in "Lists"
     * and it adds subject, directory and type ids.
     */
    public void loadFilteredPaperQuestions(
            int EDirID,
            int SubjectID,
            int PaperId,
            int ZuoTiMoShi,
            int IsReDo,
            int rid,
            int OnlyError,
            String ShouCangTypeId,
            String CuoTiTypeId,
            BeanCallback<ZYPaperQuestionListBean> callback) {
        RequestParams mRequestParam = new RequestParams();
        mRequestParam.put("UserGroupId", UserSession.getUserGroupId());
        mRequestParam.put("UserAuthKey", UserSession.getUserAuthKey());
        mRequestParam.put("PaperId", PaperId);
        mRequestParam.put("ZuoTiMoShi", ZuoTiMoShi);
        mRequestParam.put("IsReDo", IsReDo);
        mRequestParam.put("SubjectID", SubjectID);
        mRequestParam.put("EDirID", EDirID);
        // The two type ids are always put, even when OnlyError and Rid are skipped.
        mRequestParam.put("ShouCangTypeId", ShouCangTypeId);
        mRequestParam.put("CuoTiTypeId", CuoTiTypeId);
        if (OnlyError > 0)
            mRequestParam.put("OnlyError", OnlyError);
        if (rid > 0)
            mRequestParam.put("Rid", rid);
        mRequestParam.put("AppId", AppConfig.APP_ID);
        String sign = mRequestParam.getSign();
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
        // LaiYuan is fixed at "1" for every call.
        param.put("LaiYuan", "1");
        String sign = param.buildSign(param);
        ApiClient.getInstance("https://server.example/api/").create(ZYApiService.class).getPlanner("JianZaoApiYiJianCopy.JZSUserInfoV4.GetWeiXinImg"
                , "4", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new CallbackObserver<>(callback));
    }
}
