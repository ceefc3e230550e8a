// Stand-in for TinkerPatch's PatchRequestCallback.
package com.tinkerpatch.sdk.server.callback;

import java.io.File;

public interface PatchRequestCallback {
    boolean beforePatchRequest();

    void onPatchDownloadFail(Exception e, Integer errorCode, Integer downloadFileSize);

    void onPatchNeedNotUpgrade();

    void onPatchRollback();

    void onPatchSyncFail(Exception e);

    boolean onPatchUpgrade(File patchFile, Integer patchVersion, Integer applySinceLoaderProcess);

    void updatePatchConditions();
}
