package com.ixvera.easyLoseWeight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.example.framwork.noHttp.CallServer;
import com.ixvera.easyLoseWeight.common.AccountManger;
import com.ixvera.easyLoseWeight.common.AppConfig;
import com.luck.picture.lib.tools.DoubleUtils;

import org.greenrobot.eventbus.EventBus;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

import butterknife.internal.DebouncingOnClickListener;

import server.Backend;

/**
 * Starts the backend stand-in (once; it keeps running for the other tests) and points the app's
 * server address at it before each test. Use as {@code @Rule public BackendRule backend = new BackendRule();}.
 */
public class BackendRule extends ExternalResource {

    private static final long TIMEOUT_MS = 10000;

    @Override
    protected void before() throws Throwable {
        AppConfig.setBaseUrl(Backend.start());
        // Each test runs in a new application on a new clock; these keep an earlier test's:
        // AccountManger its application, EventBus its screens, the fast-tap guards their last tap
        setStatic(AccountManger.class, "instance", null);
        setStatic(EventBus.class, "defaultInstance", null);
        setStatic(DoubleUtils.class, "lastClickTime", Long.MIN_VALUE / 2);
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        // the manifest's content providers start with the app's process, as on a device
        Application app = RuntimeEnvironment.getApplication();
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
    }

    static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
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

    /** Answers every pending request and lets time pass (the screens lay out, the fast-click guards see time pass). */
    public static void settle() {
        for (int i = 0; i < 3; i++) {
            awaitRequests();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /** What the image view shows once its picture has loaded (Glide loads it off the main thread). */
    public static Bitmap shown(ImageView view) throws InterruptedException {
        for (long end = System.currentTimeMillis() + TIMEOUT_MS; view.getDrawable() == null
                && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        Drawable picture = view.getDrawable();
        Bitmap bitmap = Bitmap.createBitmap(picture.getIntrinsicWidth(), picture.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        picture.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        picture.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static void click(View view) {
        assertTrue(view.performClick());
        settle();
    }

    /** The screen the last click started from {@code from}, started and its requests answered. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        return start(type, intent);
    }

    /** The screen the last one started, recreated as after a rotation or a process restore, its requests answered. */
    public static <T extends Activity> T nextRecreated(Activity from, Class<T> type) {
        T screen = Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().recreate().get();
        awaitRequests();
        return screen;
    }

    /** The screen the intent names (or, with none, of this type), started and its requests answered. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        if (intent != null) {
            assertEquals(type.getName(), intent.getComponent().getClassName());
        }
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        awaitRequests();
        return screen;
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
