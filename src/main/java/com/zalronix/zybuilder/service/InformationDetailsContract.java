/*
 * Declares getInformationDetails, identified by a tableId and sourceId pair, with the
 * ZYInformationDetails result sent to the callback.
 */
package com.zalronix.zybuilder.service;

import com.zalronix.zybuilder.httpbean.ZYInformationDetails;
import com.zalronix.zybuilder.net.ResultCallback;

public interface InformationDetailsContract {
    interface Api {
        void getInformationDetails(String tableId, String sourceId, ResultCallback<ZYInformationDetails> callback);
    }
}
