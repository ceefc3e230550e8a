package com.zalronix.zybuilder;

import android.app.Application;

import com.zalronix.zybuilder.golbal.ZYApplicationLike;

import backend.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric, its host here: the backend's stand-in on a free port (set as
 * zybuilder.server before the Application is created), then the manifest's Application. Run by the
 * README's start command; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new BackendServer().start();
        System.setProperty("zybuilder.server", server.url());
        System.out.println("The backend stand-in is at " + server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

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
