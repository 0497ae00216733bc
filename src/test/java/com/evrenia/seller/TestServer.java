package com.evrenia.seller;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.evrenia.seller.view.common.activity.LoginActivity;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in server once per JVM on a free local port, points the app's base-URL setting and the
 * AVQuery stand-in's at it, and lets tests wait for replies that HttpClient delivers on the main looper.
 */
public final class TestServer {

    /**
     * Shared by every test in the JVM; created on the first start call.
     */
    private static StubServer server;

    private TestServer() {
    }

    /** The running server, its state reloaded from the seed. */
    public static synchronized StubServer start() throws Exception {
        if (server == null) {
            server = new StubServer();
            // Port 0 lets the system pick a free port; getPort reports the one chosen.
            server.start(0);
        }
        // a sandbox of another graphics mode runs its own server: point the settings back at this one
        String base = "http://127.0.0.1:" + server.getPort() + "/";
        // Set on every call, not only the first, because another sandbox may have pointed these
        // properties elsewhere.
        System.setProperty("seller.base.url", base);
        System.setProperty("avoscloud.server", base);
        // Each caller starts from the seed state regardless of earlier tests.
        server.reset();
        // ButterKnife re-enables taps from a runnable on the main looper; one left unrun by an earlier test would
        // leave every later tap ignored.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so the null target sets it for all listeners.
        enabled.setBoolean(null, true);
        return server;
    }

    /** Logs in through the login screen as the app does; returns the intent of the main screen it opens. */
    public static Intent login(String user, String password) {
        // Not made visible; only its views and the intent it starts are needed.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_account)).setText(user);
        ((EditText) login.findViewById(R.id.edit_password)).setText(password);
        login.findViewById(R.id.bt_login).performClick();
        Intent[] next = new Intent[1];
        // Fails with AssertionError if no screen starts within the 15 s limit.
        waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Runs the main looper until the condition holds (replies arrive from HttpClient's worker thread). */
    public static void waitFor(BooleanSupplier done) {
        // 15 s deadline, checked only after an idle pass, so a condition that already holds
        // returns without waiting.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                // Gives HttpClient's worker thread time to post its reply before the next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
