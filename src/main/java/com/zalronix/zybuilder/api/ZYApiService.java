/*
 * Declares a Retrofit service interface in which each method describes one HTTP call to the same
 * relative path, APIService.aspx/, resolved against the base URL of whichever Retrofit instance
 * builds the implementation. Most calls are GETs with four query parameters: method, v, timestamp
 * and req. The server's action is chosen by the method string, not by the Java method name. Three
 * GETs leave out timestamp, and three calls use POST, two of them as multipart part maps. Each
 * method returns an RxJava 2 Observable, so that Retrofit instance needs an RxJava 2 call adapter,
 * and its converter turns the response body into the declared bean. Callers supply every parameter
 * value, including the timestamp; the interface computes none of them.
 */
package com.zalronix.zybuilder.api;

import io.reactivex.Observable;

import com.zalronix.zybuilder.httpbean.AllModeRankBean;
import com.zalronix.zybuilder.httpbean.BannerAdBean;
import com.zalronix.zybuilder.httpbean.CollectAndErrorBean;
import com.zalronix.zybuilder.httpbean.CreateOrderId;
import com.zalronix.zybuilder.httpbean.EmptyBean;
import com.zalronix.zybuilder.httpbean.IsCreateOrderBean;
import com.zalronix.zybuilder.httpbean.MessageNewListBean;
import com.zalronix.zybuilder.httpbean.ModeShareBean;
import com.zalronix.zybuilder.httpbean.MsgCountBean;
import com.zalronix.zybuilder.httpbean.MyModeRankBean;
import com.zalronix.zybuilder.httpbean.MyOrderNewBean;
import com.zalronix.zybuilder.httpbean.OrderPayInfoNew;
import com.zalronix.zybuilder.httpbean.OrderRefusedBean;
import com.zalronix.zybuilder.httpbean.PlannerBean;
import com.zalronix.zybuilder.httpbean.StudyReportUrlBean;
import com.zalronix.zybuilder.httpbean.YouHuiQBean;
import com.zalronix.zybuilder.httpbean.ZYAddAddress;
import com.zalronix.zybuilder.httpbean.ZYAddFeedBack;
import com.zalronix.zybuilder.httpbean.ZYAddressDelete;
import com.zalronix.zybuilder.httpbean.ZYCollection;
import com.zalronix.zybuilder.httpbean.ZYCollectionDetails;
import com.zalronix.zybuilder.httpbean.ZYConsultation;
import com.zalronix.zybuilder.httpbean.ZYConsultationHistroy;
import com.zalronix.zybuilder.httpbean.ZYCurriculumBean;
import com.zalronix.zybuilder.httpbean.ZYErrorSubject;
import com.zalronix.zybuilder.httpbean.ZYExpireBeen;
import com.zalronix.zybuilder.httpbean.ZYFragmentConsultation;
import com.zalronix.zybuilder.httpbean.ZYFreeAuditionsBean;
import com.zalronix.zybuilder.httpbean.ZYFreeClassBean;
import com.zalronix.zybuilder.httpbean.ZYGetAddressList;
import com.zalronix.zybuilder.httpbean.ZYGetCity;
import com.zalronix.zybuilder.httpbean.ZYGetOrderState;
import com.zalronix.zybuilder.httpbean.ZYGetUserInfo;
import com.zalronix.zybuilder.httpbean.ZYHistoricalTest;
import com.zalronix.zybuilder.httpbean.ZYHomePage;
import com.zalronix.zybuilder.httpbean.ZYInformationCarousel;
import com.zalronix.zybuilder.httpbean.ZYInformationDetails;
import com.zalronix.zybuilder.httpbean.ZYIsTranslate;
import com.zalronix.zybuilder.httpbean.ZYLiveClass;
import com.zalronix.zybuilder.httpbean.ZYLoginBean;
import com.zalronix.zybuilder.httpbean.ZYMessAgeCountBean;
import com.zalronix.zybuilder.httpbean.ZYMessageList;
import com.zalronix.zybuilder.httpbean.ZYMyLiveClassBean;
import com.zalronix.zybuilder.httpbean.ZYOrderDetails;
import com.zalronix.zybuilder.httpbean.ZYOrderPayAliInfo;
import com.zalronix.zybuilder.httpbean.ZYOrderPayWxInfo;
import com.zalronix.zybuilder.httpbean.ZYPackage;
import com.zalronix.zybuilder.httpbean.ZYPayBean;
import com.zalronix.zybuilder.httpbean.ZYPhoneCodeBean;
import com.zalronix.zybuilder.httpbean.ZYPlayLuBoBean;
import com.zalronix.zybuilder.httpbean.ZYReadMessageBean;
import com.zalronix.zybuilder.httpbean.ZYRecommendation;
import com.zalronix.zybuilder.httpbean.ZYRecordingBean;
import com.zalronix.zybuilder.httpbean.ZYRegisterBean;
import com.zalronix.zybuilder.httpbean.ZYSFLogin;
import com.zalronix.zybuilder.httpbean.ZYSaveImageBean;
import com.zalronix.zybuilder.httpbean.ZYSaveUserInfo;
import com.zalronix.zybuilder.httpbean.ZYSingleSubmit;
import com.zalronix.zybuilder.httpbean.ZYSmsBean;
import com.zalronix.zybuilder.httpbean.ZYStudyTime;
import com.zalronix.zybuilder.httpbean.ZYUpdateVersion;
import com.zalronix.zybuilder.httpbean.ZYWeiXinPayParms;
import com.zalronix.zybuilder.httpbean.ZYZhaoHuiPassword;
import com.zalronix.zybuilder.httpbean.ZYintersetBean;
import com.zalronix.zybuilder.httpbean.signinvite.ZYAwardDetail;
import com.zalronix.zybuilder.httpbean.signinvite.ZYGoldNumBean;
import com.zalronix.zybuilder.httpbean.signinvite.ZYInviteCodeBean;
import com.zalronix.zybuilder.httpbean.signinvite.ZYInviteDetail;
import com.zalronix.zybuilder.httpbean.signinvite.ZYIsSignIn;
import com.zalronix.zybuilder.httpbean.signinvite.ZYSignDetail;
import com.zalronix.zybuilder.httpbean.signinvite.ZYSignMainInfo;
import com.zalronix.zybuilder.httpbean.signinvite.ZYUseInviteCodeBean;
import com.zalronix.zybuilder.httpbean.signinvite.ZYUseSignIn;

import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import java.util.Map;

/**
 * 控制请求方式
 */

public interface ZYApiService {

    /**
     * Retrofit adds the query parameters in declaration order and percent-encodes each value. So
     * getCollectionDetails("m", "1", "99", "x") requests
     * APIService.aspx/?method=m&v=1&timestamp=99&req=x against the base URL. A null argument drops
     * that key from the URL instead of sending it empty. No request is sent until the Observable
     * is subscribed, and each new subscription sends it again.
     */
    @GET("APIService.aspx/")
    Observable<ZYCollectionDetails> getCollectionDetails(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * Sends a request of the same shape as getCollectionDetails; only the target bean differs. If
     * the converter cannot map the body to CollectAndErrorBean, the failure reaches subscribers
     * through onError instead of onNext.
     */
    @GET("APIService.aspx/")
    Observable<CollectAndErrorBean> getCollectAndError(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 意见反馈
     */
    @GET("APIService.aspx/")
    Observable<ZYAddFeedBack> addFeedBack(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 我的收藏
     */
    @GET("APIService.aspx/")
    Observable<ZYCollection> getCollection(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 订单详情
     */
    @GET("APIService.aspx/")
    Observable<ZYOrderDetails> getOrderDetails(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 添加地址
     */
    @GET("APIService.aspx/")
    Observable<ZYAddAddress> addAddress(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * deleteAddress, cancelAddress, clearAddress, setDefaultAddress, addShouCang and confirmPassword
     * share this exact signature and the ZYAddressDelete result. At this level the six differ in
     * name only. The method string the caller passes decides which server action runs.
     */
    @GET("APIService.aspx/")
    Observable<ZYAddressDelete> deleteAddress(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 个人信息 保存信息
     */
    @GET("APIService.aspx/")
    Observable<ZYSaveUserInfo> saveUserInfo(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 直播课列表
     */
    @GET("APIService.aspx/")
    Observable<ZYLiveClass> getLiveClass(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 获取个人信息
     */
    @GET("APIService.aspx/")
    Observable<ZYGetUserInfo> getUserInfo(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 所在地区
     */
    @GET("APIService.aspx/")
    Observable<ZYGetCity> getCity(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * Maps to ZYFragmentConsultation, a bean separate from those of getConsultation and
     * getConsultationHistory. Which of these responses the server produces depends on the method
     * string the caller passes, not on which of the three Java methods is called.
     */
    @GET("APIService.aspx/")
    Observable<ZYFragmentConsultation> getFragmentConsultation(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 消息中心
     */
    @GET("APIService.aspx/")
    Observable<ZYMessageList> getMessageList(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    //TODO ---------------------- 登录  开始  ---------------------------

    /**
     * 发送验证码
     */
    @GET("APIService.aspx/")
    Observable<ZYPhoneCodeBean> getPhoneCode(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * SF 登录
     */
    @GET("APIService.aspx/")
    Observable<ZYSFLogin> getSfLogin(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 登录
     */
    @GET("APIService.aspx/")
    Observable<ZYLoginBean> login(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 注册
     */
    @GET("APIService.aspx/")
    Observable<ZYRegisterBean> register(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    //TODO ---------------------- 登录  结束  ---------------------------


    /**
     * 兴趣选择
     */
    @GET("APIService.aspx/")
    Observable<ZYintersetBean> getInterest(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 课程列表
     */
    @GET("APIService.aspx/")
    Observable<ZYCurriculumBean> getCurriculum(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * performVoid, performVoidC, performVoidD, performVoidG, insertLingYuanTaoCan, recordAdClick and
     * trackAdOrder share this signature, and all map the response to EmptyBean. Any of them sends the
     * same request for the same arguments. The method argument alone decides what the call does.
     */
    @GET("APIService.aspx/")
    Observable<EmptyBean> performVoid(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 免费课列表
     */
    @GET("APIService.aspx/")
    Observable<ZYFreeClassBean> getFreeClass(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * A non-2xx HTTP status does not produce a ZYFreeAuditionsBean. With an Observable of the body
     * type, Retrofit's RxJava adapter delivers it as an HttpException through onError, so callers
     * must handle both paths.
     */
    @GET("APIService.aspx/")
    Observable<ZYFreeAuditionsBean> getFreeAuditions(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * One of the EmptyBean calls named in the comment on performVoid. Since only an EmptyBean
     * comes back, a caller learns the outcome mainly from whether onNext or onError fires.
     */
    @GET("APIService.aspx/")
    Observable<EmptyBean> insertLingYuanTaoCan(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * Maps to ZYPayBean. getOrderPayInfo, getOrderPayAli and getOrderPayWx each have their own
     * bean, and the method string alone tells the server which kind of pay data to return.
     */
    @GET("APIService.aspx/")
    Observable<ZYPayBean> getPay(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * Declares only method, v and req, so the URL has the form APIService.aspx/?method=m&v=1&req=x
     * with no timestamp key at all. getSms and getZhaoHuiPassword build their URLs the same way,
     * and no argument to these three can add a timestamp.
     */
    @GET("APIService.aspx/")
    Observable<ZYWeiXinPayParms> getWeiXinPayParms(@Query("method") String method, @Query("v") String version, @Query("req") String req);

    /**
     * 模考排行榜
     */
    @GET("APIService.aspx/")
    Observable<AllModeRankBean> getAllModeRank(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 上传头像接口  /第一种写法/
     */
    @POST("APIService.aspx/")
    Observable<ZYSaveImageBean> uploadSaveImage(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp,
                                        @Query("UImg") String UImg, @Query("req") String qfile);

    /**
     * 第二种写法
     */
    @Multipart
    @POST("APIService.aspx/")
    Observable<ZYSaveImageBean> uploadImageParts(@PartMap Map<String, RequestBody> parts);

    /**
     * 学习计划日历
     */
    @GET("APIService.aspx/")
    Observable<PlannerBean> getPlanner(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 签到页面
     */
    @GET("APIService.aspx/")
    Observable<ZYSignMainInfo> getSignMainInfo(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * ZYGoldNumBean comes from the signinvite package, as do the results of getSignMainInfo,
     * useSignIn, isSignIn, getSignDetail and the invite and award calls. The request itself uses
     * the same four-parameter form as the rest.
     */
    @GET("APIService.aspx/")
    Observable<ZYGoldNumBean> getGoldNum(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 找回密码
     */
    @GET("APIService.aspx/")
    Observable<ZYZhaoHuiPassword> getPasswordReset(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 广告
     */
    @GET("APIService.aspx/")
    Observable<BannerAdBean> getBannerAd(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 模考排行榜页面
     */
    @GET("APIService.aspx/")
    Observable<MyModeRankBean> getMyModeRank(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 获取消息数量
     */
    @GET("APIService.aspx/")
    Observable<MsgCountBean> getMsgCount(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 我的优惠券
     */
    @GET("APIService.aspx/")
    Observable<YouHuiQBean> getYouHuiQ(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 我的学习时长
     */
    @GET("APIService.aspx/")
    Observable<ZYStudyTime> getStudyTime(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 首页
     */
    @GET("APIService.aspx/")
    Observable<ZYHomePage> getHomePage(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 返回学习报告url
     */
    @GET("APIService.aspx/")
    Observable<StudyReportUrlBean> getStudyReportUrl(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 获取订单支付详情
     */
    @GET("APIService.aspx/")
    Observable<OrderPayInfoNew> getOrderPayInfo(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * Maps to OrderRefusedBean using the common four-parameter GET. Any link to createOrderId,
     * isCreateOrder or getOrderState lies in the method strings and the order in which callers
     * subscribe; the interface does not set one.
     */
    @GET("APIService.aspx/")
    Observable<OrderRefusedBean> getOrderRefused(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 购买有效期
     */
    @GET("APIService.aspx/")
    Observable<ZYExpireBeen> getExpire(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * Returns the same ZYRecordingBean type as getRecordingList. For equal arguments the two send
     * the same request, so either can serve the other's callers as long as the method string is
     * right.
     */
    @GET("APIService.aspx/")
    Observable<ZYRecordingBean> getRecording(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 我的直播课接口
     */
    @GET("APIService.aspx/")
    Observable<ZYMyLiveClassBean> getMyLiveClass(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 回放列表
     */
    @GET("APIService.aspx/")
    Observable<ZYRecordingBean> getRecordingList(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * Same result type as getFreeClass, ZYFreeClassBean. The two are interchangeable for equal
     * arguments, because the Java method name never reaches the server.
     */
    @GET("APIService.aspx/")
    Observable<ZYFreeClassBean> getFreeClassList(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * Maps to ZYPackage. As with the other GETs, the req value is sent percent-encoded exactly as
     * the caller gives it; any structure it needs is built before the call.
     */
    @GET("APIService.aspx/")
    Observable<ZYPackage> getPackage(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 获取回放网址
     */
    @GET("APIService.aspx/")
    Observable<ZYPlayLuBoBean> getPlayLuBo(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 单品提交接口
     */
    @GET("APIService.aspx/")
    Observable<ZYSingleSubmit> submitSingle(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 创建订单ID
     */
    @GET("APIService.aspx/")
    Observable<CreateOrderId> createOrderId(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 准备好了创建订单没有
     */
    @GET("APIService.aspx/")
    Observable<IsCreateOrderBean> isCreateOrder(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 阅读消息内容
     */
    @GET("APIService.aspx/")
    Observable<ZYReadMessageBean> readMessage(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 获取消息内容
     */
    @GET("APIService.aspx/")
    Observable<MessageNewListBean> getMessageNewList(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 获取消息数量
     */
    @GET("APIService.aspx/")
    Observable<ZYMessAgeCountBean> getMessageCount(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * Part of the EmptyBean group listed at performVoid. Swapping performVoidC for performVoid or
     * performVoidD does not change the request; only the method argument does.
     */
    @GET("APIService.aspx/")
    Observable<EmptyBean> performVoidC(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * Same signature and result as performVoidC, so the two Java methods send identical requests
     * for identical arguments.
     */
    @GET("APIService.aspx/")
    Observable<EmptyBean> performVoidD(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * Fetches a ZYInviteCodeBean, while useInviteCode below maps to a different bean. The
     * interface sets no order between the two calls; any required sequence must come from how
     * callers chain the Observables.
     */
    @GET("APIService.aspx/")
    Observable<ZYInviteCodeBean> getInviteCode(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 使用邀请码
     */
    @GET("APIService.aspx/")
    Observable<ZYUseInviteCodeBean> useInviteCode(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 邀请记录列表
     */
    @GET("APIService.aspx/")
    Observable<ZYInviteDetail> getInviteDetail(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 奖励记录列表
     */
    @GET("APIService.aspx/")
    Observable<ZYAwardDetail> getAwardDetail(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 签到
     */
    @GET("APIService.aspx/")
    Observable<ZYUseSignIn> useSignIn(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * Maps to ZYIsSignIn, and useSignIn maps to ZYUseSignIn. Checking the sign-in state before
     * signing in is not enforced here. A caller that needs that order must subscribe to useSignIn
     * only after this Observable emits, for example with flatMap.
     */
    @GET("APIService.aspx/")
    Observable<ZYIsSignIn> isSignIn(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 签到记录列表
     */
    @GET("APIService.aspx/")
    Observable<ZYSignDetail> getSignDetail(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 获取验证码
     */
    @GET("APIService.aspx/")
    Observable<ZYSmsBean> getSms(@Query("method") String method, @Query("v") String version, @Query("req") String req);

    /**
     * 返回分享文案
     */
    @GET("APIService.aspx/")
    Observable<ModeShareBean> getModeShare(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * A multipart POST with no query parameters. Each map entry becomes one form-data part named
     * by its key, carrying the RequestBody's content and media type. Any method or version value
     * must therefore go in the map as its own part. Retrofit rejects a null map, a null key or a
     * null value with an IllegalArgumentException when the call is built.
     */
    @Multipart
    @POST("APIService.aspx/")
    Observable<EmptyBean> submitParts(@PartMap Map<String, RequestBody> parts);

    /**
     * 找回密码
     */
    @GET("APIService.aspx/")
    Observable<ZYZhaoHuiPassword> getZhaoHuiPassword(@Query("method") String method, @Query("v") String version, @Query("req") String req);

    /**
     * 订单支付信息-阿里
     */
    @GET("APIService.aspx/")
    Observable<ZYOrderPayAliInfo> getOrderPayAli(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 订单支付信息-微信
     */
    @GET("APIService.aspx/")
    Observable<ZYOrderPayWxInfo> getOrderPayWx(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * A fire-and-report call in the EmptyBean group. Because the Observable is cold, a caller that
     * never subscribes never sends the request, and a second subscription sends it twice.
     */
    @GET("APIService.aspx/")
    Observable<EmptyBean> recordAdClick(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * Same signature as recordAdClick and the other EmptyBean calls, so the method string decides
     * what the server records.
     */
    @GET("APIService.aspx/")
    Observable<EmptyBean> trackAdOrder(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * One of the ZYAddressDelete calls described at deleteAddress. If the server answers with a
     * body the converter cannot read as ZYAddressDelete, the call ends in onError.
     */
    @GET("APIService.aspx/")
    Observable<ZYAddressDelete> cancelAddress(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * The last EmptyBean call in this interface. Like performVoidC and performVoidD, it differs
     * from performVoid only by name.
     */
    @GET("APIService.aspx/")
    Observable<EmptyBean> performVoidG(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 检测更新
     */
    @GET("APIService.aspx/")
    Observable<ZYUpdateVersion> getUpdateVersion(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 获取是否为转换数据
     */
    @GET("APIService.aspx/")
    Observable<ZYIsTranslate> getIsTranslate(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 获取地址列表
     */
    @GET("APIService.aspx/")
    Observable<ZYGetAddressList> getAddressList(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * Shares the ZYAddressDelete result with deleteAddress. Both the action and whatever the
     * result reports are set by the method and req strings the caller sends.
     */
    @GET("APIService.aspx/")
    Observable<ZYAddressDelete> clearAddress(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * Maps to ZYGetOrderState with the usual four query parameters. Polling for a state change
     * means subscribing again for each check, because each subscription issues a fresh GET.
     */
    @GET("APIService.aspx/")
    Observable<ZYGetOrderState> getOrderState(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * Another ZYAddressDelete call. Setting a default and deleting an address send requests of the
     * same form, so a wrong method string would make the server run a different action without any
     * compile-time error.
     */
    @GET("APIService.aspx/")
    Observable<ZYAddressDelete> setDefaultAddress(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * Uses the ZYAddressDelete result even though its name is unrelated to addresses. The bean
     * type gives no clue about the action; the method argument is the only selector.
     */
    @GET("APIService.aspx/")
    Observable<ZYAddressDelete> addShouCang(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * Also returns ZYAddressDelete. It is a GET like the rest, so the req value, whatever it
     * holds, is sent in the query string of the URL rather than in a request body.
     */
    @GET("APIService.aspx/")
    Observable<ZYAddressDelete> confirmPassword(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * Maps to ZYInformationDetails. getInformationCarousel uses a separate bean, and each call
     * sends its own request; nothing here shares data between them.
     */
    @GET("APIService.aspx/")
    Observable<ZYInformationDetails> getInformationDetails(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 更换手机号
     */
    @GET("APIService.aspx/")
    Observable<ZYAddFeedBack> updateUserMobile(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 轮播内容
     */
    @GET("APIService.aspx/")
    Observable<ZYInformationCarousel> getInformationCarousel(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 修改密码
     */
    @GET("APIService.aspx/")
    Observable<ZYSaveUserInfo> updateUserPassword(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 错题
     */
    @GET("APIService.aspx/")
    Observable<ZYErrorSubject> getErrorSubject(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 试题答题咨询
     */
    @GET("APIService.aspx/")
    Observable<ZYConsultation> getConsultation(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);


    /**
     * Returns ZYConsultationHistroy, with the type name spelled as declared. Its request form
     * matches getConsultation, so the method string decides whether history or a new consultation
     * result comes back.
     */
    @GET("APIService.aspx/")
    Observable<ZYConsultationHistroy> getConsultationHistory(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * Maps to ZYRecommendation with the standard four-parameter GET. Errors in transport, HTTP
     * status or conversion all reach subscribers through onError.
     */
    @GET("APIService.aspx/")
    Observable<ZYRecommendation> getRecommendation(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * Maps to MyOrderNewBean. Order detail, state and payment data come from getOrderDetails,
     * getOrderState and the pay calls, each of which needs its own request.
     */
    @GET("APIService.aspx/")
    Observable<MyOrderNewBean> getMyOrderNew(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * Maps to ZYHistoricalTest and follows the four-parameter GET form shared by most members of
     * this interface.
     */
    @GET("APIService.aspx/")
    Observable<ZYHistoricalTest> getHistoricalTest(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

}
