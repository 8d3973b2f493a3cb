/*
 * Starts the app the way a launcher does and checks what the splash screen shows. The first test
 * resolves the manifest's LAUNCHER activity, starts it, prints what is shown and saves a
 * screenshot. The second calls the splash's private toMainPager by reflection to get past the
 * check. It then checks the two agreement links, the stored agreement flag and the move to
 * LoginActivity.
 */
package com.ixvera.easyLoseWeight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.example.framwork.updater.SpUtils;
import com.ixvera.easyLoseWeight.ui.SplashActivity;
import com.ixvera.easyLoseWeight.ui.mine.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command: the app starts from the manifest's LAUNCHER activity,
 * with the backend stand-in running.
 * SignCheck stays in force and fails here (no signing key), so the splash ends on the tips popup.
 * Past the check (where it passes), a first launch shows the agreement popup, then goes on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void startShowsSplashThenTipsPopup() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The activity is found through the package manager, as a launcher would, rather than by
        // naming SplashActivity, and the first match must be the splash screen.
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        assertEquals(SplashActivity.class.getName(), found.get(0).activityInfo.name);
        Class<? extends Activity> start = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);

        // setup() runs create, start and resume; idling the main looper then runs whatever those
        // steps posted, including showing the popup window.
        Activity activity = Robolectric.buildActivity(start, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        List<View> windows = Windows.roots();
        TextView title = Windows.find(windows, R.id.tv_title);
        TextView content = Windows.find(windows, R.id.tv_content);
        System.out.println("Showing: " + activity.getClass().getSimpleName() + " + tips popup \""
                + title.getText() + ": " + content.getText() + "\"");
        // The screenshot goes under the build's target folder, and its absolute path is printed so
        // it can be found after the run.
        File png = new File("target/start.png");
        Windows.shoot(windows, png);
        System.out.println("Screenshot: " + png.getAbsolutePath());

        assertEquals("请前往官方渠道下载正版app", content.getText().toString());
        assertTrue(content.isShown());
        // The splash must stay open behind the popup rather than finishing.
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void pastTheCheckTheAgreementPopupThenLogin() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // getDeclaredMethod finds the private method, and setAccessible lets invoke() call it from
        // the test.
        Method goOn = SplashActivity.class.getDeclaredMethod("toMainPager");
        goOn.setAccessible(true);
        goOn.invoke(splash);
        // Idling runs the posted work that shows the agreement popup before its views are looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();

        // each agreement's name in the sentence opens it
        TextView title = Windows.find(Windows.roots(), R.id.tv_title);
        Spanned sentence = (Spanned) title.getText();
        List<String> opened = new ArrayList<>();
        // getSpans returns the links in the order the assertion expects: privacy policy first,
        // then user agreement.
        for (ClickableSpan link : sentence.getSpans(0, sentence.length(), ClickableSpan.class)) {
            link.onClick(title);
            // getNextStartedActivity removes the intent it returns, so each pass of the loop reads
            // the activity started by its own link. The link's text is paired with the title extra
            // that the started screen receives.
            opened.add(sentence.subSequence(sentence.getSpanStart(link), sentence.getSpanEnd(link)) + "="
                    + shadowOf(splash).getNextStartedActivity().getStringExtra("title"));
        }
        assertEquals("[《隐私政策》=隐私政策, 《用户协议》=用户协议]", opened.toString());

        ((TextView) Windows.find(Windows.roots(), R.id.tv_submit)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The default of "0" makes the check fail when the flag was never written, not only when
        // it holds another value.
        assertEquals("1", SpUtils.getInstance(splash).getString("isAgree", "0"));
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // After agreeing, the splash starts the login screen and finishes itself.
        assertTrue(splash.isFinishing());
    }
}
