// Stand-in for Tinker's DefaultPatchReporter (hot patching can't run here).
package com.tencent.tinker.lib.reporter;

import android.content.Context;

public class DefaultPatchReporter {
    public DefaultPatchReporter(Context context) {
    }
}
