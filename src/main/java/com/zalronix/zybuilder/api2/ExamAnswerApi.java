/*
 * Sends exam data to the server. uploadExamAnswers submits a finished or saved paper with its
 * timing, mode, progress and answer list. uploadSubjectError reports one question of a paper. The
 * answer upload builds its req string with toRequest and sends method, version, timestamp and req
 * as a map of okhttp RequestBody values. The error report uses buildRequest and passes those four
 * values as separate arguments. Both use the session's group id and auth key, subscribe on an IO
 * thread and deliver the result on the main thread.
 */
package com.zalronix.zybuilder.api2;

import com.zalronix.zybuilder.httpbean.EmptyBean;
import com.zalronix.zybuilder.httpbean.ZYUploadExamAnswersBean;
import com.zalronix.zybuilder.api.AgreementService;
import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.BeanCallback;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.MapParamsBuilder;
import com.zalronix.zybuilder.net.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;

import okhttp3.RequestBody;

/**
 * 同步考试答案
 */
public class ExamAnswerApi {
    /**
     * Pattern with a four-digit year, two-digit month, day, 24-hour hour, minute and second.
     * Locale.CHINA only affects locale-dependent symbols, and the time zone is the JVM default, so
     * the text depends on the device's zone.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    public void uploadExamAnswers(int paperId, long startTime, long stopTime, JSONArray answerList, int
            kaoShiTime, int isBaoCun, int zuoTiMoShi, int yiZuoTiMuShu, BeanCallback<ZYUploadExamAnswersBean>
                                          callback) {
        String baseNew = "https://exam-backend.example/svc/";
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("PaperId", paperId);
        // startTime and stopTime are epoch milliseconds. Each is wrapped in a Date and formatted
        // with dateFormat, so the server receives readable local times rather than raw numbers.
        params.put("StartTime", dateFormat.format(new Date(startTime)));
        params.put("StopTime", dateFormat.format(new Date(stopTime)));
        params.put("AppId", AppConfig.APP_ID);
        params.put("KaoShiTime", kaoShiTime);
        params.put("IsBaoCun", isBaoCun);
        params.put("ZuoTiMoShi", zuoTiMoShi);
        params.put("YiZuoTiMuShu", yiZuoTiMuShu);
        // The JSONArray is handed to RequestParams as an object, and toRequest decides how it is
        // written into req.
        params.put("AnswerList", answerList);
        params.put("AppId", AppConfig.APP_ID);
        String req = params.toRequest();
        // The four fields are added to the builder as separate named values, so the request is
        // sent as a map of RequestBody parts rather than as individual method arguments.
        Map<String, RequestBody> requestBodyMap = MapParamsBuilder.create().add("method",
                "JianZaoApiYiJianCopy.JZSTiKuV4.UpLoadExamAnswer").add("v", "4").add
                ("timestamp", String.valueOf(System.currentTimeMillis())).add("req", req).build();
        ApiClient.withBaseUrl(baseNew).create(AgreementService.class).upLoadExamAnswer(requestBodyMap)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }

    /**
     * 报错
     */
    public void uploadSubjectError(int paperId, int subjectId, BeanCallback<EmptyBean> callback) {
        String baseNew = "https://exam-backend.example/svc/";
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("PaperId", paperId);
        params.put("AppId", AppConfig.APP_ID);
        params.put("SbjId", subjectId);
        String req = params.buildRequest(params);
        // This report is sent with version "3", while the answer upload uses "4".
        ApiClient.withBaseUrl(baseNew).create(AgreementService.class).uploadSubjectError("JianZaoApiYiJianCopy.JZSTiKuV4.UpLoadTExamSubjectError",
                "3", String.valueOf(System
                        .currentTimeMillis()), req)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }

}
