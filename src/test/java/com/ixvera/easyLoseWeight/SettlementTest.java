/*
 * Runs the group-buy purchase from the mall tab: the goods detail, its address and spec popups,
 * the settlement screen and the order that submitting creates. A tall screen qualifier keeps list
 * rows laid out, since several checks count or read visible children. The first test picks the
 * second address and a spec, raises the count to two and submits, then reads the unpaid order back
 * from the order list. The second checks that a spec with no stock is refused and that a user with
 * no address cannot go on.
 */
package com.ixvera.easyLoseWeight;

import static com.ixvera.easyLoseWeight.GoodsDetailTest.text;
import static com.ixvera.easyLoseWeight.BackendRule.click;
import static com.ixvera.easyLoseWeight.MallTabTest.clickItem;
import static com.ixvera.easyLoseWeight.BackendRule.next;
import static com.ixvera.easyLoseWeight.MallTabTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.easyLoseWeight.ui.MainActivity;
import com.ixvera.easyLoseWeight.ui.device.GroupGoodsDetailActivity;
import com.ixvera.easyLoseWeight.ui.device.SettlementActivity;
import com.ixvera.easyLoseWeight.ui.home.activity.PayActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.MyOrderActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.TestData;


/**
 * Choose a spec, a count and the address on the goods detail, settle (the
 * total is computed by the stand-in) and submit an unpaid order that PayActivity opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class SettlementTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void chooseSpecCountAndAddressThenSettleAndSubmit() throws Exception {
        String mobile = "13911120201";
        MainActivity main = MallTabTest.mallTab(mobile);
        // The two addresses are added before the detail screen opens, so it can show the default
        // one (the first, passed true) straight away.
        TestData.addAddress(mobile, "张三", "13911120201", "广东省", "深圳市", "南山区", "科技园1号", true);
        TestData.addAddress(mobile, "李四", "13911120202", "浙江省", "杭州市", "西湖区", "文三路2号", false);
        clickItem(main.findViewById(R.id.rv_goods), 0);
        GroupGoodsDetailActivity detail = next(main, GroupGoodsDetailActivity.class);
        assertEquals("科技园1号", text(detail, R.id.tv_address));

        // deliver to the other address
        click(detail.findViewById(R.id.ll_address));
        // The address list opens in a separate window, so it is searched across all root windows.
        // getChildCount counts laid-out rows, which is why both addresses must fit on the screen.
        RecyclerView addresses = Windows.find(Windows.roots(), R.id.rv_content);
        assertEquals(2, addresses.getChildCount());
        clickItem(addresses, 1);
        assertEquals("浙江省杭州市西湖区文三路2号", text(detail, R.id.tv_address));

        // 白色 + 蓝牙版, two of them
        List<View> pop = openSpecs(detail);
        // Only value 1 of spec group 1 is tapped; group 0 keeps its existing choice, and the
        // detail text below expects the pair to read 白色,蓝牙版.
        chooseValue(pop, 1, 1);
        assertEquals("169.00", ((TextView) Windows.find(pop, R.id.tv_price)).getText().toString());
        // tv_add raises the count from one to two, so the total expected on settlement is 169.00 ×
        // 2 = 338.00.
        click(Windows.find(pop, R.id.tv_add));
        click(Windows.find(pop, R.id.tv_sure));
        assertEquals("白色,蓝牙版", text(detail, R.id.tv_specs));

        SettlementActivity settle = next(detail, SettlementActivity.class);
        // texts() collects one text per row, so "[x2]" means one goods row with a count of two.
        assertEquals("[x2]", texts(settle.findViewById(R.id.rec_list), R.id.tv_number).toString());
        assertEquals("¥ 338.00", text(settle, R.id.tv_goods_price));
        assertEquals("338.00", text(settle, R.id.tv_price_pay));
        assertEquals("李四(男士)", text(settle, R.id.tv_address_name));
        assertEquals("包邮", text(settle, R.id.tv_deliver_goods));

        click(settle.findViewById(R.id.tv_submit));
        PayActivity pay = next(settle, PayActivity.class);
        assertEquals("338.00", text(pay, R.id.tv_need_pay));

        // the order list shows it, unpaid
        pay.finish();
        settle.finish();
        detail.finish();
        // Child 4 of the tab bar is the mine tab, where the order list entry lives.
        click(((ViewGroup) main.findViewById(R.id.tl_main)).getChildAt(4));
        click(main.findViewById(R.id.rl_my_order));
        MyOrderActivity orders = next(main, MyOrderActivity.class);
        RecyclerView list = orders.findViewById(R.id.rl_content);
        // The one order submitted above appears as awaiting payment, with the two items and the
        // 338.00 total from settlement.
        assertEquals("[待付款]", texts(list, R.id.tv_order_status).toString());
        assertEquals("[共2件商品]", texts(list, R.id.tv_order_number).toString());
        assertEquals("[338.00]", texts(list, R.id.tv_actual_payment).toString());
    }

    @Test
    public void soldOutSpecIsRefusedAndAnAddressIsNeeded() throws Exception {
        MainActivity main = MallTabTest.mallTab("13911120202");
        clickItem(main.findViewById(R.id.rv_goods), 0);
        GroupGoodsDetailActivity detail = next(main, GroupGoodsDetailActivity.class);

        // 黑色 + 蓝牙版 has no stock left
        List<View> pop = openSpecs(detail);
        // Group 0 value 1 with group 1 value 1 is the combination the backend holds at zero stock,
        // so the popup shows "库存: 0件".
        chooseValue(pop, 0, 1);
        chooseValue(pop, 1, 1);
        assertEquals("库存: 0件", ((TextView) Windows.find(pop, R.id.tv_stock)).getText().toString());
        // At zero stock, raising the count is refused with a toast, and confirming is refused with
        // another.
        click(Windows.find(pop, R.id.tv_add));
        assertEquals("没有更多库存", ShadowToast.getTextOfLatestToast());
        click(Windows.find(pop, R.id.tv_sure));
        assertEquals("库存不足！", ShadowToast.getTextOfLatestToast());
        // After a refused confirm the popup must still be on screen, so the user can choose again.
        assertTrue(Windows.find(pop, R.id.tv_sure).isShown());

        // 黑色 + 标准版 is in stock, but this new user has no address yet
        chooseValue(pop, 1, 0);
        click(Windows.find(pop, R.id.tv_sure));
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        // Nothing may have been started, so the settlement screen never opened.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    private static List<View> openSpecs(GroupGoodsDetailActivity detail) throws Exception {
        click(detail.findViewById(R.id.ll_specs));
        // The popup is a separate window; all root windows are returned and later lookups search
        // them for the popup's views.
        return Windows.roots();
    }

    /** Taps value `value` of spec group `group` in the spec popup. */
    private static void chooseValue(List<View> pop, int group, int value) {
        // Each row of rlv_types is one spec group with its own value list in rec_list, so the
        // group index picks the row and the value index picks the position inside it.
        RecyclerView groups = Windows.find(pop, R.id.rlv_types);
        clickItem(groups.getChildAt(group).findViewById(R.id.rec_list), value);
    }
}
