/*
 * Declares getDirectoryList for one directoryId string, delivering a ZYCollection through the
 * callback.
 */
package com.zalronix.zybuilder.service.directory;

import com.zalronix.zybuilder.httpbean.ZYCollection;
import com.zalronix.zybuilder.net.ResultCallback;

public interface DirectoryService {
    void getDirectoryList(String directoryId, ResultCallback<ZYCollection> callback);
}
