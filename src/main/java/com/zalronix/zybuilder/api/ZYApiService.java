package com.zalronix.zybuilder.api;

import a.a.ab;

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

import d.ad;

import e.c.f;
import e.c.l;
import e.c.o;
import e.c.r;
import e.c.t;

import java.util.Map;

/**
 * 控制请求方式
 */

public interface ZYApiService {

    /**
     * Every method in this interface uses the same path, "APIService.aspx/", so choosing a Java
     * method does not select the server operation. The arguments do, chiefly the string passed as
     * method. Keep each return type matched to what that method string answers with.
     */
    @f(a = "APIService.aspx/")
    ab<ZYCollectionDetails> getCollectionDetails(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * This takes the same four arguments as getCollectionDetails, but the response maps to
     * CollectAndErrorBean. The method string has to name an operation that answers with that
     * shape.
     */
    @f(a = "APIService.aspx/")
    ab<CollectAndErrorBean> getCollectAndError(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 意见反馈
     */
    @f(a = "APIService.aspx/")
    ab<ZYAddFeedBack> addFeedBack(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 我的收藏
     */
    @f(a = "APIService.aspx/")
    ab<ZYCollection> getCollection(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 订单详情
     */
    @f(a = "APIService.aspx/")
    ab<ZYOrderDetails> getOrderDetails(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 添加地址
     */
    @f(a = "APIService.aspx/")
    ab<ZYAddAddress> addAddress(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * deleteAddress, cancelAddress, clearAddress, removeAddress, dropAddress and eraseAddress
     * share this exact signature and the ZYAddressDelete result. At this level the six differ in
     * name only. The method string the caller passes decides which server action runs.
     */
    @f(a = "APIService.aspx/")
    ab<ZYAddressDelete> deleteAddress(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 个人信息 保存信息
     */
    @f(a = "APIService.aspx/")
    ab<ZYSaveUserInfo> saveUserInfo(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 直播课列表
     */
    @f(a = "APIService.aspx/")
    ab<ZYLiveClass> getLiveClass(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 获取个人信息
     */
    @f(a = "APIService.aspx/")
    ab<ZYGetUserInfo> getUserInfo(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 所在地区
     */
    @f(a = "APIService.aspx/")
    ab<ZYGetCity> getCity(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    @f(a = "APIService.aspx/")
    ab<ZYFragmentConsultation> getFragmentConsultation(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 消息中心
     */
    @f(a = "APIService.aspx/")
    ab<ZYMessageList> getMessageList(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    //TODO ---------------------- 登录  开始  ---------------------------

    /**
     * 发送验证码
     */
    @f(a = "APIService.aspx/")
    ab<ZYPhoneCodeBean> getPhoneCode(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * SF 登录
     */
    @f(a = "APIService.aspx/")
    ab<ZYSFLogin> getSfLogin(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 登录
     */
    @f(a = "APIService.aspx/")
    ab<ZYLoginBean> login(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 注册
     */
    @f(a = "APIService.aspx/")
    ab<ZYRegisterBean> register(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    //TODO ---------------------- 登录  结束  ---------------------------


    /**
     * 兴趣选择
     */
    @f(a = "APIService.aspx/")
    ab<ZYintersetBean> getInterest(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 课程列表
     */
    @f(a = "APIService.aspx/")
    ab<ZYCurriculumBean> getCurriculum(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * performVoid and performVoidB through performVoidG share this signature, and all map the
     * response to EmptyBean. Any of them sends the same request for the same arguments. The method
     * argument alone decides what the call does.
     */
    @f(a = "APIService.aspx/")
    ab<EmptyBean> performVoid(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 免费课列表
     */
    @f(a = "APIService.aspx/")
    ab<ZYFreeClassBean> getFreeClass(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    @f(a = "APIService.aspx/")
    ab<ZYFreeAuditionsBean> getFreeAuditions(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * This has the same shape as performVoid. Only the arguments decide the request.
     */
    @f(a = "APIService.aspx/")
    ab<EmptyBean> performVoidB(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    @f(a = "APIService.aspx/")
    ab<ZYPayBean> getPay(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * Unlike most methods here, this one has no timestamp argument. Callers pass only method, v
     * and req, so adding one would change every call site.
     */
    @f(a = "APIService.aspx/")
    ab<ZYWeiXinPayParms> getWeiXinPayParms(@t(a = "method") String method, @t(a = "v") String version, @t(a = "req") String req);

    /**
     * 模考排行榜
     */
    @f(a = "APIService.aspx/")
    ab<AllModeRankBean> getAllModeRank(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 上传头像接口  /第一种写法/
     */
    @o(a = "APIService.aspx/")
    ab<ZYSaveImageBean> uploadSaveImage(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp,
                                        @t(a = "UImg") String UImg, @t(a = "req") String qfile);

    /**
     * 第二种写法
     */
    @l
    @o(a = "APIService.aspx/")
    ab<ZYSaveImageBean> uploadImageParts(@r Map<String, ad> parts);

    /**
     * 学习计划日历
     */
    @f(a = "APIService.aspx/")
    ab<PlannerBean> getPlanner(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 签到页面
     */
    @f(a = "APIService.aspx/")
    ab<ZYSignMainInfo> getSignMainInfo(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    @f(a = "APIService.aspx/")
    ab<ZYGoldNumBean> getGoldNum(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 找回密码
     */
    @f(a = "APIService.aspx/")
    ab<ZYZhaoHuiPassword> getPasswordReset(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 广告
     */
    @f(a = "APIService.aspx/")
    ab<BannerAdBean> getBannerAd(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 模考排行榜页面
     */
    @f(a = "APIService.aspx/")
    ab<MyModeRankBean> getMyModeRank(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 获取消息数量
     */
    @f(a = "APIService.aspx/")
    ab<MsgCountBean> getMsgCount(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 我的优惠券
     */
    @f(a = "APIService.aspx/")
    ab<YouHuiQBean> getYouHuiQ(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 我的学习时长
     */
    @f(a = "APIService.aspx/")
    ab<ZYStudyTime> getStudyTime(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 首页
     */
    @f(a = "APIService.aspx/")
    ab<ZYHomePage> getHomePage(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 返回学习报告url
     */
    @f(a = "APIService.aspx/")
    ab<StudyReportUrlBean> getStudyReportUrl(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 获取订单支付详情
     */
    @f(a = "APIService.aspx/")
    ab<OrderPayInfoNew> getOrderPayInfo(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    @f(a = "APIService.aspx/")
    ab<OrderRefusedBean> getOrderRefused(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 购买有效期
     */
    @f(a = "APIService.aspx/")
    ab<ZYExpireBeen> getExpire(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * This has the same parameters and ZYRecordingBean result as getRecordingList below. The two
     * differ in name only, so the method string is what tells them apart on the server.
     */
    @f(a = "APIService.aspx/")
    ab<ZYRecordingBean> getRecording(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 我的直播课接口
     */
    @f(a = "APIService.aspx/")
    ab<ZYMyLiveClassBean> getMyLiveClass(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 回放列表
     */
    @f(a = "APIService.aspx/")
    ab<ZYRecordingBean> getRecordingList(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * This has the same parameters and ZYFreeClassBean result as getFreeClass above. Which list
     * comes back depends on the method string, not on which of the two is called.
     */
    @f(a = "APIService.aspx/")
    ab<ZYFreeClassBean> getFreeClassList(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    @f(a = "APIService.aspx/")
    ab<ZYPackage> getPackage(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 获取回放网址
     */
    @f(a = "APIService.aspx/")
    ab<ZYPlayLuBoBean> getPlayLuBo(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 单品提交接口
     */
    @f(a = "APIService.aspx/")
    ab<ZYSingleSubmit> submitSingle(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 创建订单ID
     */
    @f(a = "APIService.aspx/")
    ab<CreateOrderId> createOrderId(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 准备好了创建订单没有
     */
    @f(a = "APIService.aspx/")
    ab<IsCreateOrderBean> isCreateOrder(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 阅读消息内容
     */
    @f(a = "APIService.aspx/")
    ab<ZYReadMessageBean> readMessage(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 获取消息内容
     */
    @f(a = "APIService.aspx/")
    ab<MessageNewListBean> getMessageNewList(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 获取消息数量
     */
    @f(a = "APIService.aspx/")
    ab<ZYMessAgeCountBean> getMessageCount(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * This has the same shape as performVoid. Only the arguments decide the request.
     */
    @f(a = "APIService.aspx/")
    ab<EmptyBean> performVoidC(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * This has the same shape as performVoid. Only the arguments decide the request.
     */
    @f(a = "APIService.aspx/")
    ab<EmptyBean> performVoidD(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    @f(a = "APIService.aspx/")
    ab<ZYInviteCodeBean> getInviteCode(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 使用邀请码
     */
    @f(a = "APIService.aspx/")
    ab<ZYUseInviteCodeBean> useInviteCode(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 邀请记录列表
     */
    @f(a = "APIService.aspx/")
    ab<ZYInviteDetail> getInviteDetail(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 奖励记录列表
     */
    @f(a = "APIService.aspx/")
    ab<ZYAwardDetail> getAwardDetail(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 签到
     */
    @f(a = "APIService.aspx/")
    ab<ZYUseSignIn> useSignIn(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * This has the same parameters as useSignIn above, and only the result type differs. The
     * method string passed must be one whose response fits ZYIsSignIn.
     */
    @f(a = "APIService.aspx/")
    ab<ZYIsSignIn> isSignIn(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 签到记录列表
     */
    @f(a = "APIService.aspx/")
    ab<ZYSignDetail> getSignDetail(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 获取验证码
     */
    @f(a = "APIService.aspx/")
    ab<ZYSmsBean> getSms(@t(a = "method") String method, @t(a = "v") String version, @t(a = "req") String req);

    /**
     * 返回分享文案
     */
    @f(a = "APIService.aspx/")
    ab<ModeShareBean> getModeShare(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * This takes only a parts map, with no separate method or version argument. Anything the
     * server needs to pick the operation has to be among the map's entries. It returns EmptyBean,
     * like the performVoid family.
     */
    @l
    @o(a = "APIService.aspx/")
    ab<EmptyBean> submitParts(@r Map<String, ad> parts);

    /**
     * 找回密码
     */
    @f(a = "APIService.aspx/")
    ab<ZYZhaoHuiPassword> getZhaoHuiPassword(@t(a = "method") String method, @t(a = "v") String version, @t(a = "req") String req);

    /**
     * 订单支付信息-阿里
     */
    @f(a = "APIService.aspx/")
    ab<ZYOrderPayAliInfo> getOrderPayAli(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 订单支付信息-微信
     */
    @f(a = "APIService.aspx/")
    ab<ZYOrderPayWxInfo> getOrderPayWx(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * This has the same shape as performVoid. Only the arguments decide the request.
     */
    @f(a = "APIService.aspx/")
    ab<EmptyBean> performVoidE(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * This has the same shape as performVoid. Only the arguments decide the request.
     */
    @f(a = "APIService.aspx/")
    ab<EmptyBean> performVoidF(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * This is identical in shape to deleteAddress. See that method for how the server action is
     * chosen.
     */
    @f(a = "APIService.aspx/")
    ab<ZYAddressDelete> cancelAddress(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * This has the same shape as performVoid. Only the arguments decide the request.
     */
    @f(a = "APIService.aspx/")
    ab<EmptyBean> performVoidG(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 检测更新
     */
    @f(a = "APIService.aspx/")
    ab<ZYUpdateVersion> getUpdateVersion(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 获取是否为转换数据
     */
    @f(a = "APIService.aspx/")
    ab<ZYIsTranslate> getIsTranslate(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 获取地址列表
     */
    @f(a = "APIService.aspx/")
    ab<ZYGetAddressList> getAddressList(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * This is identical in shape to deleteAddress. See that method for how the server action is
     * chosen.
     */
    @f(a = "APIService.aspx/")
    ab<ZYAddressDelete> clearAddress(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * This takes the usual method, v, timestamp and req arguments. The order state comes back as
     * ZYGetOrderState, so the method string must name an operation that returns that shape.
     */
    @f(a = "APIService.aspx/")
    ab<ZYGetOrderState> getOrderState(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * This is identical in shape to deleteAddress. See that method for how the server action is
     * chosen.
     */
    @f(a = "APIService.aspx/")
    ab<ZYAddressDelete> removeAddress(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * This is identical in shape to deleteAddress. See that method for how the server action is
     * chosen.
     */
    @f(a = "APIService.aspx/")
    ab<ZYAddressDelete> dropAddress(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * This is identical in shape to deleteAddress. See that method for how the server action is
     * chosen.
     */
    @f(a = "APIService.aspx/")
    ab<ZYAddressDelete> eraseAddress(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * The response maps to ZYInformationDetails. The arguments follow the same four-string pattern
     * as the rest of the interface.
     */
    @f(a = "APIService.aspx/")
    ab<ZYInformationDetails> getInformationDetails(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 提交意见
     */
    @f(a = "APIService.aspx/")
    ab<ZYAddFeedBack> addFeedBackAlt(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 轮播内容
     */
    @f(a = "APIService.aspx/")
    ab<ZYInformationCarousel> getInformationCarousel(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 保存信息
     */
    @f(a = "APIService.aspx/")
    ab<ZYSaveUserInfo> saveUserInfoAlt(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 错题
     */
    @f(a = "APIService.aspx/")
    ab<ZYErrorSubject> getErrorSubject(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 试题答题咨询
     */
    @f(a = "APIService.aspx/")
    ab<ZYConsultation> getConsultation(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);


    /**
     * The response maps to ZYConsultationHistroy, distinct from the ZYConsultation returned by
     * getConsultation above, though both take the same arguments.
     */
    @f(a = "APIService.aspx/")
    ab<ZYConsultationHistroy> getConsultationHistory(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    @f(a = "APIService.aspx/")
    ab<ZYRecommendation> getRecommendation(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * The response maps to MyOrderNewBean, separate from ZYOrderDetails returned by
     * getOrderDetails. Both take the same four strings.
     */
    @f(a = "APIService.aspx/")
    ab<MyOrderNewBean> getMyOrderNew(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    @f(a = "APIService.aspx/")
    ab<ZYHistoricalTest> getHistoricalTest(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

}
