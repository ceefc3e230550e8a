/*
 * Reports viewing time to the server. saveStudyTime merges one day's study entry, passed in as
 * JSON, with the last play duration stored in preferences under PlayTime, then sends it as a
 * one-element LearnTime array. reportPlayOnline reports the current lesson's position and duration
 * as an online play. studyDate, studyDuration and learnTimeArray are instance fields, so their
 * values carry over between saveStudyTime calls on the same instance. Both requests run on the io
 * scheduler and report to their callbacks on the main thread.
 */
package com.zalronix.zybuilder.api2;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.gson.Gson;
import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.EmptyBean;
import com.zalronix.zybuilder.httpbean.ZYAddressDelete;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.StudyRecordContract.StudyRecordApi;
import com.zalronix.zybuilder.utils.PrefsUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class StudyRecordApiImpl implements StudyRecordApi {

    private Gson gson = new Gson();
    private String studyDate;
    /**
     * Holds the shichang value from the stored PlayTime entry, which is added to the incoming
     * seconds. It is assigned only when that entry is present and parses; otherwise the value from
     * an earlier call, or 0, stays.
     */
    private int studyDuration;

    /**
     * Rebuilt on each successful parse. If studyTimeJson fails to parse, the request sends the
     * array from the previous call, or null on the first call.
     */
    private JSONArray learnTimeArray;

    @Override
    public void saveStudyTime(Context context, String studyTimeJson, ResultCallback<ZYAddressDelete> callback) {
        // The pattern yyyy-MM-dd uses the device's default time zone and locale, so the today
        // check below works only if the incoming data field uses the same pattern.
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date currentTime = new Date();
        studyDate = formatter.format(currentTime);
        // PrefsUtil's result is cast to String, with an empty-string default. The stored JSON is
        // read for a shichang field holding an integer as a string.
        String playTimeJson = (String) PrefsUtil.get(context,"PlayTime","");
        if (!playTimeJson.equals("")){
            try {
                JSONObject playTime = new JSONObject(playTimeJson);
                // A non-numeric shichang throws NumberFormatException, which the JSONException
                // catch does not handle, so the exception leaves this method.
                studyDuration = Integer.parseInt(playTime.getString("shichang"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        try {
            JSONObject jsonObject = new JSONObject(studyTimeJson);
            String studyTimeDate = jsonObject.getString("data");
            String studyTime = jsonObject.getString("shichang");
            // entry from today: add studyDuration to its duration
            if (studyDate.contains(studyTimeDate)){
                // The check uses contains, so any data value that is a substring of today's date
                // counts as today. Example: data equal to today with shichang "120" and a stored
                // shichang of 300 sends ShiChang 420.
                int seconds = Integer.parseInt(studyTime);
                int totalTime = seconds + studyDuration;
                learnTimeArray = new JSONArray();
                JSONObject learnTime = new JSONObject();
                learnTime.put("ShiJian",studyTimeDate);
                learnTime.put("ShiChang",totalTime);
                learnTimeArray.put(learnTime);
            }else {
                // An entry from another day sends its shichang unchanged and as a string, and the
                // stored duration is ignored. The today branch sends an int.
                learnTimeArray = new JSONArray();
                JSONObject learnTime = new JSONObject();
                learnTime.put("ShiJian",studyTimeDate);
                learnTime.put("ShiChang",studyTime);
                learnTimeArray.put(learnTime);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParams requestParams = new RequestParams();
        // LearnTime is put as the JSONArray object itself, and toReqString decides how it is
        // serialised.
        requestParams.put("LearnTime",learnTimeArray);
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("AppId", AppConfig.APP_ID);
        String paramsStr = requestParams.toReqString(requestParams);
        // The request goes through ZYApiService.deleteAddress under the KeChengShiChengJiLuAdd
        // method name, and the response is mapped to ZYAddressDelete for the callback.
        ApiClient.getInstance("https://api.service.example/api/")
                .create(ZYApiService.class)
                .deleteAddress("JianZaoApiYiJianCopy.JZSCourseV4.KeChengShiChengJiLuAdd", "4", String.valueOf(System.currentTimeMillis()), paramsStr)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }



    @Override
    public void reportPlayOnline(String UserAuthKey, int CurrDuration, int CurrPosition, int LessonId, ResultCallback<EmptyBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        // Sends UserTableId, which none of the other requests in these classes send.
        params.put("UserTableId", UserSession.getUserTableId());
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("CurrDuration", CurrDuration);
        params.put("CurrPosition", CurrPosition);
        params.put("LessonId", LessonId);
        // 1在线播放  0离线播放
        params.put("IsOnline", 1);
        // Like SmsApiImpl, this call puts TimeStamp in the params and encodes with toAuthString,
        // but it also passes a separate millisecond timestamp to performVoid. The two are read
        // from the clock at different moments and can differ slightly.
        params.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
        params.put("AppId", AppConfig.APP_ID);

        String info = params.toAuthString(params);
        ApiClient
                .getInstance("https://api.service.example/api/")
                .create(ZYApiService.class)
                .performVoid("Android.Auth.PlayOnline", "1", String.valueOf(System.currentTimeMillis()),info)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }

}
