/*
 * Checks the feedback round trip. Settings row 3 opens feedback, where a type chip, text, a picked
 * photo and a contact are submitted; SettingsApi.reply then posts a reply, and the record screen
 * shows everything. Picking a photo is done by taking the started-for-result intent and returning
 * an intent whose data comes from MineTabTest.picked. MineApi.uploaded maps the stored URLs back
 * to bytes, so the record's image is compared byte for byte with the picture sent. The class runs
 * in native graphics mode.
 */
package com.ixvera.easyLoseWeight;

import static com.ixvera.easyLoseWeight.BackendRule.click;
import static com.ixvera.easyLoseWeight.BackendRule.next;
import static com.ixvera.easyLoseWeight.BackendRule.settle;
import static com.ixvera.easyLoseWeight.SettingsTest.row;
import static com.ixvera.easyLoseWeight.SettingsTest.settings;
import static com.ixvera.easyLoseWeight.SettingsTest.withText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.easyLoseWeight.ui.mine.activity.FeedbackActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.FeedbackRecordActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.SettingActivity;
import com.previewlibrary.wight.NineGridTestLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.List;

import server.MineApi;
import server.SettingsApi;

/**
 * Feedback, from settings: a type, text and a photo sent, then seen in the record with the
 * platform's reply (the platform has no screen: the stand-in's SettingsApi.reply is its side).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedbackTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    @SuppressWarnings("unchecked")
    public void sendFeedbackWithAPhotoAndSeeItInTheRecord() throws Exception {
        // settings gives the SettingActivity for this mobile; row 3 of it opens the feedback
        // screen.
        SettingActivity setting = settings("13601200401");
        FeedbackActivity feedback = next(row(setting, 3), FeedbackActivity.class);
        RecyclerView types = feedback.findViewById(R.id.rv_feedback);
        // findViewHolderForAdapterPosition returns null for an unbound position, so chip 1 must
        // already be laid out; its label is checked before it is clicked.
        View chip = types.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("使用问题", text(chip, R.id.tv_content));
        click(chip);
        SettingsTest.type(feedback, R.id.et_content, "称重后首页数据没有刷新");

        RecyclerView images = feedback.findViewById(R.id.rv_images);
        click(images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fiv));
        // Tapping the add cell starts a picker for a result, and the shadow hands back that
        // request so it can be answered.
        ShadowActivity.IntentForResult pick = shadowOf(feedback).getNextStartedActivityForResult();
        byte[] picture = MineTabTest.picture();
        // The result carries the picture's URI as its data, and settle runs the work queued by
        // handling it.
        shadowOf(feedback).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(MineTabTest.picked(picture)));
        settle();
        assertEquals(2, images.getAdapter().getItemCount()); // the photo, then the add cell

        SettingsTest.type(feedback, R.id.et_contract, "wx-qingqing");
        click(feedback.findViewById(R.id.tv_submit));
        // A successful submit closes the feedback screen.
        assertTrue(feedback.isFinishing());
        // The reply must be accepted for this mobile's feedback; otherwise the record below would
        // have no reply row.
        assertTrue(SettingsApi.reply("13601200401", "感谢反馈，已修复"));

        // Feedback is reopened from settings because the first screen has finished; its record
        // link leads to the history.
        FeedbackActivity again = next(row(setting, 3), FeedbackActivity.class);
        click(withText(again.getWindow().getDecorView(), "反馈记录"));
        FeedbackRecordActivity record = next(again, FeedbackRecordActivity.class);
        RecyclerView rows = record.findViewById(R.id.rv_content);
        assertEquals(1, rows.getAdapter().getItemCount());
        View item = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("反馈类型：使用问题", text(item, R.id.tv_feedback_type));
        assertEquals("称重后首页数据没有刷新", text(item, R.id.etv_text));
        assertEquals("联系方式：wx-qingqing", text(item, R.id.tv_phone));
        // NineGridTestLayout keeps its URLs in a private mUrlList, which is read by reflection.
        Field urls = NineGridTestLayout.class.getDeclaredField("mUrlList");
        urls.setAccessible(true);
        // The URLs are joined with commas before lookup, and the stored bytes must equal the
        // picture that was picked.
        assertArrayEquals(picture, MineApi.uploaded(String.join(",", (List<String>) urls.get(item.findViewById(R.id.nv_view)))));
        RecyclerView replies = item.findViewById(R.id.rv_reply);
        assertEquals("平台回复：感谢反馈，已修复", text(replies.findViewHolderForAdapterPosition(0).itemView, R.id.tv_content));
    }

    /**
     * Reads a TextView inside a row view, where GoodsDetailTest's helper reads one from an
     * activity; a non-TextView id throws ClassCastException.
     */
    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }
}
