// Stand-in for TinkerPatch's RollbackCallBack.
package com.tinkerpatch.sdk.server.callback;

public interface RollbackCallBack {
    void onPatchRollback();
}
