/*
 * Starts MainActivity for a stored, logged-in user and checks the five-tab bar, the double-back
 * exit and the update prompt. open takes the user's JSON from TestData, adding the user when none
 * is stored yet. It hands the user to AccountManger before the activity is built, then waits for
 * BackendRule's outstanding requests. startMain first sets the is_new_user preference to false.
 * window, text and shownTab are lookups for a shown popup, a TextView's text and the visible tab
 * fragment.
 */
package com.ixvera.easyLoseWeight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.ixvera.easyLoseWeight.common.AccountManger;
import com.ixvera.easyLoseWeight.model.UserInfo;
import com.ixvera.easyLoseWeight.ui.MainActivity;
import com.ixvera.easyLoseWeight.ui.device.DeviceFragment;
import com.ixvera.easyLoseWeight.ui.home.HomeFragment;
import com.ixvera.easyLoseWeight.ui.mine.MineFragment;
import com.ixvera.easyLoseWeight.ui.plan.PlanFragment;
import com.ixvera.easyLoseWeight.ui.shopping.ShoppingMallFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.TestData;

/** The main screen of a logged-in user: five tabs, back twice to quit, update check. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /** Opens the main screen for a returning user (clears a new-user mark another test's registration left). */
    static MainActivity startMain(String mobile) {
        SPUtils.getInstance().put("is_new_user", false);
        return open(mobile);
    }

    /** Logs the user (registered with the stand-in if new) in as the app stores it, and opens the main screen. */
    static MainActivity open(String mobile) {
        // Null means no user with this mobile is stored yet; addUser then creates one with
        // password abc123 and returns its JSON.
        String json = TestData.userJson(mobile);
        UserInfo user = JSON.parseObject(json != null ? json : TestData.addUser(mobile, "abc123"), UserInfo.class);
        // The user has to be stored before the activity is built, so MainActivity finds a login
        // when it is created.
        new AccountManger(RuntimeEnvironment.getApplication()).setUserInfo(user);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the requests the first screen fires, so the tests assert on loaded data.
        BackendRule.awaitRequests();
        return main;
    }

    /** The shown window (activity or popup) holding a view with this id, or null. */
    static View window(int id) throws Exception {
        // The first shown root holding the id wins; isShown skips popups that were dismissed but
        // still linger as roots.
        for (View window : Windows.roots()) {
            if (window.isShown() && window.findViewById(id) != null) {
                return window;
            }
        }
        return null;
    }

    static String text(Object where, int id) {
        // Takes an Activity, searched from its decor view, or a View; any other object fails the
        // cast.
        View in = where instanceof Activity ? ((Activity) where).getWindow().getDecorView() : (View) where;
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    static Fragment shownTab(MainActivity main) {
        // Tabs that are not current are expected hidden, so the first fragment that is not hidden
        // counts as the shown tab; null if every fragment is hidden.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void eachTabOpensFromTheBar() {
        MainActivity main = startMain("13955550301");
        ViewGroup bar = main.findViewById(R.id.tl_main);
        Class<?>[] tabs = {HomeFragment.class, PlanFragment.class, ShoppingMallFragment.class, DeviceFragment.class, MineFragment.class};
        // Goes from index 4 (MineFragment) down to 0 (HomeFragment), matching the bar's children
        // to the classes in the array.
        for (int i = tabs.length - 1; i >= 0; i--) {
            bar.getChildAt(i).performClick();
            // A tab may load data when shown, so its requests finish before the check.
            BackendRule.awaitRequests();
            assertEquals(tabs[i], shownTab(main).getClass());
        }
    }

    @Test
    public void backTwiceWithinTwoSecondsQuits() throws Exception {
        MainActivity main = startMain("13955550302");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        // 2100 ms exceeds the two-second window, so the next press counts as a first press again:
        // toast, no exit.
        Thread.sleep(2100);
        // Cleared so the assert below sees a toast raised by the second press, not the one checked
        // above.
        ShadowToast.reset();
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // Third press, within two seconds of the second: the activity finishes.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void olderAppIsOfferedTheUpdate() throws Exception {
        // versionCode 0 makes the installed app older than the version the backend reports, so the
        // update popup opens at startup.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionCode = 0;
        MainActivity main = startMain("13955550304");
        // view_line2 serves only to find the update popup's window.
        View update = window(R.id.view_line2);
        assertEquals("发现新版本(1.0.0)", text(update, R.id.tv_title));
        update.findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again
        // Confirming starts an activity whose data is the apk path under the backend's base URL.
        assertEquals(backend.baseUrl() + "download/easyLoseWeight-1.0.0.apk", shadowOf(main).getNextStartedActivity().getDataString());
    }
}
