/*
 * Walks the settings screens to set a pay password after an SMS code, then changes it after
 * entering the old one. It then confirms through the presenter which password the backend now
 * accepts. type fills the password field and waits for requests; the screens react to the input
 * itself, so no confirm button is clicked, and next picks up whatever screen each step opens.
 * Codes records presenter callbacks as strings so a sequence of checks can be compared in one
 * assertion.
 */
package com.ixvera.easyLoseWeight;

import static com.ixvera.easyLoseWeight.WalletTest.click;
import static com.ixvera.easyLoseWeight.WalletTest.mineTab;
import static com.ixvera.easyLoseWeight.BackendRule.next;
import static com.ixvera.easyLoseWeight.WalletTest.register;
import static com.ixvera.easyLoseWeight.WalletTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.easyLoseWeight.ui.MainActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.ChangePaymentPasswordActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.ModifyPhoneCodeActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.PayOldPasswordActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.SettingActivity;
import com.ixvera.easyLoseWeight.ui.mine.presenter.PayOldPasswordPresenter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.Backend;

/** The pay password, set after an SMS code and changed after checking the old one. */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void setThenChangeAfterCheckingTheOld() throws Exception {
        MainActivity main = mineTab(register("13921210001", ""));
        ChangePaymentPasswordActivity change = changeScreen(main);
        // Without a pay password, this row offers to set one.
        assertEquals("设置支付密码", text(change, R.id.tv_phone));
        click(change.findViewById(R.id.rl_phone));
        ModifyPhoneCodeActivity code = next(change, ModifyPhoneCodeActivity.class);
        click(code.findViewById(R.id.tv_get_code));
        type(code, Backend.codeFor("13921210001"));
        click(code.findViewById(R.id.tv_next));
        PayOldPasswordActivity fresh = next(code, PayOldPasswordActivity.class);
        type(fresh, "123456");
        // The same screen class opens twice, once for the new password and once to confirm it.
        PayOldPasswordActivity confirm = next(fresh, PayOldPasswordActivity.class);
        type(confirm, "123456");
        assertEquals("修改完成", ShadowToast.getTextOfLatestToast());
        assertTrue(confirm.isFinishing());

        change = changeScreen(main);
        click(change.findViewById(R.id.rl_password));
        PayOldPasswordActivity old = next(change, PayOldPasswordActivity.class);
        assertEquals("请输入支付密码 以验证身份", text(old, R.id.tv_tips));
        type(old, "000000");
        // The wrong old password starts nothing, so the screen stays where it is.
        assertNull("a wrong old one: refused", shadowOf(old).getNextStartedActivity());
        type(old, "123456");
        fresh = next(old, PayOldPasswordActivity.class);
        type(fresh, "654321");
        type(next(fresh, PayOldPasswordActivity.class), "654321");
        // After the change the old password is refused with 0 and the new one is accepted with 1.
        assertEquals("[check 0, check 1]", new Codes(main).check("123456").check("654321").got.toString());
    }

    /** Settings, then its pay password row. */
    static ChangePaymentPasswordActivity changeScreen(MainActivity main) {
        click(main.findViewById(R.id.iv_setting));
        SettingActivity setting = next(main, SettingActivity.class);
        // The settings list's second child is the pay password row, so this depends on the list's
        // order.
        click(((RecyclerView) setting.findViewById(R.id.rl_center_data)).getChildAt(1));
        return next(setting, ChangePaymentPasswordActivity.class);
    }

    static void type(android.app.Activity screen, String digits) {
        ((EditText) screen.findViewById(R.id.piv_passworder)).setText(digits);
        // Waits so the request that typing sets off has answered before the caller moves on.
        BackendRule.awaitRequests();
    }

    /** The codes the pay password screens get back: 1 done, else refused. */
    static class Codes implements PayOldPasswordPresenter.PayOldPasswordView {
        final List<String> got = new ArrayList<>();
        final PayOldPasswordPresenter presenter;

        Codes(MainActivity main) {
            presenter = new PayOldPasswordPresenter(main, this);
        }

        Codes check(String password) {
            // Each check is one request, and awaiting it keeps the callbacks in call order within
            // got.
            presenter.checkPayPassword(password, "1", "");
            BackendRule.awaitRequests();
            return this;
        }

        @Override
        public void checkPayPassword(int code) {
            // Codes are kept as text such as "check 1" so the list's toString can be compared
            // directly.
            got.add("check " + code);
        }

        @Override
        public void setPayPassword(int code) {
            got.add("set " + code);
        }
    }
}
