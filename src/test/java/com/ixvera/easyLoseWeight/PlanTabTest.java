/*
 * Opens MainActivity for a freshly added user, switches to the plan tab, and checks the plan card,
 * the other products, buying, the health chat and the plan's stages. The helpers planTab, plan,
 * text and buy are shared with other tests. planTab seeds the user in TestData and AccountManger
 * before the activity starts, and plan finds the PlanFragment's view. buy goes through the date
 * picker and returns the intent for the pay screen. Started activities are taken from
 * Robolectric's queue and launched with BackendRule.start.
 */
package com.ixvera.easyLoseWeight;

import static com.ixvera.easyLoseWeight.BackendRule.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hyphenate.helpdesk.ui.BaseChatActivity;
import com.ixvera.easyLoseWeight.common.AccountManger;
import com.ixvera.easyLoseWeight.model.UserInfo;
import com.ixvera.easyLoseWeight.ui.MainActivity;
import com.ixvera.easyLoseWeight.ui.home.activity.DietRecommendationActivity;
import com.ixvera.easyLoseWeight.ui.home.activity.PayActivity;
import com.ixvera.easyLoseWeight.ui.plan.MyPlanActivity;
import com.ixvera.easyLoseWeight.ui.plan.PlanFragment;
import com.ixvera.easyLoseWeight.ui.plan.ProductDetailActivity;
import com.ixvera.easyLoseWeight.ui.plan.adapter.FilterAdapter;
import com.ixvera.easyLoseWeight.ui.plan.bean.MallTabBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import server.TestData;

/** The plan tab, its products and their detail, buying the plan, the stages, the chat. */
@RunWith(RobolectricTestRunner.class)
public class PlanTabTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /** Logs in a new user (stored by AccountManger), starts MainActivity and opens the plan tab. */
    static MainActivity planTab(String mobile) throws Exception {
        // The user JSON from TestData is parsed into UserInfo and stored before MainActivity is
        // built, so the activity starts logged in.
        UserInfo user = JSON.parseObject(TestData.addUser(mobile, "abc123"), UserInfo.class);
        AccountManger.getInstance(RuntimeEnvironment.getApplication()).setUserInfo(user);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BackendRule.awaitRequests();
        ((ViewGroup) main.findViewById(R.id.tl_main)).getChildAt(1).performClick();
        BackendRule.awaitRequests();
        return main;
    }

    static View plan(MainActivity main) {
        // Searches the fragments currently attached and fails the test with an AssertionError when
        // no PlanFragment is among them.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PlanFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no plan tab");
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the plan card's buy button and confirms the first day the picker offers (today). */
    static Intent buy(MainActivity main) {
        plan(main).findViewById(R.id.tv_buy_all).performClick();
        // Idling shows the picker before its button is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // Looks only in the main window's view tree; findText returns null when no shown 确定 exists
        // there, and the click would then throw.
        findText(main.getWindow().getDecorView(), "确定").performClick();
        BackendRule.awaitRequests();
        // The intent is removed from the queue, so a caller gets it only once.
        return shadowOf(main).getNextStartedActivity();
    }

    static View findText(View view, String text) {
        // A match must be a shown TextView whose whole text equals the wanted one, and
        // contentEquals compares against whatever CharSequence the view holds.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // The search goes depth-first through the children in order, so the first match in
            // layout order wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void planProductsDetailAndBuying() throws Exception {
        MainActivity main = planTab("13966660001");
        View plan = plan(main);
        assertEquals("21天科学减重营养餐", text(plan, R.id.tv_title));
        assertEquals("已使用0天", text(plan, R.id.tv_day));
        assertEquals("699.00", text(plan, R.id.tv_price));
        assertEquals("购买", text(plan, R.id.tv_buy_all));
        RecyclerView others = plan.findViewById(R.id.rlv_exclusive_plan);
        // The list holds two other products besides the plan.
        assertEquals(2, others.getAdapter().getItemCount());

        others.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping the first product opens its detail, which still reads as not bought.
        ProductDetailActivity detail = start(ProductDetailActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals("营养师一对一指导", text(detail.getWindow().getDecorView(), R.id.tv_product_name));
        assertEquals("￥199.00", text(detail.getWindow().getDecorView(), R.id.tv_product_price));
        assertEquals("未购买", text(detail.getWindow().getDecorView(), R.id.tv_product_state));

        Intent pay = buy(main);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        JSONObject order = JSON.parseArray(TestData.ordersJson("13966660001")).getJSONObject(0);
        // The pay intent must carry the order id, amount and wait time the backend stored for the
        // new order.
        assertEquals(order.getString("order_id"), pay.getStringExtra("orderId"));
        assertEquals(1, order.getIntValue("order_state"));
        assertEquals("699.00", order.getString("pay_money"));
        assertEquals(699.0, pay.getDoubleExtra("money", 0), 0.001);
        assertEquals(3, pay.getIntExtra("type", 0));
        assertEquals(order.getString("wait_pay_time"), pay.getStringExtra("wait_pay_time"));
    }

    @Test
    public void healthConsultOpensTheChatForTheUser() throws Exception {
        MainActivity main = planTab("13966660002");
        plan(main).findViewById(R.id.iv_health).performClick();
        // Idles so the chat launch posted after the tap runs before the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(BaseChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("kefuchannelimid_464082", chat.getStringExtra("imNumber"));
    }

    @Test
    public void myPlanTabsAreThePlansStages() throws Exception {
        MainActivity main = planTab("13966660003");
        // The tomorrow's diet entry leads to the diet screen, and from there to My Plan.
        main.findViewById(R.id.tv_tomorrow_diet).performClick();
        DietRecommendationActivity diet = start(DietRecommendationActivity.class, shadowOf(main).getNextStartedActivity());
        diet.findViewById(R.id.tv_view_detailed_plan).performClick();
        MyPlanActivity myPlan = start(MyPlanActivity.class, shadowOf(diet).getNextStartedActivity());
        RecyclerView tabs = myPlan.findViewById(R.id.rv_filter);
        StringBuilder names = new StringBuilder();
        for (MallTabBean tab : ((FilterAdapter) tabs.getAdapter()).getData()) {
            names.append(tab.getCategoryName()).append(' ');
        }
        // Every stage name is followed by a space, hence the trailing space.
        assertEquals("适应期 减脂期 巩固期 ", names.toString());
    }
}
