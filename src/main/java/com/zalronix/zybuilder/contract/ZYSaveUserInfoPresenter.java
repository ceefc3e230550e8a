/*
 * Saves four profile fields through UserInfoApiImpl and hands every parsed reply to the view
 * unchecked. The view's onSaveUserInfo then reads Result to tell an accepted save from a refused
 * one. Only a failed request is turned into a toast here, from the exception's message.
 */
package com.zalronix.zybuilder.contract;

import com.zalronix.zybuilder.api2.UserInfoApiImpl;
import com.zalronix.zybuilder.httpbean.ZYSaveUserInfo;
import com.zalronix.zybuilder.net.ResultCallback;

/**
 * Saves the user's profile for the My tab. Its view is the main screen: every reply reaches
 * onSaveUserInfo, which tells an accepted save from a refused one; a failure's message goes to
 * showToast. The view shows its own texts through showToastRes.
 */
public class ZYSaveUserInfoPresenter {
    public interface ZYSaveUserInfoView {
        void onSaveUserInfo(ZYSaveUserInfo zySaveUserInfo);

        void showToast(String msg);

        void showToastRes(int msgres);
    }

    /**
     * The only state: every callback reports to this view.
     */
    private final ZYSaveUserInfoView view;

    public ZYSaveUserInfoPresenter(ZYSaveUserInfoView view) {
        this.view = view;
    }

    /** All four fields are saved; to change only the name, pass the others as they stand. */
    public void saveUserInfo(String nickName, String xueLi, String sex, String workNianXian) {
        // Each call makes a new UserInfoApiImpl, so overlapping saves run independently and the
        // last reply to arrive wins on the screen.
        new UserInfoApiImpl().editUserInfo(nickName, xueLi, sex, workNianXian, new ResultCallback<ZYSaveUserInfo>() {
            @Override
            public void onSuccess(ZYSaveUserInfo result) {
                // Unlike the avatar upload, no Result check happens here.
                view.onSaveUserInfo(result);
            }

            @Override
            public void onError(Throwable e) {
                // The message can be null, and it reaches showToast unchanged.
                view.showToast(e.getMessage());
            }
        });
    }
}
