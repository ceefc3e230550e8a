// Stand-in for TinkerPatch's default request callback: no patch server is asked, so it refuses
// every request and ignores the events.
package com.tinkerpatch.sdk.server.callback;

import java.io.File;

public class TinkerPatchRequestCallback implements PatchRequestCallback {
    public boolean beforePatchRequest() {
        return false;
    }

    public void onPatchDownloadFail(Exception e, Integer errorCode, Integer downloadFileSize) {
    }

    public void onPatchNeedNotUpgrade() {
    }

    public void onPatchRollback() {
    }

    public void onPatchSyncFail(Exception e) {
    }

    public boolean onPatchUpgrade(File patchFile, Integer patchVersion, Integer applySinceLoaderProcess) {
        return false;
    }

    public void updatePatchConditions() {
    }
}
