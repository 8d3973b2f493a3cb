/*
 * Starts from the settings screen of a registered user and goes through the screens for changing
 * the login password or the phone number. It asserts both the refusals for bad input and the state
 * afterwards. Each flow ends on LoginActivity, and the closing logIn calls show that the backend
 * now rejects the old credentials and accepts the new ones. row picks a settings row by position:
 * 0 for the login password and 2 for the phone.
 */
package com.ixvera.easyLoseWeight;

import static com.ixvera.easyLoseWeight.MineTabTest.app;
import static com.ixvera.easyLoseWeight.BackendRule.click;
import static com.ixvera.easyLoseWeight.BackendRule.next;
import static com.ixvera.easyLoseWeight.SettingsTest.row;
import static com.ixvera.easyLoseWeight.SettingsTest.settings;
import static com.ixvera.easyLoseWeight.SettingsTest.text;
import static com.ixvera.easyLoseWeight.SettingsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;

import com.ixvera.easyLoseWeight.ui.MainActivity;
import com.ixvera.easyLoseWeight.ui.mine.LoginActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.EnterNewPhoneNumberActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.ModifyPassWordActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.ModifyPhoneCodeActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.ModifyPhonePasswordActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.OldPasswordCodeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * From settings: the login password changed after a code check or with the old one, the
 * phone changed with codes to the old and the new phone; each logged in with afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneAndPasswordTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void changeTheLoginPasswordAfterACodeCheck() throws Exception {
        ModifyPassWordActivity modify = next(row(settings("13601200201"), 0), ModifyPassWordActivity.class);
        click(modify.findViewById(R.id.rl_phone));
        ModifyPhoneCodeActivity codeStep = next(modify, ModifyPhoneCodeActivity.class);
        // The mobile is shown masked, keeping its first three and last four digits.
        assertEquals("136****0201", text(codeStep, R.id.tv_phone));
        click(codeStep.findViewById(R.id.tv_get_code));
        String code = backend.codeFor("13601200201");
        // Picks a code sure to differ from the real one: if the backend issued 000000 the test
        // types 111111, otherwise it types 000000.
        type(codeStep, R.id.piv_passworder, code.equals("000000") ? "111111" : "000000");
        click(codeStep.findViewById(R.id.tv_next));
        assertNull(shadowOf(codeStep).getNextStartedActivity()); // a wrong code stays here
        type(codeStep, R.id.piv_passworder, code);
        click(codeStep.findViewById(R.id.tv_next));
        // With the right code, the step finishes and the new password screen is started.
        assertTrue(codeStep.isFinishing());

        ModifyPhonePasswordActivity password = next(codeStep, ModifyPhonePasswordActivity.class);
        type(password, R.id.ed_new_pass_word, "new456");
        type(password, R.id.ed_confirm_pass_word, "new456");
        click(password.findViewById(R.id.tv_submit));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        LoginActivity login = next(password, LoginActivity.class);
        // After a successful change the stored user is cleared, so the app is logged out.
        assertNull(app().getUserInfo());
        logIn(login, "13601200201", "abc123");
        // The registered password abc123 no longer works.
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        logIn(login, "13601200201", "new456");
        next(login, MainActivity.class);
    }

    @Test
    public void changeThePhoneWithCodesToTheOldAndTheNew() throws Exception {
        ModifyPhoneCodeActivity codeStep = next(row(settings("13601200202"), 2), ModifyPhoneCodeActivity.class);
        click(codeStep.findViewById(R.id.tv_get_code));
        type(codeStep, R.id.piv_passworder, backend.codeFor("13601200202"));
        click(codeStep.findViewById(R.id.tv_next));

        EnterNewPhoneNumberActivity newPhone = next(codeStep, EnterNewPhoneNumberActivity.class);
        // These are ten digits, one short of the mobiles used here, so the app refuses before any
        // request and the backend has issued no code for it.
        type(newPhone, R.id.edt_mobile, "1360120020");
        click(newPhone.findViewById(R.id.tv_get_code));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(backend.codeFor("1360120020"));
        type(newPhone, R.id.edt_mobile, "13601200203");
        click(newPhone.findViewById(R.id.tv_get_code));
        // The code sent to the new phone is the one that completes the change.
        type(newPhone, R.id.edt_code, backend.codeFor("13601200203"));
        click(newPhone.findViewById(R.id.bt_carry_out));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        LoginActivity login = next(newPhone, LoginActivity.class);

        logIn(login, "13601200202", "abc123");
        // Once the number has moved, the old mobile is unknown to the backend.
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
        logIn(login, "13601200203", "abc123");
        next(login, MainActivity.class);
        assertEquals("13601200203", app().getUserInfo().getMobile());
    }

    @Test
    public void changeTheLoginPasswordWithTheOldOne() throws Exception {
        ModifyPassWordActivity modify = next(row(settings("13601200204"), 0), ModifyPassWordActivity.class);
        click(modify.findViewById(R.id.rl_password));
        OldPasswordCodeActivity old = next(modify, OldPasswordCodeActivity.class);
        // abc124 differs by one character from the registered abc123, so the submit is refused.
        type(old, R.id.ed_old_pass_word, "abc124");
        type(old, R.id.ed_new_pass_word, "new789");
        type(old, R.id.ed_confirm_pass_word, "new789");
        click(old.findViewById(R.id.tv_submit));
        assertNull(shadowOf(old).getNextStartedActivity()); // a wrong old password changes nothing
        type(old, R.id.ed_old_pass_word, "abc123");
        // Only the old field is corrected, and the new and confirm fields still hold new789.
        click(old.findViewById(R.id.tv_submit));
        LoginActivity login = next(old, LoginActivity.class);
        logIn(login, "13601200204", "new789");
        next(login, MainActivity.class);
    }

    /** Logs in with password; a right one opens the main screen. */
    private static void logIn(LoginActivity login, String mobile, String password) {
        type(login, R.id.et_phone, mobile);
        type(login, R.id.et_pwd, password);
        CheckBox agree = login.findViewById(R.id.user);
        // A click toggles the box, so it is clicked only when not already checked.
        if (!agree.isChecked()) {
            click(agree);
        }
        click(login.findViewById(R.id.tv_login));
    }
}
