package com.zalronix.zybuilder.api;

import a.a.ab;

import com.zalronix.zybuilder.httpbean.ADBean;
import com.zalronix.zybuilder.httpbean.AgreementBean;
import com.zalronix.zybuilder.httpbean.AlertGuangGaoBean;
import com.zalronix.zybuilder.httpbean.BeforeModeBean;
import com.zalronix.zybuilder.httpbean.CourseBean;
import com.zalronix.zybuilder.httpbean.DownTimeBean;
import com.zalronix.zybuilder.httpbean.EmptyBean;
import com.zalronix.zybuilder.httpbean.FoundBean;
import com.zalronix.zybuilder.httpbean.OrderRefundMyBean;
import com.zalronix.zybuilder.httpbean.PlaySubjectBean;
import com.zalronix.zybuilder.httpbean.YearSubjectBean;
import com.zalronix.zybuilder.httpbean.ZYDeleteAppPaperBean;
import com.zalronix.zybuilder.httpbean.ZYDeleteShiTiShouCangBean;
import com.zalronix.zybuilder.httpbean.ZYDryCompeBeanExanListBean;
import com.zalronix.zybuilder.httpbean.ZYKaoDianPaperBean;
import com.zalronix.zybuilder.httpbean.ZYPaperQuestionListBean;
import com.zalronix.zybuilder.httpbean.ZYShiTiShouCangBean;
import com.zalronix.zybuilder.httpbean.ZYShouYeListBean;
import com.zalronix.zybuilder.httpbean.ZYSubjectLanMuBean;
import com.zalronix.zybuilder.httpbean.ZYUploadExamAnswersBean;
import com.zalronix.zybuilder.httpbean.ZYWeiWanChengBean;
import com.zalronix.zybuilder.httpbean.ZYZhangJieExamListBean;

import d.ad;

import e.c.f;
import e.c.l;
import e.c.o;
import e.c.r;
import e.c.t;

import java.util.Map;

/**
 * The second service interface of the backend, in the same form as ZYApiService: every method
 * goes to "APIService.aspx/", and the method string chooses the server operation. ApiClient's
 * getService(), getTiKuService() and createDefault() hand out this interface too.
 */
public interface AgreementService {

    /**
     * 开屏广告
     */
    @f(a = "APIService.aspx/")
    ab<ADBean> getSplashImage(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 首页弹窗广告
     */
    @f(a = "APIService.aspx/")
    ab<AlertGuangGaoBean> getAlertAdvert(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 套餐页弹窗广告
     */
    @f(a = "APIService.aspx/")
    ab<AlertGuangGaoBean> getPackageAlertAd(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * Both agreement calls use this: the method string picks whether the user's consent is
     * read or recorded.
     */
    @f(a = "APIService.aspx/")
    ab<AgreementBean> requestAgreement(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 首页推荐课程
     */
    @f(a = "APIService.aspx/")
    ab<CourseBean> getShouYeTuiJianShop(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 预约直播
     */
    @f(a = "APIService.aspx/")
    ab<EmptyBean> insertYuYue(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 观看直播
     */
    @f(a = "APIService.aspx/")
    ab<EmptyBean> insertZhiBoGuanKan(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 删除试卷记录
     */
    @f(a = "APIService.aspx/")
    ab<ZYDeleteAppPaperBean> deleteAppPaper(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * Multipart POST: method, v, timestamp and req travel as parts of the map.
     */
    @l
    @o(a = "APIService.aspx/")
    ab<ZYUploadExamAnswersBean> upLoadExamAnswer(@r Map<String, ad> parts);

    /**
     * 试题纠错
     */
    @f(a = "APIService.aspx/")
    ab<EmptyBean> uploadSubjectError(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 模考大赛列表
     */
    @f(a = "APIService.aspx/")
    ab<ZYDryCompeBeanExanListBean> getMoKaoDaSaiExamList(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 模考报名
     */
    @f(a = "APIService.aspx/")
    ab<EmptyBean> signUpMoKao(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 收藏试题
     */
    @f(a = "APIService.aspx/")
    ab<ZYShiTiShouCangBean> addFavorite(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 取消收藏试题
     */
    @f(a = "APIService.aspx/")
    ab<ZYDeleteShiTiShouCangBean> deleteFavorite(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 热门推荐
     */
    @f(a = "APIService.aspx/")
    ab<FoundBean> reMenTuiJian(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 课程相关试卷
     */
    @f(a = "APIService.aspx/")
    ab<PlaySubjectBean> getPaperList(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * Both refund calls use this: editing the refund account and confirming the refund both
     * answer with EmptyBean.
     */
    @f(a = "APIService.aspx/")
    ab<EmptyBean> submitRefund(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 待确认的退费订单
     */
    @f(a = "APIService.aspx/")
    ab<OrderRefundMyBean> getRefundOrderIds(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * The method string picks the plain or the filtered question list; both answer with the
     * same shape.
     */
    @f(a = "APIService.aspx/")
    ab<ZYPaperQuestionListBean> getPaperQuestionList(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 未完成的试卷
     */
    @f(a = "APIService.aspx/")
    ab<ZYWeiWanChengBean> getWeiWanCheng(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 智能组卷 and 考点组卷: the method string alone selects which endpoint builds the paper.
     */
    @f(a = "APIService.aspx/")
    ab<ZYKaoDianPaperBean> getSmartPaper(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 试卷栏目列表
     */
    @f(a = "APIService.aspx/")
    ab<ZYSubjectLanMuBean> getSubjectList(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 历年真题列表
     */
    @f(a = "APIService.aspx/")
    ab<YearSubjectBean> getLiNianZhenTiExamList(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 首页考点练习列表
     */
    @f(a = "APIService.aspx/")
    ab<ZYShouYeListBean> getExamPointList(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 章节考点练习列表
     */
    @f(a = "APIService.aspx/")
    ab<ZYZhangJieExamListBean> getKaoDianLianXiList(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 考试倒计时
     */
    @f(a = "APIService.aspx/")
    ab<DownTimeBean> getBackTime(@t(a = "method") String method, @t(a = "v") String version, @t(a = "timestamp") String timestamp, @t(a = "req") String req);

    /**
     * 往期模考. No method, version or timestamp: the raw parameter map goes out as query fields
     * beside req.
     */
    @f(a = "APIService.aspx/")
    ab<BeforeModeBean> getBeforeMode(Map<String, Object> params, @t(a = "req") String req);
}
