// Stand-in for Tinker's DefaultPatchListener (hot patching can't run here).
package com.tencent.tinker.lib.listener;

import android.content.Context;

public class DefaultPatchListener {
    public DefaultPatchListener(Context context) {
    }
}
