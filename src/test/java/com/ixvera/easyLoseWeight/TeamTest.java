/*
 * Checks the team and promotion screens for a user whose invite code others registered with. The
 * first test builds a small invite tree and two paid orders through WalletTest's shared steps and
 * the backend's test data. It then checks the team totals, the reward list, the direct and
 * indirect member pages and the member search. The second test opens the promotion code screen and
 * decodes the QR picture it shows, which must encode the invite link for the user's code.
 */
package com.ixvera.easyLoseWeight;

import static com.ixvera.easyLoseWeight.WalletTest.click;
import static com.ixvera.easyLoseWeight.WalletTest.count;
import static com.ixvera.easyLoseWeight.WalletTest.inviteOf;
import static com.ixvera.easyLoseWeight.WalletTest.mineTab;
import static com.ixvera.easyLoseWeight.BackendRule.next;
import static com.ixvera.easyLoseWeight.WalletTest.register;
import static com.ixvera.easyLoseWeight.WalletTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.framwork.widget.customtoolbar.CommonTitle;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ixvera.easyLoseWeight.model.UserInfo;
import com.ixvera.easyLoseWeight.ui.MainActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.MyPromotionCodeActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.MyPromotionMemberActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.MyTeamActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.RewardDetailsActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.SearchPromotionMemberActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.TestData;



/** Team and promotion: who registered with the user's code, their rewards, member search, the code's QR code. */
@RunWith(RobolectricTestRunner.class)
public class TeamTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void teamShowsInvitedMembersAndSearchFindsOneByPhone() throws Exception {
        // 0002 and 0003 register with the first user's code and 0004 with 0002's code, while 0005
        // uses none. That gives two direct members, one indirect member and three in all.
        UserInfo me = register("13921310001", "");
        register("13921310002", inviteOf("13921310001"));
        register("13921310003", inviteOf("13921310001"));
        register("13921310004", inviteOf("13921310002"));
        register("13921310005", "");
        // Only 0002 and 0004 have paid orders, of 100.00 and 300.00; the commission the team
        // screen shows is worked out by the backend from these orders.
        TestData.orderPaid("13921310002", "6001", "NO6001", "100.00", "101");
        TestData.orderPaid("13921310004", "6002", "NO6002", "300.00", "101");
        MainActivity main = mineTab(me);
        click(main.findViewById(R.id.rl_my_team));
        MyTeamActivity team = next(main, MyTeamActivity.class);
        assertEquals("3", text(team, R.id.tv_people_num));
        assertEquals("25.00", text(team, R.id.tv_cumulative_commission));
        click(team.findViewById(R.id.ll_rebate));
        // The first reward row is for NO6002, 0004's order.
        View reward = ((RecyclerView) next(team, RewardDetailsActivity.class).findViewById(R.id.rv_content)).getChildAt(0);
        assertEquals("订单编号：NO6002", text(reward, R.id.tv_order_number));
        assertEquals("¥15.00", text(reward, R.id.tv_income_price));

        click(team.findViewById(R.id.ll_people));
        MyPromotionMemberActivity members = next(team, MyPromotionMemberActivity.class);
        assertEquals("直推成员(2)", text(members, R.id.tv_direct_member));
        assertEquals("间推成员(1)", text(members, R.id.tv_indirect_member));
        View direct = members.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals(2, count(direct, R.id.rv_content));
        // Of the two direct members only 0002 has a paid order, which matches the one active
        // member expected here.
        assertEquals("1", text(direct, R.id.tv_active_member));

        // The search screen is opened from the right-hand item of the title bar, which title()
        // finds by walking down from the decor view.
        click(title(members.getWindow().getDecorView()).getRightRes());
        SearchPromotionMemberActivity search = next(members, SearchPromotionMemberActivity.class);
        EditText key = search.findViewById(R.id.edt_search_content);
        key.setText("13921310004");
        // The search runs on the keyboard's search action rather than a button, so the editor
        // action is sent directly and the request is then answered.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        BackendRule.awaitRequests();
        RecyclerView found = search.findViewById(R.id.rv_content);
        assertEquals(1, found.getAdapter().getItemCount());
        assertEquals("用户0004", text(found.getChildAt(0), R.id.tv_name));
        key.setText("13921310005");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        BackendRule.awaitRequests();
        // 0005 registered without a code, so searching its number finds no one in the team and the
        // empty view is shown.
        assertEquals("not in the team", View.VISIBLE, search.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void promotionCodeIsShownWithTheQrCodeOfTheInviteLink() throws Exception {
        MainActivity main = mineTab(register("13921320001", ""));
        click(main.findViewById(R.id.rl_my_team));
        MyTeamActivity team = next(main, MyTeamActivity.class);
        click(team.findViewById(R.id.ll_promotion_qr_code));
        MyPromotionCodeActivity code = next(team, MyPromotionCodeActivity.class);
        String invite = inviteOf("13921320001");
        assertEquals(invite, text(code, R.id.dtv_invitation_code));

        click(code.findViewById(R.id.tv_how_to_make_money));
        // The rules popup is the newest root window; it is closed again so it does not cover the
        // code screen for the next step.
        assertTrue(text(Windows.roots().get(Windows.roots().size() - 1), R.id.tv_rules).contains("邀请码"));
        Windows.<View>find(Windows.roots(), R.id.iv_close).performClick();

        // the picture the screen loads is the QR code of the invite link
        Bitmap shown = BackendRule.shown(code.findViewById(R.id.iv_code));
        int[] pixels = new int[shown.getWidth() * shown.getHeight()];
        shown.getPixels(pixels, 0, shown.getWidth(), 0, 0, shown.getWidth(), shown.getHeight());
        // The ARGB pixels are turned into luminance, binarized and decoded with ZXing's QR reader.
        // The expected text is the backend base URL plus the invite page with this user's code.
        BinaryBitmap scanned = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(shown.getWidth(), shown.getHeight(), pixels)));
        assertEquals(backend.baseUrl() + "page/invite?invite_code=" + invite, new QRCodeReader().decode(scanned).getText());
    }

    /** The title bar BaseTitleActivity puts on top. */
    static CommonTitle title(View view) {
        // The search is depth-first and returns the first CommonTitle found, or null when the tree
        // has none.
        if (view instanceof CommonTitle) {
            return (CommonTitle) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            CommonTitle found = title(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
