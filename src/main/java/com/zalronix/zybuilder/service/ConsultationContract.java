/*
 * Groups two request interfaces. ConsultationService loads recommendations and a paged
 * consultation list, both taking a Context and weiZhi, while Api fetches the consultation history
 * with no arguments.
 */
package com.zalronix.zybuilder.service;

import android.content.Context;

import com.zalronix.zybuilder.httpbean.ZYConsultationHistroy;
import com.zalronix.zybuilder.httpbean.ZYFragmentConsultation;
import com.zalronix.zybuilder.httpbean.ZYRecommendation;
import com.zalronix.zybuilder.net.ResultCallback;

public interface ConsultationContract {
    interface ConsultationService {
        void loadRecommendations(Context context, String weiZhi, ResultCallback<ZYRecommendation> callback);

        /**
         * The paging values travel as strings here, unlike the int paging of
         * MessageApi.getNoticeListByPage, so callers must format the numbers themselves.
         */
        void loadConsultationData(Context context, String weiZhi, String pageIndex, String pageSize, ResultCallback<ZYFragmentConsultation> callback);
    }

    interface Api {
        void getConsultationHistory(ResultCallback<ZYConsultationHistroy> callback);
    }
}
