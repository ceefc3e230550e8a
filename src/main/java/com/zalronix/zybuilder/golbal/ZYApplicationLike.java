/*
 * Acts as the Tinker application delegate. The constructor registers social sharing keys, and
 * onBaseContextAttached installs MultiDex. onCreate sets up file downloads, utilities and the user
 * session, then calls initSDK only if SessionManager allows it. initSDK wires up UMeng sharing,
 * analytics and push, including what tapping a push notification does, and then Bugly. Three
 * private methods each configure TinkerPatch in a different way. Four lists of weak activity
 * references let callers close groups of screens at once: an add method registers an activity, and
 * the matching exit method finishes those still alive and empties its list.
 */
package com.zalronix.zybuilder.golbal;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.multidex.MultiDex;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;
import com.meituan.android.walle.WalleChannelReader;
import com.tencent.bugly.Bugly;
import com.tencent.tinker.lib.listener.DefaultPatchListener;
import com.tencent.tinker.lib.patch.UpgradePatch;
import com.tencent.tinker.lib.reporter.DefaultLoadReporter;
import com.tencent.tinker.lib.reporter.DefaultPatchReporter;
import com.tencent.tinker.lib.service.PatchResult;
import com.tencent.tinker.loader.app.DefaultApplicationLike;
import com.tinkerpatch.sdk.TinkerPatch;
import com.tinkerpatch.sdk.server.callback.ConfigRequestCallback;
import com.tinkerpatch.sdk.server.callback.PatchRequestCallback;
import com.tinkerpatch.sdk.server.callback.RollbackCallBack;
import com.tinkerpatch.sdk.server.callback.TinkerPatchRequestCallback;
import com.tinkerpatch.sdk.tinker.callback.ResultCallBack;
import com.tinkerpatch.sdk.tinker.service.TinkerServerResultService;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.zalronix.zybuilder.activity.ZYWebViewActivity;
import com.zalronix.zybuilder.api.SessionManager;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.statistics.StatisticsReporter;
import com.zalronix.zybuilder.utils.AppUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public class ZYApplicationLike extends DefaultApplicationLike {
    /**
     * Log tag for the patch version log line and the Tinker result and rollback callbacks.
     */
    private static final String TAG = "Tinker";
    /**
     * 友盟推送
     */
    public static PushAgent mPushAgent;
    private Context mContext;
    private static ZYApplicationLike instance;
    // 用于保存页面
    private ArrayList<WeakReference<Activity>> mActivityList = new ArrayList<>();
    /**
     * Screens finished by exitChange; like the other three lists it holds weak references, so
     * registering an activity never keeps it alive.
     */
    private ArrayList<WeakReference<Activity>> mChangeActivityList = new ArrayList<>();
    //支付界面
    private ArrayList<WeakReference<Activity>> mPayActivityList = new ArrayList<>();
    //登录和修改页面
    private ArrayList<WeakReference<Activity>> mLoginActivityList = new ArrayList<>();


    /**
     * Registers the WeChat, QQ and Weibo sharing keys and the file provider authorities with
     * PlatformConfig at construction, ahead of the share setup in initSDK.
     */
    public ZYApplicationLike(Application application, int tinkerFlags,
                             boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime,
                             long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag,
                applicationStartElapsedTime, applicationStartMillisTime,
                tinkerResultIntent);

        // 微信 appid appsecret
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "http://sns.whalecloud.com");
        PlatformConfig.setWXFileProvider("com.zalronix.onebuilder.provider.personal");
        PlatformConfig.setQQFileProvider("com.zalronix.onebuilder.provider.personal");
    }


    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @Override
    public void onBaseContextAttached(Context base) {
        super.onBaseContextAttached(base);
        //you must install multiDex whatever tinker is installed!
        MultiDex.install(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Application context rather than an activity's, kept for the life of the process and used
        // by initSDK and the notification click handler.
        mContext = getApplication().getApplicationContext();
        // instance stays null until onCreate runs, so getInstance returns null before then.
        instance = this;
        // 设置文件下载的连接超时
        FileDownloader.setupOnApplicationOnCreate(getApplication()).connectionCreator(
                new FileDownloadUrlConnection.Creator(new FileDownloadUrlConnection.Configuration().connectTimeout(15 * 1000).readTimeout(15 * 1000))).commit();
        AppUtils.init(mContext);
        UserSession.init(mContext);
        // When canInitSdk returns false, onCreate skips initSDK entirely, so none of the
        // analytics, push, statistics or Bugly setup runs here.
        if (SessionManager.canInitSdk(mContext, false)) {
            initSDK();
        }
    }

    /**
     * Sets up the third-party services in one pass: share API, UMeng pre-init with the install
     * channel, analytics session rules, push registration and click handling, then Bugly.
     */
    public void initSDK() {
        SdkInitializer.getInstance().init(mContext);
        StatisticsReporter.init(mContext);

        // Creates or fetches the share API with the application context before UMeng pre-init.
        UMShareAPI.get(mContext);

        UMConfigure.setLogEnabled(false);
        UMConfigure.setEncryptEnabled(true);

        //预初始化友盟统计SDK
        String channel = WalleChannelReader.getChannel(mContext);
        // A null or empty Walle channel falls back to the fixed channel string passed to preInit.
        if (TextUtils.isEmpty(channel)) {
            channel = "Yyb";
        }
        UMConfigure.preInit(mContext, "YOUR_UMENG_APP_KEY", channel);

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
        // A return within 1000 * 40 = 40000 ms (40 s) of leaving the app continues the same
        // analytics session.
        MobclickAgent.setSessionContinueMillis(1000 * 40);

        // This static field is assigned only here, so it stays null until initSDK runs.
        mPushAgent = PushAgent.getInstance(mContext);

        // 注册推送服务
        mPushAgent.register(new IUmengRegisterCallback() {
            // The device token is only logged, and a registration failure is ignored.
            @Override
            public void onSuccess(String deviceToken) {

                Log.i("deviceToken", deviceToken);
            }

            @Override
            public void onFailure(String code, String message) {

            }
        });

        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
            /**
             * 自定义消息的回调方法
             */
            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                // Shows the message's custom payload as a long toast.
                Toast.makeText(context, msg.custom, Toast.LENGTH_LONG).show();
            }

            @Override
            public void launchApp(Context context, UMessage msg) {
                // Defers to the SDK's default handling.
                super.launchApp(context, msg);
            }

            @Override
            public void openUrl(Context context, UMessage msg) {
                // Opens ZYWebViewActivity with the push message's url under the "url" extra.
                Intent it = new Intent(mContext, ZYWebViewActivity.class);
                // Required because the activity is started from the application context, not from
                // an activity.
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                it.putExtra("url", msg.url);
                mContext.startActivity(it);
            }

            @Override
            public void openActivity(Context context, UMessage msg) {
                super.openActivity(context, msg);
            }


        };

        mPushAgent.setNotificationClickHandler(notificationClickHandler);
        Bugly.setIsDevelopmentDevice(getApplication(), false); //关闭开发设备模式
        //使用Bugly检测升级
        Bugly.init(getApplication(), "YOUR_BUGLY_APP_ID", false);
    }

    /**
     * Builds TinkerPatch from a default builder, enables rollback and restart when the screen
     * turns off, and sets a 3-hour fetch interval. It then starts interval polling and also
     * requests a patch immediately.
     */
    private void initTinker() {

        TinkerPatch.Builder builder = new TinkerPatch.Builder(this);
        TinkerPatch.init(builder.build())
                .reflectPatchLibrary()
                .setPatchRollbackOnScreenOff(true)
                .setPatchRestartOnSrceenOff(true)
                .setFetchPatchIntervalByHours(3);

        // get the tinker version. 获取当前的补丁版本
        Log.d(TAG, "current patch version is " + TinkerPatch.with().getPatchVersion());
        TinkerPatch.with().fetchPatchUpdateAndPollWithInterval();//自动轮训
        TinkerPatch.with().fetchPatchUpdate(true); //手动拉取补丁

    }

    /**
     * Configures TinkerPatch in one chain without a builder: dynamic config and patch fetching on
     * 3-hour intervals, the "default" channel with "googleplay" ignored, a custom patch condition,
     * and callbacks that only log patch results and rollbacks.
     */
    private void useSample() {
        TinkerPatch.init(this)
                .reflectPatchLibrary() // 反射 Tinker 的补丁库
                .fetchPatchUpdate(false)
                .setFetchPatchIntervalByHours(3)  //多长时间拉取一次，单位小时
                .fetchDynamicConfig(new ConfigRequestCallback() {
                    // Fetched configs and fetch failures are both ignored.
                    @Override
                    public void onSuccess(HashMap<String, String> configs) {

                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                }, false)
                .setFetchDynamicConfigIntervalByHours(3)
                // 设置补丁的更新通道
                .setAppChannel("default")
                .addIgnoreAppChannel("googleplay")
                .setPatchCondition("test", "1")  // 设置自定义控制补丁的条件
                .setPatchRestartOnSrceenOff(true)
                .setPatchResultCallback(new ResultCallBack() {
                    @Override
                    public void onPatchResult(PatchResult patchResult) {
                        Log.i(TAG, "onPatchResult callback here");
                    }
                }).setPatchRollbackOnScreenOff(true)
                .setPatchRollBackCallback(new RollbackCallBack() {
                    @Override
                    public void onPatchRollback() {
                        Log.i(TAG, "onPatchRollback callback here");
                    }
                });
    }

    /**
     * 自定义补丁请求回调
     */
    private PatchRequestCallback mPatchRequestCallback = new PatchRequestCallback() {


        // This method and onPatchUpgrade below return false; the other callbacks do nothing.
        @Override
        public boolean beforePatchRequest() {
            return false;
        }

        @Override
        public void onPatchDownloadFail(Exception e, Integer errorCode, Integer downloadFileSize) {

        }

        @Override
        public void onPatchNeedNotUpgrade() {

        }

        @Override
        public void onPatchRollback() {

        }

        @Override
        public void onPatchSyncFail(Exception e) {

        }

        @Override
        public boolean onPatchUpgrade(File patchFile, Integer patchVersion, Integer applySinceLoaderProcess) {
            return false;
        }

        @Override
        public void updatePatchConditions() {

        }
    };


    /**
     * Uses a builder with Tinker's default patch listener, load and patch reporters and
     * UpgradePatch. It routes results to TinkerServerResultService and requests through a new
     * TinkerPatchRequestCallback, then initializes TinkerPatch.
     */
    private void complexSample() {
        TinkerPatch.Builder builder = new TinkerPatch.Builder(this);
        builder.listener(new DefaultPatchListener(getApplication()))
                .loadReporter(new DefaultLoadReporter(getApplication()))
                .patchReporter(new DefaultPatchReporter(getApplication()))
                .resultServiceClass(TinkerServerResultService.class)
                .upgradePatch(new UpgradePatch())
                .patchRequestCallback(new TinkerPatchRequestCallback());

        TinkerPatch.init(builder.build());
    }

    /**
     * 添加Activity到容器中
     */
    public void addActivity(Activity activity) {
        // Null is ignored. The same activity added twice gets two entries, and exit skips the
        // second because finish has already marked that activity as finishing.
        if (activity != null) {
            mActivityList.add(new WeakReference<>(activity));
        }
    }



    /**
     * 添加Activity到容器中
     */
    public void addLoginActivity(Activity activity) {
        // Same null rule as addActivity; these entries are finished by exitLoginChange.
        if (activity != null) {
            mLoginActivityList.add(new WeakReference<>(activity));
        }
    }


    /**
     * 添加Activity到容器中
     */
    public void addChangeActivity(Activity activity) {
        // Same null rule as addActivity; these entries are finished by exitChange.
        if (activity != null) {
            mChangeActivityList.add(new WeakReference<>(activity));
        }
    }

    /**
     * 结束所有Activity
     */
    public void exit() {
        // Finishes each still-referenced activity that isn't already finishing, then clears the
        // list; entries whose activity was garbage-collected return null from get and are skipped.
        try {
            synchronized (mActivityList) {
                if (mActivityList != null && mActivityList.size() > 0) {
                    for (WeakReference<Activity> ref : mActivityList) {
                        Activity activity = ref.get();
                        if (null != activity && !activity.isFinishing()) {
                            activity.finish();
                        }
                    }
                }
                mActivityList.clear();
            }
        } catch (Exception e) {

        }
    }

    public void exitLoginChange() {
        try {
            // Same pass as exit, applied to the login list.
            synchronized (mLoginActivityList) {
                if (mLoginActivityList != null && mLoginActivityList.size() > 0) {
                    for (WeakReference<Activity> ref : mLoginActivityList) {
                        Activity activity = ref.get();
                        if (null != activity && !activity.isFinishing()) {
                            activity.finish();
                        }
                    }
                }
                mLoginActivityList.clear();
            }
        } catch (Exception e) {

        }
    }

    public void exitChange() {
        try {
            // Same pass as exit, applied to the change list.
            synchronized (mChangeActivityList) {
                if (mChangeActivityList != null && mChangeActivityList.size() > 0) {
                    for (WeakReference<Activity> ref : mChangeActivityList) {
                        Activity activity = ref.get();
                        if (null != activity && !activity.isFinishing()) {
                            activity.finish();
                        }
                    }
                }
                mChangeActivityList.clear();
            }
        } catch (Exception e) {

        }
    }


    public static ZYApplicationLike getInstance() {
        return instance;
    }

    public void addPayActivity(Activity activity) {
        if (activity != null) {
            // Same null rule as addActivity; these entries are finished by exitPay.
            mPayActivityList.add(new WeakReference<>(activity));
        }
    }

    /**
     * 结束支付页面
     */
    public void exitPay() {
        try {
            // Same pass as exit, applied to the pay list.
            synchronized (mPayActivityList) {
                if (mPayActivityList != null && mPayActivityList.size() > 0) {
                    for (WeakReference<Activity> ref : mPayActivityList) {
                        Activity activity = ref.get();
                        if (null != activity && !activity.isFinishing()) {
                            activity.finish();
                        }
                    }
                }
                mPayActivityList.clear();
            }
        } catch (Exception e) {

        }
    }
}
