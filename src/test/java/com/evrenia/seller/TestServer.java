package com.evrenia.seller;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in server once per JVM on a free local port, points the app's base-URL setting and the
 * AVQuery stand-in's at it, and lets tests wait for replies that HttpClient delivers on the main looper.
 */
public final class TestServer {

    private static StubServer server;

    private TestServer() {
    }

    /** The running server, its state reloaded from the seed. */
    public static synchronized StubServer start() throws Exception {
        if (server == null) {
            server = new StubServer();
            server.start(0);
            String base = "http://127.0.0.1:" + server.getPort() + "/";
            System.setProperty("seller.base.url", base);
            System.setProperty("avoscloud.server", base);
        }
        server.reset();
        return server;
    }

    /** Runs the main looper until the condition holds (replies arrive from HttpClient's worker thread). */
    public static void waitFor(BooleanSupplier done) {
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
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
