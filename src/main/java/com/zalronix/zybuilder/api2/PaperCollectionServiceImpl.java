/*
 * Serves three paper-related lists for the signed-in user: collected papers, exam records, and
 * either the collected or the wrong questions of one exam. Each method signs the session ids, the
 * app id and its own integer filters. It then calls a ZYApiService method with the method name,
 * version "4", a millisecond timestamp and the signature, getting the result on the main thread.
 * The methods share no state.
 */
package com.zalronix.zybuilder.api2;

import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.CollectAndErrorBean;
import com.zalronix.zybuilder.httpbean.ZYCollectionDetails;
import com.zalronix.zybuilder.httpbean.ZYHistoricalTest;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.papercollection.PaperCollectionService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PaperCollectionServiceImpl implements PaperCollectionService {
    /**
     * Directory, SubjectId and PaperType are put as ints exactly as given, with no range check,
     * and the result is typed ZYCollectionDetails.
     */
    @Override
    public void getCollectedPapers(int Directory, int SubjectId, int PaperType, final ResultCallback<ZYCollectionDetails> networkCallback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("Directory", Directory);
        params.put("SubjectId", SubjectId);
        params.put("PaperType", PaperType);
        params.put("AppId", AppConfig.APP_ID);

        String sign = params.buildSign(params);

        ApiClient.getInstance("https://api.example/api/").create(ZYApiService.class)
                .getCollectionDetails("JianZaoApiYiJianCopy.JZSUserInfoV4.PaperShouCang", "4", System.currentTimeMillis() + "", sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(networkCallback));
    }

    /**
     * Takes the same three filters as getCollectedPapers under the same keys, so identical
     * arguments produce the same signed fields; only the method name GetExamRecordList and the
     * result type ZYHistoricalTest differ.
     */
    @Override
    public void getExamRecords(int Directory, int subjectId, int paperType, final ResultCallback<ZYHistoricalTest> networkCallback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("Directory", Directory);
        params.put("SubjectId", subjectId);
        params.put("PaperType", paperType);
        params.put("AppId", AppConfig.APP_ID);

        String sign = params.buildSign(params);

        ApiClient.getInstance("https://api.example/api/").create(ZYApiService.class)
                .getHistoricalTest("JianZaoApiYiJianCopy.JZSUserInfoV4.GetExamRecordList", "4", System.currentTimeMillis() + "", sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(networkCallback));
    }

    /**
     * type only chooses the endpoint and is not itself sent, while problemType goes out as
     * ProblemType. Both branches deliver a CollectAndErrorBean, so the callback cannot tell from
     * the type which list it got.
     */
    @Override
    public void getErrorOrCollectList(int ExamId, int type, int problemType, final ResultCallback<CollectAndErrorBean> networkCallback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("ExamId", ExamId);
        params.put("AppId", AppConfig.APP_ID);
        params.put("ProblemType", problemType);//题目类型

        // One signature serves both branches, since params are the same whichever list is asked
        // for.
        String sign = params.buildSign(params);
        // Only type 1 selects the collected list PaperShouCangNew; any other value, such as 0 or
        // 2, selects the wrong-question list ErrorSbjNew.
        if (type == 1) {
            //收藏
            ApiClient.getInstance("https://api.example/api/").create(ZYApiService.class)
                    .getCollectAndError("JianZaoApiYiJianCopy.JZSTiKuV4.PaperShouCangNew", "4", System.currentTimeMillis() + "", sign)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new CallbackObserver(networkCallback));
        } else {
            //错题
            ApiClient.getInstance("https://api.example/api/").create(ZYApiService.class)
                    .getCollectAndError("JianZaoApiYiJianCopy.JZSTiKuV4.ErrorSbjNew", "4", System.currentTimeMillis() + "", sign)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new CallbackObserver(networkCallback));
        }

    }
}
