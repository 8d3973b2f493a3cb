/*
 * Drives the health questionnaire screens under Robolectric against the test backend that
 * BackendRule sets up. One test registers from the login screen and walks every screen to
 * MainActivity. Two more start from a stored login and check the skip path and the boy branch.
 * Each step types or taps through the helpers at the bottom, and every tap waits for the backend
 * requests it caused. The `screen` variable is moved forward with next() to the activity the
 * current one started. The answers are read back from the backend's health record with record()
 * and compared as one "|"-joined string.
 */
package com.ixvera.easyLoseWeight;

import static com.ixvera.easyLoseWeight.BackendRule.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvera.easyLoseWeight.common.AccountManger;
import com.ixvera.easyLoseWeight.model.UserInfo;
import com.ixvera.easyLoseWeight.ui.MainActivity;
import com.ixvera.easyLoseWeight.ui.mine.LoginActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import server.Backend;
import server.TestData;

/**
 * The questionnaire: a newly registered user answers every screen as Goto joins them and
 * ends on the main screen, the answers kept in the stand-in's health record; the skip and sex rules.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void newUserAnswersEveryScreenAndEndsOnMain() throws Exception {
        // The run starts on the login screen, so registration, the code request and the hand-over
        // to the first questionnaire screen all go through the app's own screens.
        Activity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(screen, R.id.tv_register);
        screen = next(screen, RegisterActivity.class);
        type(screen, R.id.et_phone, "13710100001");
        click(screen, R.id.tv_get_code);
        // The code is only read after tv_get_code was clicked, because that click is what makes
        // the backend issue a code for this number.
        type(screen, R.id.et_code, Backend.codeFor("13710100001"));
        type(screen, R.id.et_pwd, "abc123");
        click(screen, R.id.rl_bottom);
        click(screen, R.id.tv_register);
        screen = next(screen, CompleteMaterialActivity.class);

        click(screen, R.id.iv_girl);
        screen = next(screen, CompleteMaterialTwoActivity.class);
        click(screen, R.id.tv_determine);
        screen = next(screen, ChooseNationalityActivity.class);
        type(screen, R.id.et_nationality, "汉族");
        click(screen, R.id.tv_next_step);
        // the required country left empty: the screen says so and stays
        assertEquals("请选择国家", ShadowToast.getTextOfLatestToast());
        // Nothing may have been started: peeking, unlike taking, leaves the queue intact for the
        // later next() call.
        assertNull(shadowOf(screen).peekNextStartedActivity());
        // Each wheel opens in a separate window, so its confirm button is looked up with a null
        // activity, which searches the topmost window holding that id. The wheels are confirmed at
        // their initial values, which the record check below expects to be 中国 and 北京市.
        click(screen, R.id.csrtv_selection_period);
        click(null, R.id.tv_wheel_confirm);
        click(screen, R.id.csrtv_location);
        click(null, R.id.tv_wheel_confirm);
        click(screen, R.id.tv_next_step);
        screen = next(screen, CompleteMaterialThreeActivity.class);

        click(screen, R.id.csrtv_selection_period);
        // The newest root window is the date dialog the period field just opened, so its "确定" is
        // searched there rather than in the activity.
        clickText(Windows.roots().get(Windows.roots().size() - 1), "确定");
        // The expected birthday is today minus 25 years, the date the picker is expected to
        // confirm untouched. It is computed before the screen moves on and is compared in
        // yyyy-MM-dd form below.
        Calendar birthday = Calendar.getInstance();
        birthday.add(Calendar.YEAR, -25);
        click(screen, R.id.tv_next_step);
        screen = next(screen, CompleteMaterialFoureActivity.class);
        // Each choose() taps the named rows and then the next-step button. For this girl the
        // blood-type screen leads to the screen offering 哺乳期, which the boy test below shows being
        // skipped.
        choose(screen, "AB型");
        screen = next(screen, CompleteMaterialFiveActivity.class);
        choose(screen, "哺乳期");
        screen = next(screen, CompleteMaterialSixActivity.class);
        choose(screen, "减脂", "塑形");
        screen = next(screen, CompleteMaterialSevenActivity.class);
        choose(screen, "高血脂");
        screen = next(screen, CompleteMaterialEightActivity.class);

        click(screen, R.id.iv_boy);
        click(null, R.id.tv_photo_album);
        // The album tap must have started an activity for a result; its intent is kept so the
        // result can be delivered back to the same request.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        Uri photo = Uri.parse("content://com.android.providers.downloads.documents/document/7");
        // A few bytes are registered as the content of the picked Uri so the app's resolver can
        // open it.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(photo, new ByteArrayInputStream(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1}));
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        // Delivering the result starts the avatar upload, which must be answered before the name
        // is saved, or the avatar check below would not hold.
        BackendRule.awaitRequests();
        type(screen, R.id.et_name, "小芳");
        click(screen, R.id.tv_determine);
        screen = next(screen, NineCompleteMateralTwoActivity.class);
        click(screen, R.id.tv_determine);
        next(screen, MainActivity.class);

        // The keys are read in this order: sex is 2 after iv_girl (the boy test gets 1, the skip
        // test 0) and height 160 is what screen two confirms unchanged. The goals 减脂 and 塑形 come
        // back comma-joined in the order tapped.
        assertEquals("2|160|中国|汉族|北京市|" + new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(birthday.getTime())
                        + "|AB型|哺乳期|减脂,塑形|高血脂|1",
                record("13710100001", "sex", "height", "country", "national", "province_name", "birthday", "blood_name",
                        "special_name", "goal_name", "special_body_name", "isKeep"));
        JSONObject user = JSON.parseObject(TestData.userJson("13710100001"));
        assertEquals("小芳", user.getString("nickname"));
        // The avatar must point at the backend's own base URL, which shows that the picked picture
        // was uploaded there rather than kept as the local content Uri.
        assertTrue(user.getString("avatar").startsWith(backend.baseUrl()));
    }

    @Test
    public void threeSkipsInARowLeadToTheAvatarScreenWithNothingSaved() throws Exception {
        // The user is stored as logged in without the registration screens, so the test can build
        // the first questionnaire screen directly.
        loggedIn("13710100002");
        Activity screen = Robolectric.buildActivity(CompleteMaterialActivity.class).setup().get();
        clickText(screen.getWindow().getDecorView(), "跳过");
        screen = next(screen, CompleteMaterialTwoActivity.class);
        clickText(screen.getWindow().getDecorView(), "跳过");
        screen = next(screen, ChooseNationalityActivity.class);
        clickText(screen.getWindow().getDecorView(), "跳过");
        next(screen, CompleteMaterialEightActivity.class);
        // After three skips the sex field is still 0, the value the other tests replace with 1 or
        // 2, so nothing from the skipped screens reached the record.
        assertEquals("0", record("13710100002", "sex"));
    }

    @Test
    public void aBoyGoesFromBloodTypeStraightToGoals() throws Exception {
        loggedIn("13710100003");
        Activity screen = Robolectric.buildActivity(CompleteMaterialActivity.class).setup().get();
        click(screen, R.id.iv_boy);
        // The boy tap is made on the first screen only to save the sex; the blood-type screen is
        // then built directly instead of walking the screens between them.
        screen = Robolectric.buildActivity(CompleteMaterialFoureActivity.class).setup().get();
        // The blood-type list is loaded from the backend, so it must be answered before next step
        // or choose() can see its rows.
        BackendRule.awaitRequests();
        click(screen, R.id.tv_next_step);
        // With no row chosen, next step only shows this toast.
        assertEquals("请选择型", ShadowToast.getTextOfLatestToast());
        choose(screen, "A型");
        // A boy goes from blood type straight to the goals screen (Six), passing over the screen
        // with 哺乳期 that the girl saw.
        next(screen, CompleteMaterialSixActivity.class);
        assertEquals("1|A型", record("13710100003", "sex", "blood_name"));
    }

    // ---------------- helpers ----------------

    /** A user registered on the stand-in, stored as the app stores a logged-in user. */
    static void loggedIn(String mobile) {
        // The backend creates the user and returns its JSON; it is parsed into the app's own
        // UserInfo type so AccountManger holds it exactly as after a real login.
        UserInfo user = JSON.parseObject(TestData.addUser(mobile, "abc123"), UserInfo.class);
        AccountManger.getInstance(RuntimeEnvironment.getApplication()).setUserInfo(user);
    }

    /** These fields of the user's health record on the stand-in, joined with "|". */
    static String record(String mobile, String... keys) {
        // A key missing from the record comes back null from getString, and appending a null
        // String writes "null", so a wrong key shows up in the joined string rather than being
        // dropped.
        JSONObject record = JSON.parseObject(TestData.recordJson(mobile));
        StringBuilder values = new StringBuilder();
        for (String key : keys) {
            // The separator is added only once something has been written, so ("sex",
            // "blood_name") gives "1|A型" without a leading bar.
            values.append(values.length() == 0 ? "" : "|").append(record.getString(key));
        }
        return values.toString();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Clicks the view with this id on the screen (or, for null, in the topmost window having one). */
    static void click(Activity activity, int id) throws Exception {
        // A missing id makes view null and the click fails with a NullPointerException rather than
        // a false assertion.
        View view = activity != null ? activity.findViewById(id) : Windows.find(Windows.roots(), id);
        assertTrue(view.performClick());
        // Each click waits for the backend requests it started, so the next line sees the screen
        // after the answer arrived.
        BackendRule.awaitRequests();
    }

    /** Clicks the clickable text view showing this text. */
    static void clickText(View root, String text) {
        View found = withText(root, text);
        // The text is passed as the assertion message, so a failure names the label that was not
        // found or not clickable.
        assertTrue(text, found != null && found.performClick());
        BackendRule.awaitRequests();
    }

    private static View withText(View view, String text) {
        // Only text views with a click listener match, so a plain label with the same words as a
        // button is passed over.
        if (view instanceof TextView && view.hasOnClickListeners() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // The search is depth-first in child order and returns the first match, so when two
        // buttons share a label the one earlier in the tree wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the rows of the screen's list showing these names, then the next step. */
    static void choose(Activity screen, String... names) throws Exception {
        // Rows are read from the views currently in rl_content, so only rows already laid out can
        // be chosen.
        ViewGroup list = screen.findViewById(R.id.rl_content);
        for (String name : names) {
            View row = null;
            // The inner loop has no break: if several rows show the same name, the last one is
            // tapped.
            for (int i = 0; i < list.getChildCount(); i++) {
                if (name.equals(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString())) {
                    row = list.getChildAt(i).findViewById(R.id.cl_item);
                }
            }
            // The name becomes the failure message when no row shows it or its clickable part has
            // no listener.
            assertTrue(name, row != null && row.performClick());
        }
        click(screen, R.id.tv_next_step);
    }
}
