/*
 * Drives the account screens the way a user would: each test starts a screen with
 * BackendRule.start, taps views and fills fields, and then picks up the screen that tap started
 * with BackendRule.next. The local click helper waits until every request the tap sent has been
 * answered, while type only sets text and sends nothing. State passes between screens through the
 * application's stored user info, read back with app.getUserInfo(), and through the test backend:
 * SMS codes come from backend.codeFor and users are seeded with TestData.addUser. WeChat sign-in
 * is steered through the static fields of UMSignInSettings.
 */
package com.ixvera.easyLoseWeight;

import static com.ixvera.easyLoseWeight.BackendRule.start;
import static com.ixvera.easyLoseWeight.BackendRule.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ixvera.easyLoseWeight.common.AccountManger;
import com.ixvera.easyLoseWeight.model.UserInfo;
import com.ixvera.easyLoseWeight.ui.MainActivity;
import com.ixvera.easyLoseWeight.ui.mine.LoginActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.BindingPhoneActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.CompleteMaterialActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.ForgetPasswordActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.LogoutRiskActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.NormalWebViewActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.RegisterActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.SettingActivity;
import com.umeng.socialize.UMSignInSettings;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;



import server.TestData;

/**
 * The account, tried as a user would from the screen after the splash: register, log in by
 * password and by SMS code, reset the password, WeChat login with binding a phone, log out and
 * cancel the account; against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Before each test it points AppConfig at the running backend, clears the shared AccountManger
     * and EventBus instances and the tap-debounce state, and sets up the manifest's content
     * providers. After each test it cancels any requests still queued.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * This is the same application object that the screens store the logged-in user on. Reading
     * getUserInfo() here shows what a login or logout left behind, and it is null once the user is
     * cleared.
     */
    private final AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // UMSignInSettings.uid is a static field, so a value set by the WeChat test would carry
        // over to later tests in the same JVM. Clearing it means only
        // weChatLoginOfAnUnknownAccountBindsAPhone signs in with a WeChat id.
        UMSignInSettings.uid = null;
    }

    @Test
    public void registerLandsOnTheQuestionnaire() {
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.tv_register);
        ShadowActivity.IntentForResult forResult = shadowOf(login).getNextStartedActivityForResult();
        // start checks that the intent names RegisterActivity before it builds the screen from
        // that intent.
        RegisterActivity register = start(RegisterActivity.class, forResult.intent);

        click(register, R.id.tv_user_agreement);
        NormalWebViewActivity agreement = next(register, NormalWebViewActivity.class);
        WebView web = agreement.findViewById(R.id.webVi_message_details);
        // The agreement page is fed to the WebView with loadDataWithBaseURL, not loaded from a
        // URL. The check therefore reads the last data string the shadow recorded.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("欢迎注册"));

        String inviteCode = JSON.parseObject(TestData.addUser("13700400010", "abc123")).getString("invite_code");
        type(register, R.id.et_phone, "13700400001");
        type(register, R.id.et_invitation_code, inviteCode);
        click(register, R.id.tv_get_code);
        // Once a code has been requested, the get-code button must be disabled. This shows the
        // request succeeded and the screen moved on.
        assertFalse(register.findViewById(R.id.tv_get_code).isEnabled());
        // The code is whatever the backend issued to this mobile, so the test never depends on a
        // fixed code.
        type(register, R.id.et_code, backend.codeFor("13700400001"));
        type(register, R.id.et_pwd, "abc123");
        click(register, R.id.rl_bottom);
        click(register, R.id.tv_register);

        next(register, CompleteMaterialActivity.class);
        assertEquals("13700400001", app.getUserInfo().getMobile());
        assertEquals(inviteCode, app.getUserInfo().getParent_invite_code());
        assertTrue(register.isFinishing());
        // The result is delivered to login as the system would deliver it. Login reacts by
        // finishing, so the user does not land back on it.
        shadowOf(login).receiveResult(forResult.intent, shadowOf(register).getResultCode(), null);
        assertTrue(login.isFinishing());
    }

    @Test
    public void logInWithPasswordAfterAWrongOne() {
        TestData.addUser("13700400002", "abc123");
        LoginActivity login = start(LoginActivity.class, null);
        type(login, R.id.et_phone, "13700400002");
        // R.id.user must be tapped before logging in. loginNeedsTheAgreementChecked skips it and
        // gets the agreement toast instead.
        click(login, R.id.user);
        type(login, R.id.et_pwd, "abc124");
        click(login, R.id.tv_login);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // After the wrong-password toast, no screen may have been started.
        assertNull(shadowOf(app).getNextStartedActivity());

        type(login, R.id.et_pwd, "abc123");
        click(login, R.id.tv_login);
        // next consumes the MainActivity start that the second attempt queued. If the first
        // attempt had queued one, this would pick up the wrong intent.
        next(login, MainActivity.class);
        assertEquals("13700400002", app.getUserInfo().getMobile());
        assertTrue(login.isFinishing());
    }

    @Test
    public void resetPasswordThenLogInWithTheNewOne() {
        TestData.addUser("13700400003", "abc123");
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.tv_forget_password);
        ForgetPasswordActivity forget = next(login, ForgetPasswordActivity.class);
        type(forget, R.id.et_phone, "13700400003");
        click(forget, R.id.tv_get_code);
        type(forget, R.id.et_code, backend.codeFor("13700400003"));
        type(forget, R.id.et_pwd, "new456");
        click(forget, R.id.tv_determine);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The reset screen closes itself on success, and the test goes on using the login screen
        // it was opened from.
        assertTrue(forget.isFinishing());

        type(login, R.id.et_phone, "13700400003");
        click(login, R.id.user);
        type(login, R.id.et_pwd, "abc123");
        click(login, R.id.tv_login);
        // Once the reset has gone through, the old password must be rejected.
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_pwd, "new456");
        click(login, R.id.tv_login);
        next(login, MainActivity.class);
        assertEquals("13700400003", app.getUserInfo().getMobile());
    }

    @Test
    public void logInBySmsCode() {
        TestData.addUser("13700400004", "abc123");
        LoginActivity login = start(LoginActivity.class, null);
        // tv_switch_way puts the screen into SMS mode, where tv_code appears and et_pwd takes the
        // code instead of a password.
        click(login, R.id.tv_switch_way);
        assertTrue(login.findViewById(R.id.tv_code).isShown());
        type(login, R.id.et_phone, "13700400004");
        click(login, R.id.tv_code);
        assertFalse(login.findViewById(R.id.tv_code).isEnabled());
        click(login, R.id.user);
        String code = backend.codeFor("13700400004");
        // The wrong code is picked so that it can never equal the issued one: if the backend
        // issued "000000", the test sends "111111", and otherwise it sends "000000".
        type(login, R.id.et_pwd, code.equals("000000") ? "111111" : "000000");
        click(login, R.id.tv_login);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_pwd, code);
        click(login, R.id.tv_login);
        next(login, MainActivity.class);
        assertEquals("13700400004", app.getUserInfo().getMobile());
    }

    @Test
    public void weChatLoginOfAnUnknownAccountBindsAPhone() {
        // The backend does not know this WeChat id, so signing in must lead to binding a phone.
        // The nickname set on the next line should end up on the new user.
        UMSignInSettings.uid = "wx-unknown-1";
        UMSignInSettings.name = "微信昵称";
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.user);
        click(login, R.id.iv_wx_login);
        BindingPhoneActivity binding = next(login, BindingPhoneActivity.class);
        // Login finishes as soon as binding starts, which leaves binding as the only screen in the
        // flow.
        assertTrue(login.isFinishing());
        type(binding, R.id.et_phone, "13700400005");
        click(binding, R.id.tv_get_code);
        type(binding, R.id.et_code, backend.codeFor("13700400005"));
        type(binding, R.id.et_pwd, "abc123");
        click(binding, R.id.tv_determine);
        next(binding, CompleteMaterialActivity.class);
        assertEquals("13700400005", app.getUserInfo().getMobile());
        assertEquals("微信昵称", app.getUserInfo().getNickname());

        // now bound: the next WeChat login goes straight in
        AccountManger.getInstance(app).clearUserInfo();
        // The stored user was cleared just above, so this is a fresh login. The same uid is still
        // set and is now bound to the phone, so the WeChat login must go straight to MainActivity.
        LoginActivity again = start(LoginActivity.class, null);
        click(again, R.id.user);
        click(again, R.id.iv_wx_login);
        next(again, MainActivity.class);
        assertEquals("13700400005", app.getUserInfo().getMobile());
    }

    @Test
    public void logOut() throws Exception {
        SettingActivity setting = openSettings("13700400006");
        click(setting, R.id.tv_go_out);
        // The confirm button is looked up among all window roots, not inside setting, because the
        // confirmation is shown outside the activity's view tree.
        Windows.find(Windows.roots(), R.id.btn_confirm).performClick();
        // performClick is called directly here, not through click, so the main looper is idled by
        // hand to run what the confirmation posted.
        shadowOf(Looper.getMainLooper()).idle();
        next(setting, LoginActivity.class);
        assertNull(app.getUserInfo());
    }

    @Test
    public void cancelAccountLogsOutForGood() {
        SettingActivity setting = openSettings("13700400007");
        click(setting, R.id.ll_logout);
        LogoutRiskActivity risk = next(setting, LogoutRiskActivity.class);
        click(risk, R.id.tv_go_on);
        // Continuing on the risk screen cancels the account and returns to login with the stored
        // user cleared.
        LoginActivity login = next(risk, LoginActivity.class);
        assertNull(app.getUserInfo());

        type(login, R.id.et_phone, "13700400007");
        type(login, R.id.et_pwd, "abc123");
        click(login, R.id.user);
        click(login, R.id.tv_login);
        // A login with the cancelled account's old credentials is refused. This proves the backend
        // removed the user and did not just log it out.
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void cancelAccountFromSettings() throws Exception {
        SettingActivity setting = openSettings("13700400012");
        assertTrue(setting.findViewById(R.id.ll_cancel).isShown());
        click(setting, R.id.ll_cancel);
        // This is a second way to cancel: ll_cancel on settings, then confirming the dialog.
        // userJson returning null at the end shows the user is gone from the backend.
        click(Windows.find(Windows.roots(), R.id.btn_confirm));
        next(setting, LoginActivity.class);
        assertNull(app.getUserInfo());
        assertNull(TestData.userJson("13700400012"));
    }

    @Test
    public void loginNeedsTheAgreementChecked() {
        TestData.addUser("13700400008", "abc123");
        LoginActivity login = start(LoginActivity.class, null);
        type(login, R.id.et_phone, "13700400008");
        type(login, R.id.et_pwd, "abc123");
        click(login, R.id.tv_login);
        // R.id.user is never tapped, so both password login and WeChat login are stopped before
        // any screen starts.
        assertEquals(login.getString(R.string.please_check_user_agreement), ShadowToast.getTextOfLatestToast());
        click(login, R.id.iv_wx_login);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aPhoneRegistersOnce() {
        TestData.addUser("13700400009", "abc123");
        RegisterActivity register = start(RegisterActivity.class, null);
        type(register, R.id.et_phone, "13700400009");
        click(register, R.id.tv_get_code);
        // A mobile that is already registered gets a toast while the button stays enabled. codeFor
        // returning null shows that no SMS code was issued.
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        assertTrue(register.findViewById(R.id.tv_get_code).isEnabled());
        assertNull(backend.codeFor("13700400009"));
    }

    // ---------------- helpers ----------------

    /** A user registered at the stand-in, stored as the app does, from the main screen's Mine tab to settings. */
    private SettingActivity openSettings(String mobile) {
        // The seeded user is stored through AccountManger, just as a login would store it, so
        // MainActivity starts already logged in.
        AccountManger.getInstance(app).setUserInfo(JSON.parseObject(TestData.addUser(mobile, "abc123"), UserInfo.class));
        MainActivity main = start(MainActivity.class, null);
        ViewGroup tabs = main.findViewById(R.id.tl_main);
        // Child 4 of the tab bar is the Mine tab, where iv_setting opens settings.
        click(tabs.getChildAt(4));
        click(main.findViewById(R.id.iv_setting));
        return next(main, SettingActivity.class);
    }

    private static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /**
     * The view must have a click listener, otherwise performClick returns false and the assertion
     * fails. awaitRequests then runs the main looper until every request this tap queued, and any
     * request its callbacks queued, has been answered. Unlike BackendRule.click, it does not
     * advance the clock.
     */
    private static void click(View view) {
        assertTrue(view.performClick());
        BackendRule.awaitRequests();
    }

    /**
     * This sets the text directly. No request is sent, and nothing needs waiting for.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
