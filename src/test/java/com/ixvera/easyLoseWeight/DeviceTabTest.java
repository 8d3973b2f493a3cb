/*
 * Tests the device tab. One test binds a scale found by a Bluetooth search and then unbinds it;
 * another denies the location permission on the search screen; another binds the same scale twice.
 * startMain stores a seeded user and starts MainActivity, and @After destroys every such screen so
 * none stays registered on the shared EventBus. Lists are laid out by hand so that their rows
 * exist as children. Permission requests and confirmation dialogs are answered the way the system
 * or a user would answer them, and requests are answered with BackendRule.awaitRequests.
 */
package com.ixvera.easyLoseWeight;

import static com.ixvera.easyLoseWeight.BackendRule.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.ixvera.easyLoseWeight.common.AccountManger;
import com.ixvera.easyLoseWeight.model.UserInfo;
import com.ixvera.easyLoseWeight.ui.MainActivity;
import com.ixvera.easyLoseWeight.ui.device.AddNewDeviceActivity;
import com.ixvera.easyLoseWeight.ui.device.BluetoothBindActivity;
import com.ixvera.easyLoseWeight.ui.device.DeviceEditActivity;
import com.ixvera.easyLoseWeight.ui.device.DeviceFragment;
import com.peng.ppscale.PPScaleSettings;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.TestData;


/**
 * The device tab: bound scales, adding one found by a Bluetooth search, binding it,
 * unbinding it.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceTabTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Every MainActivity controller built by startMain is kept here so that closeMainScreens can
     * destroy it after the test.
     */
    private static final List<ActivityController<MainActivity>> MAIN_SCREENS = new ArrayList<>();

    static MainActivity startMain(String mobile) {
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        // as the app does on logging in (a new AccountManger: the shared one keeps an earlier test's application)
        new AccountManger(app).setUserInfo(JSON.parseObject(TestData.addUser(mobile, "abc123"), UserInfo.class));
        // setup takes the screen through create, start and resume. The tab's first requests are
        // then answered before it is returned.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MAIN_SCREENS.add(main);
        BackendRule.awaitRequests();
        return main.get();
    }

    /** Closes the main screens, so they leave the shared EventBus (later tests post weighings on it). */
    @After
    public void closeMainScreens() {
        for (ActivityController<MainActivity> main : MAIN_SCREENS) {
            // Destroying each screen makes it leave the EventBus before the next test posts on it.
            main.pause().stop().destroy();
        }
        MAIN_SCREENS.clear();
    }

    /** Taps the tab bar's device tab; its fragment's view. */
    static View deviceTab(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.tl_main)).getChildAt(3).performClick();
        // Child 3 of the tab bar is the device tab. The fragment is found by type because its
        // position in the fragment list is not fixed.
        BackendRule.awaitRequests();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DeviceFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no device tab");
    }

    static void layOut(View view) {
        // The width is exactly 1080 pixels. A height spec of 0 means UNSPECIFIED, so the list
        // measures its full height, and layout then gives it 1080 by 1920. Without this, the
        // RecyclerView creates no children and getChildAt returns null.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * This grants the permissions on the shadow application, so the app's permission checks pass
     * without a request.
     */
    static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** Answers, as the system does, the runtime permission request the activity or a fragment made. */
    static void answerPermissions(Activity activity, int result) {
        ShadowActivity.IntentForResult request;
        // Results already queued for other screens are skipped until the system permission request
        // turns up. The test fails if the queue runs out first.
        do {
            request = shadowOf(activity).getNextStartedActivityForResult();
            assertNotNull("no permission asked for", request);
        } while (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(request.intent.getAction()));
        String[] names = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        // Every requested permission gets the same answer. On a grant, the permissions are also
        // granted on the application, so later checks agree with the answer.
        Arrays.fill(results, result);
        if (result == PackageManager.PERMISSION_GRANTED) {
            grant(names);
        }
        // The names and results are delivered in the extras the system uses, so the activity's or
        // fragment's permission callback runs.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void confirmTips() throws Exception {
        Windows.find(Windows.roots(), R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addAScaleFoundBySearchThenUnbindIt() throws Exception {
        // Location is granted before the search starts, so no permission dialog comes up.
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = startMain("13706060001");
        View tab = deviceTab(main);
        assertTrue(tab.findViewById(R.id.empty_device_view).isShown());
        RecyclerView goods = tab.findViewById(R.id.rv_goods);
        layOut(goods);
        // Without a bound scale, the tab shows its empty view and a list of two goods. Tapping the
        // first good's detail passes its id "101".
        assertEquals(2, goods.getAdapter().getItemCount());
        assertEquals("智能体脂秤S1", ((TextView) goods.getChildAt(0).findViewById(R.id.tv_scales_name)).getText());
        goods.getChildAt(0).findViewById(R.id.tv_see_detail).performClick();
        assertEquals("101", shadowOf(main).getNextStartedActivity().getStringExtra("goodsID"));

        tab.findViewById(R.id.tv_add_device).performClick();
        AddNewDeviceActivity add = next(main, AddNewDeviceActivity.class);
        add.findViewById(R.id.rl_bind_bluetooth).performClick();
        BluetoothBindActivity bind = next(add, BluetoothBindActivity.class);
        // Three seconds of looper time let the search run and list the single scale it found.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        RecyclerView found = bind.findViewById(R.id.rv_content);
        layOut(found);
        assertEquals(1, found.getAdapter().getItemCount());
        assertEquals(PPScaleSettings.name, ((TextView) found.getChildAt(0).findViewById(R.id.tv_device_name)).getText());
        found.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing the scale brings up a confirmation. Confirming it opens the edit screen with
        // the scale's MAC address.
        confirmTips();
        DeviceEditActivity edit = next(bind, DeviceEditActivity.class);
        assertEquals(PPScaleSettings.mac, ((TextView) edit.findViewById(R.id.tv_device_code)).getText());
        edit.findViewById(R.id.tv_bind_devive).performClick();
        // Binding sends a request. Once it is answered, the edit screen shows its success layout.
        BackendRule.awaitRequests();
        assertTrue(edit.findViewById(R.id.layout_add_result_yes).isShown());
        // the tab heard of it and lists the scale
        assertTrue(tab.findViewById(R.id.rl_bind_device).isShown());
        RecyclerView list = tab.findViewById(R.id.rv_content);
        layOut(list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(PPScaleSettings.name, ((TextView) list.getChildAt(0).findViewById(R.id.tv_scales_name)).getText());
        edit.findViewById(R.id.tv_now_see).performClick();
        // tv_now_see leads back to MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());

        list.getChildAt(0).findViewById(R.id.tv_unbind).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Unbinding is confirmed in the same kind of dialog. After the request is answered, the
        // tab falls back to its empty view.
        confirmTips();
        BackendRule.awaitRequests();
        assertTrue(tab.findViewById(R.id.empty_device_view).isShown());
        assertTrue(!tab.findViewById(R.id.rl_bind_device).isShown());
    }

    @Test
    public void locationDeniedForGoodSaysWhyNothingIsFound() {
        // Started on its own, the search screen asks for location at setup. A denial gives a
        // toast, and after three seconds nothing has been found.
        BluetoothBindActivity bind = Robolectric.buildActivity(BluetoothBindActivity.class).setup().get();
        answerPermissions(bind, PackageManager.PERMISSION_DENIED);
        assertEquals("搜索蓝设备需要您打开位置信息权限，请在设置中打开位置信息权限", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, ((RecyclerView) bind.findViewById(R.id.rv_content)).getAdapter().getItemCount());
    }

    @Test
    public void theSameScaleBoundTwiceFails() {
        // startMain stores a logged-in user, which the bind request needs. The returned screen
        // itself is not used.
        startMain("13706060002");
        // The extras name the scale the same way the search screen passes it, so both edit screens
        // try to bind the same MAC.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), DeviceEditActivity.class)
                .putExtra("deviceName", PPScaleSettings.name).putExtra("deviceCode", PPScaleSettings.mac);
        DeviceEditActivity first = Robolectric.buildActivity(DeviceEditActivity.class, edit).setup().get();
        first.findViewById(R.id.tv_bind_devive).performClick();
        BackendRule.awaitRequests();
        assertTrue(first.findViewById(R.id.layout_add_result_yes).isShown());
        DeviceEditActivity second = Robolectric.buildActivity(DeviceEditActivity.class, edit).setup().get();
        second.findViewById(R.id.tv_bind_devive).performClick();
        BackendRule.awaitRequests();
        // The second bind of an already-bound scale shows the failure layout. tv_rebind_device
        // then closes the screen.
        assertTrue(second.findViewById(R.id.layout_add_result_no).isShown());
        second.findViewById(R.id.tv_rebind_device).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(second.isFinishing());
    }
}
