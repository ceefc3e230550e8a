// Stand-in for Tinker's DefaultApplicationLike: the ApplicationLike that apps extend.
package com.tencent.tinker.loader.app;

import android.app.Application;
import android.content.Intent;

public class DefaultApplicationLike extends ApplicationLike {
    public DefaultApplicationLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
                                  long applicationStartElapsedTime, long applicationStartMillisTime,
                                  Intent tinkerResultIntent) {
        // The ApplicationLike here keeps only the Application, while Tinker's also stores the
        // flags and start times.
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime,
                applicationStartMillisTime, tinkerResultIntent);
    }
}
