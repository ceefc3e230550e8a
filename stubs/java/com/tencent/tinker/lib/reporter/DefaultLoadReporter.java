// Stand-in for Tinker's DefaultLoadReporter (hot patching can't run here).
package com.tencent.tinker.lib.reporter;

import android.content.Context;

public class DefaultLoadReporter {
    public DefaultLoadReporter(Context context) {
    }
}
