/*
 * Passes the flag and the delegate's class name to TinkerApplication; the name is a plain string,
 * so renaming or moving ZYApplicationLike would not update it.
 */
package com.zalronix.zybuilder.golbal;

import com.tencent.tinker.loader.app.TinkerApplication;

/**
 * The Application that the manifest names. Tinker's loader creates {@link ZYApplicationLike}
 * and forwards the life cycle to it.
 */
public class ZYApplication extends TinkerApplication {
    /** Tinker's flag for patching dex, native libraries and resources. */
    private static final int TINKER_ENABLE_ALL = 0x7;

    public ZYApplication() {
        super(TINKER_ENABLE_ALL, "com.zalronix.zybuilder.golbal.ZYApplicationLike");
    }
}
