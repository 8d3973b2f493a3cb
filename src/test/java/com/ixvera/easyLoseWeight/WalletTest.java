/*
 * Checks the wallet of a user whose invitee paid twelve orders: the balance, the record list,
 * binding an Alipay account, a refused and an accepted withdrawal, and the breakdown screens. The
 * static helpers below are shared by other test classes. register() creates users through the
 * app's own presenters, mineTab() puts one on the mine tab, and click() waits for requests and
 * then for the screens' tap guard. Screens started for a result are built by hand, and their
 * results are passed back with the shadow's receiveResult.
 */
package com.ixvera.easyLoseWeight;

import static com.ixvera.easyLoseWeight.BackendRule.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.ixvera.easyLoseWeight.common.AccountManger;
import com.ixvera.easyLoseWeight.model.UserInfo;
import com.ixvera.easyLoseWeight.presenter.GetCaptchaPresenter;
import com.ixvera.easyLoseWeight.ui.MainActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.ApplyResultActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.BalanceBreakdownActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.BindWithdrawAccountActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.MyWalletActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.WithdrawActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.WithdrawBreakdownActivity;
import com.ixvera.easyLoseWeight.ui.mine.presenter.RegisterPresenter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import server.Backend;
import server.TestData;

/** The wallet, its records, withdrawing to a bound account, the breakdowns. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void walletShowsBalanceAndRecordsThenWithdrawToBoundAccount() throws Exception {
        UserInfo me = register("13921110001", "");
        register("13921110002", inviteOf("13921110001"));
        // Twelve paid orders of 50.00 by the invitee; the 60.00 balance expected below is what the
        // backend credits for them.
        for (int i = 0; i < 12; i++) {
            TestData.orderPaid("13921110002", "90" + i, "NO90" + i, "50.00", "101");
        }
        MainActivity main = mineTab(me);
        assertEquals("60.00", text(main, R.id.tv_money));
        click(main.findViewById(R.id.rl_wallet));
        MyWalletActivity wallet = next(main, MyWalletActivity.class);
        assertEquals("60.00", text(wallet, R.id.tv_price));
        // The wallet shows ten of the records at first; the rest are only reached in the full
        // breakdown below.
        assertEquals(10, count(wallet, R.id.rv_breakdown));

        click(wallet.findViewById(R.id.tv_withdraw));
        WithdrawActivity withdraw = next(wallet, WithdrawActivity.class);
        click(withdraw.findViewById(R.id.cb_ali_check));
        ShadowActivity.IntentForResult toBind = shadowOf(withdraw).getNextStartedActivityForResult();
        // The bind screen was only requested, not run, so it is built from the intent the withdraw
        // screen asked to start.
        BindWithdrawAccountActivity bind = Robolectric.buildActivity(BindWithdrawAccountActivity.class, toBind.intent).setup().get();
        click(bind.findViewById(R.id.tv_get_code));
        ((EditText) bind.findViewById(R.id.ed_code)).setText(Backend.codeFor("13921110001"));
        click(bind.findViewById(R.id.iv_qr_code));
        ShadowActivity.IntentForResult pick = shadowOf(bind).getNextStartedActivityForResult();
        // The QR picture is handed back as a picker result; awaitRequests lets its upload finish
        // before the form is submitted.
        shadowOf(bind).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked()));
        BackendRule.awaitRequests();
        ((EditText) bind.findViewById(R.id.ed_name)).setText("张三");
        ((EditText) bind.findViewById(R.id.et_phone)).setText("13921110009");
        click(bind.findViewById(R.id.tv_submit));
        // The bind screen's result is passed to the withdraw screen by hand, as if the system had
        // returned it.
        shadowOf(withdraw).receiveResult(toBind.intent, shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
        // Intents started so far are cleared, so the null check below sees only what the first
        // submit starts.
        shadowOf(withdraw).clearNextStartedActivities();

        EditText money = withdraw.findViewById(R.id.et_money);
        money.setText("80");
        click(withdraw.findViewById(R.id.tv_submit));
        // 80 is more than the 60.00 balance, so nothing is started and a toast says so; 30 is then
        // accepted and leaves 60.00 − 30.00 = 30.00.
        assertNull("over the balance: refused", shadowOf(withdraw).getNextStartedActivity());
        assertEquals("可提现金额不足", ShadowToast.getTextOfLatestToast());
        money.setText("30");
        click(withdraw.findViewById(R.id.tv_submit));
        ApplyResultActivity result = next(withdraw, ApplyResultActivity.class);
        assertEquals("提现金额：￥30.00", text(result, R.id.tv_money));
        assertEquals("到账方式：支付宝", text(result, R.id.tv_way));
        assertEquals("30.00", text(wallet, R.id.tv_price));

        click(wallet.findViewById(R.id.tv_see_all));
        BalanceBreakdownActivity bills = BackendRule.nextRecreated(wallet, BalanceBreakdownActivity.class);
        Fragment all = bills.getSupportFragmentManager().getFragments().get(0);
        assertEquals(10, count(all.getView(), R.id.rl_income));
        ((OnRefreshLoadMoreListener) all).onLoadMore(null);
        BackendRule.awaitRequests();
        // After one more page the list holds 13 rows, which matches the twelve order incomes plus
        // the one withdrawal.
        assertEquals(13, count(all.getView(), R.id.rl_income));
        assertEquals(1, count(bills.getSupportFragmentManager().getFragments().get(2).getView(), R.id.rl_income));

        click(wallet.findViewById(R.id.tv_withdraw));
        withdraw = next(wallet, WithdrawActivity.class);
        click(withdraw.findViewById(R.id.right_title));
        View row = ((RecyclerView) next(withdraw, WithdrawBreakdownActivity.class).findViewById(R.id.rv_content)).getChildAt(0);
        // The newest withdrawal row shows the 30.00 taken out as a negative amount, still waiting
        // for review.
        assertEquals("-30.00", text(row, R.id.tv_money));
        assertEquals("审核中", text(row, R.id.tv_status));
    }

    // ---------------- steps the wallet, pay password, join and team tests share ----------------

    static AppApplication app() {
        return (AppApplication) RuntimeEnvironment.getApplication();
    }

    /** A user registered through the stand-in with inviteCode ("" for none), as the app reads it. */
    static UserInfo register(String mobile, String inviteCode) {
        // A code must be requested first so the backend has one to check when register() sends
        // Backend.codeFor(mobile).
        new GetCaptchaPresenter(app(), null).getCaptcha(mobile, "register", inviteCode, false);
        BackendRule.awaitRequests();
        // The one-element array lets the anonymous callback hand the user back to this method,
        // since the callback can only capture effectively final locals.
        UserInfo[] got = new UserInfo[1];
        new RegisterPresenter(app(), new NetworkLayerTest.Calls() {
            @Override
            public void registerSuccess(UserInfo userInfo) {
                got[0] = userInfo;
            }
        }).register(mobile, Backend.codeFor(mobile), "abc123", "register", inviteCode);
        BackendRule.awaitRequests();
        // A null here means registerSuccess was never called, for example because the backend
        // refused the code.
        assertNotNull(got[0]);
        return got[0];
    }

    static String inviteOf(String mobile) {
        // The user's invite code is read from the backend's copy of the user, so register() can
        // pass it on to the next user.
        return JSON.parseObject(TestData.userJson(mobile)).getString("invite_code");
    }

    /** The user stored as the app stores a login, on MainActivity's mine tab. */
    static MainActivity mineTab(UserInfo user) throws Exception {
        // a screen of a user logged in before in this test would answer the new one's events
        BackendRule.setStatic(EventBus.class, "defaultInstance", null);
        AccountManger.getInstance(app()).setUserInfo(user);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BackendRule.awaitRequests();
        // Child 4 of the tab bar is the mine tab; the tap goes through click(), so its requests
        // are answered and the tap guard has passed.
        click(((ViewGroup) main.findViewById(R.id.tl_main)).getChildAt(4));
        return main;
    }

    /** Clicks, answers the requests, and lets a second pass (the screens drop taps that come too fast). */
    static void click(View view) {
        view.performClick();
        BackendRule.awaitRequests();
        // Idling one second of main-looper time lets delayed work run, so the next tap on the same
        // screen is not dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static String text(Activity a, int id) {
        // The search starts at the decor view, so views of the title bar, outside the content
        // layout, are found too.
        return text(a.getWindow().getDecorView(), id);
    }

    static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    static int count(Activity a, int recyclerId) {
        return count(a.getWindow().getDecorView(), recyclerId);
    }

    static int count(View in, int recyclerId) {
        // The adapter's item count is used rather than the RecyclerView's children, so rows not
        // yet laid out still count.
        return ((RecyclerView) in.findViewById(recyclerId)).getAdapter().getItemCount();
    }

    /** A picture as the system picker hands it back: a content Uri the resolver can read. */
    static Uri picked() {
        // nanoTime makes each Uri distinct, so a picture registered by an earlier call is not read
        // in place of this one.
        Uri uri = Uri.parse("content://com.android.providers.downloads.documents/document/" + System.nanoTime());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8×8 bitmap is compressed to PNG, so the app reads real image bytes from the resolver.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(app().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        return uri;
    }
}
