// Stand-in for the TinkerPatch SDK (hot patching from a patch server can't run here): the
// settings are fluent no-ops, no patch is fetched and the patch version is 0.
package com.tinkerpatch.sdk;

import com.tencent.tinker.lib.listener.DefaultPatchListener;
import com.tencent.tinker.lib.patch.UpgradePatch;
import com.tencent.tinker.lib.reporter.DefaultLoadReporter;
import com.tencent.tinker.lib.reporter.DefaultPatchReporter;
import com.tencent.tinker.loader.app.ApplicationLike;
import com.tinkerpatch.sdk.server.callback.ConfigRequestCallback;
import com.tinkerpatch.sdk.server.callback.PatchRequestCallback;
import com.tinkerpatch.sdk.server.callback.RollbackCallBack;
import com.tinkerpatch.sdk.tinker.callback.ResultCallBack;

public class TinkerPatch {
    private static TinkerPatch instance = new TinkerPatch();

    public static TinkerPatch init(TinkerPatch tinkerPatch) {
        instance = tinkerPatch;
        return instance;
    }

    public static TinkerPatch init(ApplicationLike applicationLike) {
        return init(new Builder(applicationLike).build());
    }

    /**
     * Before any init, this stub returns a default instance, while the TinkerPatch SDK throws when
     * it has not been initialised.
     */
    public static TinkerPatch with() {
        return instance;
    }

    public TinkerPatch reflectPatchLibrary() {
        return this;
    }

    public TinkerPatch setPatchRollbackOnScreenOff(boolean rollback) {
        return this;
    }

    public TinkerPatch setPatchRestartOnSrceenOff(boolean restart) {
        return this;
    }

    public TinkerPatch setFetchPatchIntervalByHours(int hours) {
        return this;
    }

    public TinkerPatch fetchPatchUpdate(boolean immediately) {
        return this;
    }

    public TinkerPatch fetchPatchUpdateAndPollWithInterval() {
        return this;
    }

    /**
     * The callback is never called here, while the SDK reports the fetched configs through
     * onSuccess or onFail.
     */
    public TinkerPatch fetchDynamicConfig(ConfigRequestCallback callback, boolean immediately) {
        return this;
    }

    public TinkerPatch setFetchDynamicConfigIntervalByHours(int hours) {
        return this;
    }

    public TinkerPatch setAppChannel(String channel) {
        return this;
    }

    public TinkerPatch addIgnoreAppChannel(String channel) {
        return this;
    }

    public TinkerPatch setPatchCondition(String key, String value) {
        return this;
    }

    public TinkerPatch setPatchResultCallback(ResultCallBack callback) {
        return this;
    }

    public TinkerPatch setPatchRollBackCallback(RollbackCallBack callback) {
        return this;
    }

    public Integer getPatchVersion() {
        return 0;
    }

    /**
     * This Builder stores nothing, so build() returns a TinkerPatch that ignores the listener, the
     * reporters and the request callback.
     */
    public static class Builder {
        public Builder(ApplicationLike applicationLike) {
        }

        public Builder listener(DefaultPatchListener listener) {
            return this;
        }

        public Builder loadReporter(DefaultLoadReporter reporter) {
            return this;
        }

        public Builder patchReporter(DefaultPatchReporter reporter) {
            return this;
        }

        public Builder resultServiceClass(Class<?> serviceClass) {
            return this;
        }

        public Builder upgradePatch(UpgradePatch upgradePatch) {
            return this;
        }

        public Builder patchRequestCallback(PatchRequestCallback callback) {
            return this;
        }

        public TinkerPatch build() {
            return new TinkerPatch();
        }
    }
}
