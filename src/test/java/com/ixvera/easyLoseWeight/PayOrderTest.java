/*
 * Drives the pay screen for the plan's order against the test backend and checks the outcome in
 * the backend's stored user and order JSON. The helpers setPayPassword, earn and pay are combined
 * by the tests. A user first gets a wallet balance through earn and, optionally, a pay password.
 * The user then buys the plan and pays with a chosen way. Every helper step calls
 * BackendRule.awaitRequests so the fake server has answered before the next step or assertion. A
 * freshly bought order shows state 1, and a wallet payment leaves it at 2.
 */
package com.ixvera.easyLoseWeight;

import static com.ixvera.easyLoseWeight.PlanTabTest.buy;
import static com.ixvera.easyLoseWeight.PlanTabTest.plan;
import static com.ixvera.easyLoseWeight.PlanTabTest.planTab;
import static com.ixvera.easyLoseWeight.BackendRule.start;
import static com.ixvera.easyLoseWeight.PlanTabTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.ixvera.easyLoseWeight.presenter.GetCaptchaPresenter;
import com.ixvera.easyLoseWeight.presenter.GetCaptchaPresenters;
import com.ixvera.easyLoseWeight.ui.MainActivity;
import com.ixvera.easyLoseWeight.ui.home.activity.PayActivity;
import com.ixvera.easyLoseWeight.ui.home.activity.PaymentResultActivity;
import com.ixvera.easyLoseWeight.ui.mine.presenter.ModifyPhoneCodePresenter;
import com.ixvera.easyLoseWeight.ui.mine.presenter.PayOldPasswordPresenter;
import com.ixvera.easyLoseWeight.ui.mine.presenter.RegisterPresenter;
import com.ixvera.easyLoseWeight.ui.plan.ProductDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Backend;
import server.TestData;

/** Paying an order (here the plan's) from the wallet with the pay password, or by WeChat or Alipay. */
@RunWith(RobolectricTestRunner.class)
public class PayOrderTest {

    /**
     * Each test class instance gets its own rule, and the tests also use distinct mobiles.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /** Sets the user's pay password as the wallet's screens do: a code to the mobile, checked, then the password. */
    static void setPayPassword(MainActivity main, String mobile, String password) {
        // The three requests run in this order: a code is sent, then checked with the value the
        // backend issued, then the new password is set. The empty views ignore every callback, so
        // success shows only in later payments.
        new GetCaptchaPresenters(main, new GetCaptchaPresenters.GetCaptchaView() {
        }).getCode(mobile, "verifyPhone");
        BackendRule.awaitRequests();
        new ModifyPhoneCodePresenter(main, new ModifyPhoneCodePresenter.ModifyPhoneCodeView() {
        }).checkCaptcha(mobile, Backend.codeFor(mobile), "verifyPhone");
        BackendRule.awaitRequests();
        new PayOldPasswordPresenter(main, new PayOldPasswordPresenter.PayOldPasswordView() {
        }).setPayPassword(password);
        BackendRule.awaitRequests();
    }

    /** A member registered with the user's invite code pays; the user earns 10% of it. */
    static void earn(String mobile, String member, String memberPays) {
        // The invite code is read from the stored user JSON so that the member registers under
        // this user.
        String invite = JSON.parseObject(TestData.userJson(mobile)).getString("invite_code");
        new GetCaptchaPresenter(RuntimeEnvironment.getApplication(), null).getCaptcha(member, "register", invite, false);
        BackendRule.awaitRequests();
        new RegisterPresenter(RuntimeEnvironment.getApplication(), new NetworkLayerTest.Calls())
                .register(member, Backend.codeFor(member), "abc123", "register", invite);
        BackendRule.awaitRequests();
        // Records a paid order for the member directly in TestData, with the M and NO prefixes
        // giving each member distinct ids. In the first test, 8000.00 here shows up as ￥800.00 of
        // the user's balance.
        TestData.orderPaid(member, "M" + member, "NO" + member, memberPays, "101");
    }

    static String balance(String mobile) {
        return JSON.parseObject(TestData.userJson(mobile)).getString("balance");
    }

    static int orderState(String mobile) {
        // Reads only the first order in the list, since each test here buys a single order.
        return JSON.parseArray(TestData.ordersJson(mobile)).getJSONObject(0).getIntValue("order_state");
    }

    /** Chooses the way, taps pay and, with a password, types it into the pop and confirms. */
    static void pay(PayActivity pay, int way, String password) throws Exception {
        // way is a radio button id such as R.id.rb_wallet, and clicking it before tv_pay selects
        // the method the pay request uses.
        pay.findViewById(way).performClick();
        pay.findViewById(R.id.tv_pay).performClick();
        BackendRule.awaitRequests();
        // A null password skips the pop, as for WeChat, Alipay or a wallet refusal.
        if (password != null) {
            // The pop sits in its own window, so every window root is searched rather than the
            // activity's views alone.
            EditText input = Windows.find(Windows.roots(), R.id.ptv_passworder);
            input.setText(password);
            Windows.find(Windows.roots(), R.id.tv_ok).performClick();
            BackendRule.awaitRequests();
        }
    }

    @Test
    public void walletPaymentWithPasswordPaysTheOrder() throws Exception {
        MainActivity main = planTab("13977770001");
        setPayPassword(main, "13977770001", "123456");
        earn("13977770001", "13977779001", "8000.00");
        // buy returns the intent MainActivity started, which carries the order to PayActivity.
        PayActivity pay = start(PayActivity.class, buy(main));
        assertEquals("699.00", text(pay.getWindow().getDecorView(), R.id.tv_need_pay));
        // The member paid 8000.00, so the wallet holds 800.00, which is enough for the 699.00
        // plan.
        assertEquals("钱包支付(￥800.00)", text(pay.getWindow().getDecorView(), R.id.dtv_balance));
        // The countdown starts near 30 minutes and may already have ticked below it, so either
        // minute value is accepted.
        assertTrue(text(pay.getWindow().getDecorView(), R.id.tv_time).matches("支付剩余时间：(29|30):\\d+"));

        pay(pay, R.id.rb_wallet, "123456");
        // Taken before the asserts because getNextStartedActivity removes the intent from the
        // queue, and it is later used to open the result screen.
        Intent result = shadowOf(pay).getNextStartedActivity();
        assertTrue(pay.isFinishing());
        assertEquals(2, orderState("13977770001"));
        // 800.00 minus 699.00 leaves 101.00.
        assertEquals("101.00", balance("13977770001"));

        PaymentResultActivity done = start(PaymentResultActivity.class, result);
        assertEquals("支付成功", text(done.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("支付方式:余额支付", text(done.getWindow().getDecorView(), R.id.tv_message));
        done.findViewById(R.id.tv_back).performClick();
        BackendRule.awaitRequests();
        assertEquals("已购买", text(plan(main), R.id.tv_buy_all));
        assertEquals("已使用1天", text(plan(main), R.id.tv_day));
        // a bought product opens its detail instead of being sold again
        plan(main).findViewById(R.id.tv_buy_all).performClick();
        ProductDetailActivity detail = start(ProductDetailActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals("已购买", text(detail.getWindow().getDecorView(), R.id.tv_product_state));
    }

    @Test
    public void walletRefusesWithoutPasswordWithWrongPasswordOrShortBalance() throws Exception {
        MainActivity main = planTab("13977770002");
        earn("13977770002", "13977779002", "1000.00");
        PayActivity pay = start(PayActivity.class, buy(main));

        // There is no pay password yet, so a toast asks for one and no password pop opens.
        pay(pay, R.id.rb_wallet, null);
        assertEquals("请先设置支付密码", ShadowToast.getTextOfLatestToast());
        assertNull(Windows.find(Windows.roots(), R.id.ptv_passworder));

        setPayPassword(main, "13977770002", "123456");
        // First a wrong password, then the right one with only 100.00 against 699.00; neither may
        // start the result screen.
        pay(pay, R.id.rb_wallet, "654321");
        pay(pay, R.id.rb_wallet, "123456");
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertFalse(pay.isFinishing());
        assertEquals(1, orderState("13977770002"));
        // The 1000.00 payment earned 100.00, which both refusals leave untouched.
        assertEquals("100.00", balance("13977770002"));

        // the same password pays once the balance suffices
        earn("13977770002", "13977779003", "6000.00");
        // The second member's 6000.00 adds 600.00, making 700.00, so paying 699.00 leaves 1.00.
        pay(pay, R.id.rb_wallet, "123456");
        assertEquals(PaymentResultActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1.00", balance("13977770002"));
    }

    @Test
    public void weChatAndAlipayLeaveTheOrderUnpaid() throws Exception {
        MainActivity main = planTab("13977770003");
        PayActivity pay = start(PayActivity.class, buy(main));
        pay(pay, R.id.rb_we_chat, null);
        pay(pay, R.id.rb_ali_pay, null);
        // Runs anything posted to the main looper so that a delayed navigation would appear before
        // asserting that none happened.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertFalse(pay.isFinishing());
        assertEquals(1, orderState("13977770003"));
    }
}
