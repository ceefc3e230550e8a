/*
 * Declares three paper lists. Collected papers and exam records share the directory, subjectId and
 * paperType filter of getErrorSubject, while getErrorOrCollectList is keyed by examId, type and
 * problemType.
 */
package com.zalronix.zybuilder.service.papercollection;

import com.zalronix.zybuilder.httpbean.CollectAndErrorBean;
import com.zalronix.zybuilder.httpbean.ZYCollectionDetails;
import com.zalronix.zybuilder.httpbean.ZYHistoricalTest;
import com.zalronix.zybuilder.net.ResultCallback;

public interface PaperCollectionService {
    void getCollectedPapers(int directory, int subjectId, int paperType, ResultCallback<ZYCollectionDetails> callback);

    void getExamRecords(int directory, int subjectId, int paperType, ResultCallback<ZYHistoricalTest> callback);

    void getErrorOrCollectList(int examId, int type, int problemType, ResultCallback<CollectAndErrorBean> callback);
}
