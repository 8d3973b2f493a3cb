/*
 * Exercises the health records screen reached from the main screen's health-file entry. The first
 * test submits answers through a real CompleteMaterialPresenter and adds a weighing. It then
 * checks every field, changes target weight, sex and height through popups, saves, reopens and
 * checks the saved values. The second opens records for a user with no answers and checks that
 * saving stops at the first empty field, leaving the stored sex at 0. click, type and next come
 * from QuestionnaireTest and BackendRule; texts and seekBar are local.
 */
package com.ixvera.easyLoseWeight;

import static com.ixvera.easyLoseWeight.QuestionnaireTest.click;
import static com.ixvera.easyLoseWeight.BackendRule.next;
import static com.ixvera.easyLoseWeight.QuestionnaireTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixvera.easyLoseWeight.ui.MainActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.HealthRecordsActivity;
import com.ixvera.easyLoseWeight.ui.mine.presenter.CompleteMaterialPresenter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.TestData;


/**
 * The health records: the screen (from the home tab) shows the questionnaire's answers;
 * a changed height and sex are saved and shown again after reopening; an empty field stops the save.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthRecordsTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void recordsShowTheAnswersAndKeepAChangedHeightAndSex() throws Exception {
        QuestionnaireTest.loggedIn("13710200001");
        // The main screen is built directly, and awaitRequests lets its opening loads finish
        // before answers are posted.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BackendRule.awaitRequests();
        // The presenter posts the answers as the questionnaire would; its fields are set directly
        // and completeMaterial sends them.
        CompleteMaterialPresenter answers = new CompleteMaterialPresenter(main, null);
        answers.sex = 2;
        answers.height_id = "160";
        answers.county_id = "中国";
        answers.national = "汉族";
        answers.province_name = "四川省";
        answers.birthday = "1990-05-20";
        answers.special_id = "哺乳期";
        answers.goal_id = "减脂,塑形";
        answers.body_id = "高血脂";
        // isKeep set to true is what the lose-weight field later shows as its "是，我就是要躺着减肥" answer.
        answers.isKeep = true;
        answers.completeMaterial();
        // Added after the answers and before awaiting, so both are in place when the records
        // screen loads; 62.5 shows as 62.5KG.
        TestData.addWeighing("13710200001", System.currentTimeMillis(), 62.5, 23.1, 30.2, 40.1);
        BackendRule.awaitRequests();

        click(main, R.id.tv_health_file);
        Activity records = next(main, HealthRecordsActivity.class);
        // texts joins the fields with | in the order of the ids, so each expected piece lines up
        // with one id; sex 2 shows as 女.
        assertEquals("女|160cm|中国|汉族|四川省|1990-05-20|减脂,塑形|哺乳期|高血脂|是，我就是要躺着减肥|62.5KG",
                texts(records, R.id.tv_sex, R.id.tv_height, R.id.tv_country, R.id.et_clan, R.id.tv_location, R.id.tv_birthday,
                        R.id.tv_target, R.id.tv_special_stage, R.id.tv_special_cases, R.id.tv_lose_weight, R.id.tv_new_weight));

        type(records, R.id.et_target_weight, "55");
        click(records, R.id.ll_sex);
        // Picks the first sex option, which shows as 男 after reopening.
        click(null, R.id.tv_content1);
        click(null, R.id.tv_confirm);
        click(records, R.id.ll_height);
        // The height popup's SeekBar is nested inside another view, so seekBar searches for it,
        // and progress 172 becomes 172cm.
        seekBar(Windows.find(Windows.roots(), R.id.skbbv_integral)).setProgress(172);
        click(null, R.id.tv_confirm);
        click(records, R.id.tv_save);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // A successful save closes the screen.
        assertTrue(records.isFinishing());

        // Reopening loads from the backend, so the checked values are the saved ones and not what
        // the closed screen still held.
        click(main, R.id.tv_health_file);
        records = next(main, HealthRecordsActivity.class);
        assertEquals("男|172cm|55|中国", texts(records, R.id.tv_sex, R.id.tv_height, R.id.et_target_weight, R.id.tv_country));
    }

    @Test
    public void aFieldLeftEmptyStopsTheSaveWithItsMessage() throws Exception {
        QuestionnaireTest.loggedIn("13710200002");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BackendRule.awaitRequests();
        click(main, R.id.tv_health_file);
        Activity records = next(main, HealthRecordsActivity.class);
        // An empty sex gives an empty piece before the |, and with no weighing the weight shows a
        // placeholder text.
        assertEquals("|暂无最新体重", texts(records, R.id.tv_sex, R.id.tv_new_weight));
        click(records, R.id.tv_save);
        // Validation reports the first empty field, sex, and goes no further.
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        click(records, R.id.ll_sex);
        // Once sex is chosen, the next save stops at the following empty field, nationality.
        click(null, R.id.tv_content2);
        click(null, R.id.tv_confirm);
        click(records, R.id.tv_save);
        assertEquals("请选择国籍", ShadowToast.getTextOfLatestToast());
        assertFalse(records.isFinishing());
        // A save that fails validation sends nothing, so the stored sex stays "0".
        assertEquals("0", QuestionnaireTest.record("13710200002", "sex"));
    }

    // ---------------- helpers ----------------

    private static String texts(Activity activity, int... ids) {
        // Puts | between texts but not before the first; no ids gives "".
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < ids.length; i++) {
            texts.append(i == 0 ? "" : "|").append(((TextView) activity.findViewById(ids[i])).getText());
        }
        return texts.toString();
    }

    private static SeekBar seekBar(View view) {
        // Depth-first search: the loop runs only while the view is a ViewGroup that is not itself
        // a SeekBar, and returns the first SeekBar in child order. A SeekBar passed in skips the
        // loop and comes back through the last line; anything else with no match gives null.
        for (int i = 0; !(view instanceof SeekBar) && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SeekBar found = seekBar(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view instanceof SeekBar ? (SeekBar) view : null;
    }
}
