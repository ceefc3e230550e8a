/*
 * Wraps the sign-in and invitation calls of ZYApiService. Each public method builds the call from
 * PREFIX plus an operation name, version "4", the current time and a req string, then send runs it
 * on an IO thread and reports to the callback on the main thread. Every req carries the user's
 * group id, auth key and the app id, so UserSession must be bound first.
 */
package com.zalronix.zybuilder.api2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.signinvite.ZYAwardDetail;
import com.zalronix.zybuilder.httpbean.signinvite.ZYInviteCodeBean;
import com.zalronix.zybuilder.httpbean.signinvite.ZYInviteDetail;
import com.zalronix.zybuilder.httpbean.signinvite.ZYSignDetail;
import com.zalronix.zybuilder.httpbean.signinvite.ZYSignMainInfo;
import com.zalronix.zybuilder.httpbean.signinvite.ZYUseInviteCodeBean;
import com.zalronix.zybuilder.httpbean.signinvite.ZYUseSignIn;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;

/**
 * The daily sign-in and the invitations: the sign-in page, signing in and its records, my invite
 * code, using a friend's code, and the invite and award records. Each request carries the session;
 * the method strings are guesses (see the README).
 */
public class SignInviteApi {
    /**
     * Every method string starts with this; the operation name is appended after the dot.
     */
    private static final String PREFIX = "JianZaoApiYiJianCopy.JZSUserInfoV4.";

    /** Today's state, the gold sum and the days signed. */
    public void getSignMainInfo(ResultCallback<ZYSignMainInfo> callback) {
        // Sends no extra field, only the session and AppId.
        send(service().getSignMainInfo(PREFIX + "GetSignInMain", "4", now(), req(null, null)), callback);
    }

    public void useSignIn(ResultCallback<ZYUseSignIn> callback) {
        send(service().useSignIn(PREFIX + "UseSignIn", "4", now(), req(null, null)), callback);
    }

    public void getSignDetail(ResultCallback<ZYSignDetail> callback) {
        send(service().getSignDetail(PREFIX + "GetSignInDetail", "4", now(), req(null, null)), callback);
    }

    public void getInviteCode(ResultCallback<ZYInviteCodeBean> callback) {
        send(service().getInviteCode(PREFIX + "GetInviteCode", "4", now(), req(null, null)), callback);
    }

    /** code is a friend's invite code, sent as typed. */
    public void useInviteCode(String code, ResultCallback<ZYUseInviteCodeBean> callback) {
        // The code is sent without trimming or validation, so the server judges it.
        send(service().useInviteCode(PREFIX + "UseInviteCode", "4", now(), req("InviteCode", code)), callback);
    }

    public void getInviteDetail(ResultCallback<ZYInviteDetail> callback) {
        send(service().getInviteDetail(PREFIX + "GetInviteDetail", "4", now(), req(null, null)), callback);
    }

    public void getAwardDetail(ResultCallback<ZYAwardDetail> callback) {
        send(service().getAwardDetail(PREFIX + "GetAwardDetail", "4", now(), req(null, null)), callback);
    }

    private static ZYApiService service() {
        // A new service is created on each call from ApiClient for the fixed base address; nothing
        // is cached in this class.
        return ApiClient.getInstance("https://api.example/api/").create(ZYApiService.class);
    }

    private static String now() {
        // Milliseconds since the epoch, sent as the timestamp query.
        return String.valueOf(System.currentTimeMillis());
    }

    /** The session fields, then key=value when a key is given, then AppId. */
    private static String req(String key, String value) {
        // Fields are added in a fixed order: the session fields first, then the optional pair,
        // with AppId last.
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        // A null key means the call has no extra field; a null value with a key is still added.
        if (key != null) {
            params.put(key, value);
        }
        params.put("AppId", AppConfig.APP_ID);
        // The string buildSign returns is what goes out as the req query.
        return params.buildSign(params);
    }

    private static <T> void send(Observable<T> call, ResultCallback<T> callback) {
        // subscribeOn moves the request to the IO scheduler wherever it appears in the chain, and
        // observeOn delivers results and errors on the main thread, where CallbackObserver passes
        // them to the callback.
        call.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new CallbackObserver<>(callback));
    }
}
