package com.zalronix.zybuilder;

import android.app.Application;

import com.zalronix.zybuilder.golbal.ZYApplicationLike;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric, its host here: the manifest's Application first. Run by the
 * README's start command; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() {
        Application app = RuntimeEnvironment.getApplication();
        if (ZYApplicationLike.getInstance() == null) {
            throw new IllegalStateException("the application delegate did not start");
        }
        System.out.println("The app is up: " + app.getClass().getName() + " started "
                + ZYApplicationLike.getInstance().getClass().getName());
    }
}
