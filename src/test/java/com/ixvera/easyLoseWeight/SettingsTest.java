/*
 * Opens the settings screen from the mine tab for a freshly registered user and checks the
 * cache-cleaning row, the about screen and the two agreement pages. settings() and row() are the
 * shared way in, and other settings tests reuse them along with the small lookups below. Every tap
 * goes through BackendRule.click, so backend answers are in before the next assertion.
 */
package com.ixvera.easyLoseWeight;

import static com.ixvera.easyLoseWeight.MineTabTest.app;
import static com.ixvera.easyLoseWeight.BackendRule.click;
import static com.ixvera.easyLoseWeight.BackendRule.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.easyLoseWeight.ui.MainActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.AboutUsActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.SettingActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.UserAgreementActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Settings: clean the cache, about us and both agreements; and the steps the settings tests share.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void cleanTheCache() throws Exception {
        // The file is placed in the app's cache directory, in a subfolder, so the size shown on
        // entry and the deletion afterwards can both be checked.
        File cached = new File(app().getCacheDir(), "image_manager_disk_cache/photo.0");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 20 × 1024 = 20480 bytes are written, which the settings screen is expected to show
            // as "20.00KB".
            out.write(new byte[20 * 1024]);
        }
        SettingActivity setting = settings("13601200101");
        assertEquals("20.00KB", text(setting, R.id.tv_clear_cache));
        click(setting.findViewById(R.id.ll_clear_cache));
        // Cleaning asks for confirmation in a separate window, so the confirm button is found
        // among all root windows.
        click(Windows.find(Windows.roots(), R.id.btn_confirm));
        // After cleaning, the size text reads "0K" and the file written above is gone.
        assertEquals("0K", text(setting, R.id.tv_clear_cache));
        assertFalse(cached.exists());
    }

    @Test
    public void aboutUsAndBothAgreements() throws Exception {
        SettingActivity setting = settings("13601200102");
        // row() returns the settings screen itself, so next() looks for the activity that screen
        // started from the row at position 4.
        AboutUsActivity about = next(row(setting, 4), AboutUsActivity.class);
        // The version line is built from the installed package's versionName, so it follows
        // whatever version the build declares.
        assertEquals("版本号：" + app().getPackageManager().getPackageInfo(app().getPackageName(), 0).versionName,
                text(about, R.id.tv_version));

        UserAgreementActivity register = next(row(setting, 5), UserAgreementActivity.class);
        assertTrue(page(register).contains("欢迎注册轻松减重"));
        UserAgreementActivity privacy = next(row(setting, 6), UserAgreementActivity.class);
        assertTrue(page(privacy).contains("我们重视您的隐私"));
    }

    private static String page(UserAgreementActivity agreement) {
        // The agreement pages are loaded into a WebView with loadDataWithBaseURL; the shadow keeps
        // the last data handed to it, which is what the tests search.
        return shadowOf((WebView) agreement.findViewById(R.id.webVi_message_details)).getLastLoadDataWithBaseURL().data;
    }

    // ---------------- shared steps ----------------

    /** A new user (password abc123) logged in, from the mine tab to settings. */
    static SettingActivity settings(String mobile) throws Exception {
        // The mine tab is reached as MineTabTest does it, for a new user under this mobile, so
        // each test needs its own number.
        MainActivity main = MineTabTest.mineTab(mobile);
        click(MineTabTest.mine(main).findViewById(R.id.iv_setting));
        return next(main, SettingActivity.class);
    }

    /** Taps the settings row at this position (scrolled into view); returns the settings screen. */
    static Activity row(SettingActivity setting, int position) {
        RecyclerView rows = setting.findViewById(R.id.rl_center_data);
        // Rows far down the list have no holder until they are scrolled to; settle() lets the
        // layout run so findViewHolderForAdapterPosition returns a view.
        rows.scrollToPosition(position);
        BackendRule.settle();
        click(rows.findViewHolderForAdapterPosition(position).itemView);
        return setting;
    }

    /** The shown view with exactly this text under root, or null. */
    static View withText(View root, String text) {
        // Hidden views are skipped through isShown, so text left in a gone or invisible view does
        // not match.
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
