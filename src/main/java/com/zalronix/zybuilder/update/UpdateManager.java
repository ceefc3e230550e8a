/*
 * A single, eagerly created instance that triggers a hot-patch check through TinkerPatch.
 */
package com.zalronix.zybuilder.update;

import com.tinkerpatch.sdk.TinkerPatch;

/**
 * The app's hot-patch updates: start() asks the patch server for a patch now.
 */
public class UpdateManager {
    private static final UpdateManager INSTANCE = new UpdateManager();

    public static UpdateManager getInstance() {
        return INSTANCE;
    }

    public void start() {
        // TinkerPatch.with() returns the SDK's shared instance, so the SDK must be set up before
        // start is called.
        TinkerPatch.with().fetchPatchUpdate(true);
    }
}
