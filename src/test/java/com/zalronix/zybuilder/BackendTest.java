/*
 * Base class for Robolectric tests that talk to a local BackendServer. Before each test a server
 * starts with the sample data and its URL goes into zybuilder.server; after each test the property
 * is cleared and the server stopped. serveOver and useData restart it with some replies replaced.
 * waitFor and Reply let a test pump the main looper until an asynchronous reply has arrived.
 */
package com.zalronix.zybuilder;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zalronix.zybuilder.net.BeanCallback;

import butterknife.internal.DebouncingOnClickListener;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Iterator;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Starts the backend's stand-in with the sample data and points the app's client at it, as the
 * launcher does.
 */
public abstract class BackendTest {
    protected BackendServer server;

    @Before
    public void startServer() throws IOException {
        server = new BackendServer().start();
        System.setProperty("zybuilder.server", server.url());
    }

    /** ButterKnife ignores clicks until the main looper runs its re-enable, which a test that ended right after a click never let run. */
    @Before
    public void allowClicks() throws ReflectiveOperationException {
        // The field is static, so set(null, ...) resets it for every listener at once.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    @After
    public void stopServer() {
        System.clearProperty("zybuilder.server");
        server.stop();
    }

    /** Restarts the stand-in with the given replies over the sample data, so other loads end quietly. */
    protected void serveOver(JSONObject replies) throws Exception {
        // Without -Dbasedir, the path resolves against the working directory.
        JSONObject all = new JSONObject(new String(Files.readAllBytes(
                Paths.get(System.getProperty("basedir", ""), "stubs", "server", "data.json")), StandardCharsets.UTF_8));
        for (Iterator<String> keys = replies.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // put replaces a whole top-level entry, so a given method's reply is swapped, not
            // merged field by field.
            all.put(key, replies.get(key));
        }
        server.stop();
        // The restarted server may listen on another port, so the property is set again.
        server = new BackendServer(all.toString()).start();
        System.setProperty("zybuilder.server", server.url());
    }

    /** Serves the sample data with the reply to one method replaced. */
    protected void useData(String method, String reply) throws Exception {
        serveOver(new JSONObject().put(method, new JSONObject(reply)));
    }

    /** Runs the main looper until the condition holds: replies come from an I/O thread. */
    public static void waitFor(BooleanSupplier done) {
        // Runs at most 500 rounds of 10 ms, about five seconds. On timeout it returns without
        // failing and leaves the caller's assertion to report it.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // A last drain, so messages posted as the condition became true still run before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Keeps what a request hands its callback, and on which thread. */
    public static class Reply<T> implements BeanCallback<T> {
        public T result;
        public Throwable error;
        public boolean onMainThread;

        @Override
        public void onSuccess(T result) {
            this.result = result;
            // Recorded only on success; errors leave it false.
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }

        @Override
        public void onError(Throwable e) {
            error = e;
        }

        public T await() {
            waitFor(() -> result != null || error != null);
            if (result == null) {
                // Also thrown on timeout when neither field is set, with a null cause.
                throw new AssertionError("no reply", error);
            }
            return result;
        }

        public Throwable awaitError() {
            waitFor(() -> result != null || error != null);
            if (error == null) {
                throw new AssertionError("expected an error, got " + result);
            }
            return error;
        }
    }
}
