package com.zalronix.zybuilder.api;

import io.reactivex.Observable;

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

import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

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
    @GET("APIService.aspx/")
    Observable<ADBean> getSplashImage(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 首页弹窗广告
     */
    @GET("APIService.aspx/")
    Observable<AlertGuangGaoBean> getAlertAdvert(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 套餐页弹窗广告
     */
    @GET("APIService.aspx/")
    Observable<AlertGuangGaoBean> getPackageAlertAd(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * Both agreement calls use this: the method string picks whether the user's consent is
     * read or recorded.
     */
    @GET("APIService.aspx/")
    Observable<AgreementBean> requestAgreement(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 首页推荐课程
     */
    @GET("APIService.aspx/")
    Observable<CourseBean> getShouYeTuiJianShop(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 预约直播
     */
    @GET("APIService.aspx/")
    Observable<EmptyBean> insertYuYue(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 观看直播
     */
    @GET("APIService.aspx/")
    Observable<EmptyBean> insertZhiBoGuanKan(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 删除试卷记录
     */
    @GET("APIService.aspx/")
    Observable<ZYDeleteAppPaperBean> deleteAppPaper(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * Multipart POST: method, v, timestamp and req travel as parts of the map.
     */
    @Multipart
    @POST("APIService.aspx/")
    Observable<ZYUploadExamAnswersBean> upLoadExamAnswer(@PartMap Map<String, RequestBody> parts);

    /**
     * 试题纠错
     */
    @GET("APIService.aspx/")
    Observable<EmptyBean> uploadSubjectError(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 模考大赛列表
     */
    @GET("APIService.aspx/")
    Observable<ZYDryCompeBeanExanListBean> getMoKaoDaSaiExamList(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 模考报名
     */
    @GET("APIService.aspx/")
    Observable<EmptyBean> signUpMoKao(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 收藏试题
     */
    @GET("APIService.aspx/")
    Observable<ZYShiTiShouCangBean> addFavorite(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 取消收藏试题
     */
    @GET("APIService.aspx/")
    Observable<ZYDeleteShiTiShouCangBean> deleteFavorite(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 热门推荐
     */
    @GET("APIService.aspx/")
    Observable<FoundBean> reMenTuiJian(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 课程相关试卷
     */
    @GET("APIService.aspx/")
    Observable<PlaySubjectBean> getPaperList(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * Both refund calls use this: editing the refund account and confirming the refund both
     * answer with EmptyBean.
     */
    @GET("APIService.aspx/")
    Observable<EmptyBean> submitRefund(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 待确认的退费订单
     */
    @GET("APIService.aspx/")
    Observable<OrderRefundMyBean> getRefundOrderIds(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * The method string picks the plain or the filtered question list; both answer with the
     * same shape.
     */
    @GET("APIService.aspx/")
    Observable<ZYPaperQuestionListBean> getPaperQuestionList(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 未完成的试卷
     */
    @GET("APIService.aspx/")
    Observable<ZYWeiWanChengBean> getWeiWanCheng(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 智能组卷 and 考点组卷: the method string alone selects which endpoint builds the paper.
     */
    @GET("APIService.aspx/")
    Observable<ZYKaoDianPaperBean> getSmartPaper(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 试卷栏目列表
     */
    @GET("APIService.aspx/")
    Observable<ZYSubjectLanMuBean> getSubjectList(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 历年真题列表
     */
    @GET("APIService.aspx/")
    Observable<YearSubjectBean> getLiNianZhenTiExamList(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 首页考点练习列表
     */
    @GET("APIService.aspx/")
    Observable<ZYShouYeListBean> getExamPointList(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 章节考点练习列表
     */
    @GET("APIService.aspx/")
    Observable<ZYZhangJieExamListBean> getKaoDianLianXiList(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 考试倒计时
     */
    @GET("APIService.aspx/")
    Observable<DownTimeBean> getBackTime(@Query("method") String method, @Query("v") String version, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 往期模考. No method, version or timestamp: the raw parameter map goes out as query fields
     * beside req.
     */
    @GET("APIService.aspx/")
    Observable<BeforeModeBean> getBeforeMode(@QueryMap Map<String, Object> params, @Query("req") String req);
}
