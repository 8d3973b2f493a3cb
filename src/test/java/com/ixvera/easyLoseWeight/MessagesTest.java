/*
 * Opens the mine tab through MineTabTest.mineTabShown, keeping the ActivityController so
 * MainActivity can later be paused and resumed. From the message icon it reaches NewsActivity,
 * reads every row title by adapter position and opens the second row in NewsDetailsActivity. It
 * checks the title, the time and the HTML given to the WebView, then resumes the main screen and
 * expects the unread badge to drop by one.
 */
package com.ixvera.easyLoseWeight;

import static com.ixvera.easyLoseWeight.BackendRule.click;
import static com.ixvera.easyLoseWeight.BackendRule.settle;
import static com.ixvera.easyLoseWeight.BackendRule.next;
import static com.ixvera.easyLoseWeight.SettingsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.easyLoseWeight.ui.MainActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.NewsActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.NewsDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * Messages, from the mine tab: the list, newest first, and one opened; the mine tab's
 * unread badge counts the messages not opened yet.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void readTheListAndOpenOne() throws Exception {
        // The controller is kept because the last step pauses and resumes the screen.
        ActivityController<MainActivity> shown = MineTabTest.mineTabShown("13601200301");
        MainActivity main = shown.get();
        // The same badge view is read again at the end, after the resume.
        TextView unread = MineTabTest.mine(main).findViewById(R.id.view_unread);
        assertEquals("3", unread.getText().toString());
        click(MineTabTest.mine(main).findViewById(R.id.iv_message));
        NewsActivity news = next(main, NewsActivity.class);
        RecyclerView rows = news.findViewById(R.id.rv_content);
        List<String> titles = new ArrayList<>();
        // Rows are taken by adapter position; each must be laid out, or
        // findViewHolderForAdapterPosition returns null.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_title)).getText().toString());
        }
        assertEquals("[五一活动通知, 称重提醒, 欢迎使用轻松减重]", titles.toString());

        // Position 1 is the middle message of the newest-first list.
        click(rows.findViewHolderForAdapterPosition(1).itemView);
        NewsDetailsActivity detail = next(news, NewsDetailsActivity.class);
        assertEquals("称重提醒", text(detail, R.id.tv_title));
        assertEquals("2024-03-05 08:30:00", text(detail, R.id.tv_time));
        WebView web = detail.findViewById(R.id.web_view);
        // The body is read from the last loadDataWithBaseURL call recorded by the WebView's
        // shadow.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("建议每天早晨空腹"));

        // back on the mine tab, which reloads the profile when it shows again
        shown.pause().resume();
        // Waits for the profile request the resume fires; 3 unread becomes 2 once one message has
        // been opened.
        settle();
        assertEquals("2", unread.getText().toString());
    }
}
