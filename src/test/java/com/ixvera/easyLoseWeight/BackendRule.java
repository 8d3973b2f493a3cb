package com.ixvera.easyLoseWeight;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.framwork.noHttp.CallServer;
import com.ixvera.easyLoseWeight.common.AppConfig;

import org.junit.rules.ExternalResource;

import server.Backend;

/**
 * Starts the backend stand-in (once; it keeps running for the other tests) and points the app's
 * server address at it before each test. Use as {@code @Rule public BackendRule backend = new BackendRule();}.
 */
public class BackendRule extends ExternalResource {

    private static final long TIMEOUT_MS = 10000;

    @Override
    protected void before() {
        AppConfig.setBaseUrl(Backend.start());
    }

    @Override
    protected void after() {
        CallServer.getRequestInstance().cancelAll();
    }

    public String baseUrl() {
        return Backend.baseUrl();
    }

    /** The SMS code the stand-in last issued to this mobile. */
    public String codeFor(String mobile) {
        return Backend.codeFor(mobile);
    }

    /**
     * Runs the main looper until every queued request has been answered and its callbacks
     * (including requests they start) have run.
     */
    public static void awaitRequests() {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (CallServer.getRequestInstance().size() == 0) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("requests still pending after " + TIMEOUT_MS + " ms");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
