/*
 * Gives a new user two mall orders for the same goods, the older left unpaid and the newer paid
 * from the wallet, and opens MyOrderActivity from the mine tab. The tests then use the list's
 * tabs, row buttons, popups and child activities, and move the paid order forward on the backend
 * with MineApi.ship and track. Each step is checked through the rows' statuses, the popups, the
 * stored review, the product codes and the clipboard. twoOrders fills the fields main and paid,
 * which the tests read afterwards, so each test calls it first.
 */
package com.ixvera.easyLoseWeight;

import static com.ixvera.easyLoseWeight.AddressTest.texts;
import static com.ixvera.easyLoseWeight.MineTabTest.app;
import static com.ixvera.easyLoseWeight.BackendRule.click;
import static com.ixvera.easyLoseWeight.MineTabTest.mine;
import static com.ixvera.easyLoseWeight.MineTabTest.mineTab;
import static com.ixvera.easyLoseWeight.BackendRule.next;
import static com.ixvera.easyLoseWeight.BackendRule.settle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvera.easyLoseWeight.presenter.PayOrderPresenter;
import com.ixvera.easyLoseWeight.ui.MainActivity;
import com.ixvera.easyLoseWeight.ui.device.bean.SettlementBean;
import com.ixvera.easyLoseWeight.ui.device.bean.SubmitOrderBean;
import com.ixvera.easyLoseWeight.ui.device.presenter.SettlementPresenter;
import com.ixvera.easyLoseWeight.ui.mine.activity.EvaluationActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.MyOrderActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.OrderDetailsActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.ProductCodeActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.WatchCommodityLocationActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.MineApi;
import server.TestData;

/** Orders by state: cancel with a reason, remind, logistics, receive, evaluate with a photo, delete. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrdersTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * The screen from mineTab, used again to reach the mine tab's other entries.
     */
    private MainActivity main;
    /**
     * Id of the newer order, the one paid.
     */
    private String paid;

    /** A new user with two orders placed in the mall, the newer paid from the wallet; the order list opened and recreated. */
    private MyOrderActivity twoOrders(String mobile) throws Exception {
        main = mineTab(mobile);
        String address = TestData.addAddress(mobile, "王芳", mobile, "广东省", "深圳市", "南山区", "科技园路1号", true);
        // The older order, which stays unpaid.
        submit(main, address);
        paid = submit(main, address);
        PayOrderTest.setPayPassword(main, mobile, "123456");
        // Funds come from a second, derived mobile: for 13911190201, substring(8) is 201, giving
        // 13911199201.
        PayOrderTest.earn(mobile, "13911199" + mobile.substring(8), "1000.00");
        // Pay type 1 with the password set above; the callback is ignored and the list opened next
        // shows the result.
        new PayOrderPresenter(main, bean -> { }).payOrder(app().getUserInfo().id, paid, 1, "123456");
        click(mine(main).findViewById(R.id.rl_my_order));
        return BackendRule.nextRecreated(main, MyOrderActivity.class);
    }

    @Test
    public void ordersByStateCancelLogisticsEvaluate() throws Exception {
        String mobile = "13911190201";
        MyOrderActivity orders = twoOrders(mobile);
        RecyclerView all = list(orders, 0);
        RecyclerView unpaid = list(orders, 1);
        // Newest first: the paid order (awaiting shipment) above the unpaid one.
        assertEquals("[待发货, 待付款]", texts(all, R.id.tv_order_status).toString());
        assertEquals("[待付款]", texts(unpaid, R.id.tv_order_status).toString());

        // cancelled with a reason it leaves the unpaid tab and is closed
        click(row(unpaid, 0, R.id.tv_cancel));
        RecyclerView reasons = Windows.find(Windows.roots(), R.id.rl_content);
        // Reason at position 2 of the reason popup, then that popup's confirm.
        click(reasons.findViewHolderForAdapterPosition(2).itemView);
        click(Windows.find(Windows.roots(), R.id.tv_confirm));
        // The unpaid tab drops the order at once, while the all tab needs a pull-to-refresh to
        // show it closed.
        assertEquals(0, unpaid.getAdapter().getItemCount());
        refresh(all);
        assertEquals("[待发货, 交易关闭]", texts(all, R.id.tv_order_status).toString());

        // On a paid order this button sends a reminder and only toasts.
        click(row(all, 0, R.id.tv_go_payment));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        MineApi.ship(mobile, paid, "SF", "SF1001");
        MineApi.track(mobile, paid, "快件已到达【深圳南山营业部】");
        // After ship and track on the backend, a refresh puts the row in the shipped state, where
        // tv_cancel opens the logistics screen.
        refresh(all);
        click(row(all, 0, R.id.tv_cancel));
        WatchCommodityLocationActivity logistics = next(orders, WatchCommodityLocationActivity.class);
        assertEquals("物流公司：顺丰速运", ((TextView) logistics.findViewById(R.id.tv_shipment)).getText().toString());
        // Newest event first; the shipment's own event names the carrier behind the SF code and
        // the waybill number.
        assertEquals("[快件已到达【深圳南山营业部】, 商家已发货，顺丰速运已揽收，运单号SF1001]",
                texts(logistics.findViewById(R.id.rv_shipment), R.id.tv_msg).toString());

        // On the shipped row this button confirms receipt; pressed again it opens the evaluation.
        click(row(all, 0, R.id.tv_go_payment));
        assertEquals("[待评价, 交易关闭]", texts(all, R.id.tv_order_status).toString());
        click(row(all, 0, R.id.tv_go_payment));
        EvaluationActivity evaluation = next(orders, EvaluationActivity.class);
        View stars = evaluation.findViewById(R.id.rating_bar);
        long now = SystemClock.uptimeMillis();
        // A single ACTION_UP at 70 percent of the bar's width gives the score of 4 checked in the
        // stored review below.
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, stars.getWidth() * 0.7f, 1, 0));
        ((EditText) evaluation.findViewById(R.id.et_evaluation)).setText("很好喝，会回购");
        RecyclerView photos = evaluation.findViewById(R.id.rv_images);
        click(row(photos, 0, R.id.fiv));
        byte[] picture = MineTabTest.pick(evaluation);
        // The photo list grows from one item to two once the picked photo is added.
        assertEquals(2, photos.getAdapter().getItemCount());
        click(evaluation.findViewById(R.id.tv_confirm));
        // Submitting finishes the evaluation, and the all list shows the order completed without a
        // refresh.
        assertEquals("[已完成, 交易关闭]", texts(all, R.id.tv_order_status).toString());
        // the review, with its stars and photo, joins the goods' reviews in the mall
        JSONObject review = JSON.parseObject(TestData.latestReview("201"));
        assertEquals("4 很好喝，会回购", review.getString("score") + " " + review.getString("content"));
        assertArrayEquals(picture, MineApi.uploaded(review.getJSONArray("images").getString(0)));

        // On the closed order, tv_cancel deletes it from the list.
        click(row(all, 1, R.id.tv_cancel));
        assertEquals("[已完成]", texts(all, R.id.tv_order_status).toString());
    }

    @Test
    public void detailCancelsAndPaidGoodsGiveProductCodes() throws Exception {
        MyOrderActivity orders = twoOrders("13911190202");
        RecyclerView all = list(orders, 0);

        // Row 1 is the older, unpaid order.
        click(all.findViewHolderForAdapterPosition(1).itemView);
        OrderDetailsActivity detail = next(orders, OrderDetailsActivity.class);
        assertEquals("订单待付款", text(detail, R.id.tv_order_status));
        assertEquals("广东省深圳市南山区科技园路1号", text(detail, R.id.tv_location));
        // On an unpaid order's detail this button cancels it after a confirm popup; the detail
        // then finishes and the list already shows the order closed.
        click(detail.findViewById(R.id.tv_see_mail));
        click(Windows.find(Windows.roots(), R.id.tv_confirm));
        assertTrue(detail.isFinishing());
        assertEquals("[待发货, 交易关闭]", texts(all, R.id.tv_order_status).toString());

        // one code for the piece of goods paid for; unpaid or closed orders give none
        click(mine(main).findViewById(R.id.rl_product_code));
        ProductCodeActivity codes = next(main, ProductCodeActivity.class);
        RecyclerView rows = codes.findViewById(R.id.rv_content);
        // One row: the paid order's goods give a code; the closed order gives none.
        assertEquals("[复制]", texts(rows, R.id.tv_copy).toString());
        click(row(rows, 0, R.id.tv_copy));
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts that row's code on the clipboard as the first clip item.
        assertEquals(texts(rows, R.id.tv_code).get(0), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Submits an order for one 代餐奶昔 (巧克力, 7袋装) as the mall's settlement does; returns its id. */
    static String submit(MainActivity main, String addressId) {
        // The id arrives in the callback, so it is collected here and read after settle.
        List<String> ids = new ArrayList<>();
        new SettlementPresenter(main, new SettlementPresenter.SettlementView() {
            @Override
            public void getSureOrder(SettlementBean bean) {
            }

            @Override
            public void getSubmitOrder(SubmitOrderBean bean) {
                ids.add(bean.getOrderId());
            }
        }).getSubmitOrder(app().getUserInfo().id, addressId, "20101", "201", "1", "");
        settle();
        // Fails with IndexOutOfBoundsException if no submit answer arrived.
        return ids.get(0);
    }

    /** The order list of the tab at this position. */
    static RecyclerView list(MyOrderActivity orders, int tab) {
        ViewPager pager = orders.findViewById(R.id.vp);
        // The page is selected and settled first so its fragment has a view and its list has
        // loaded.
        pager.setCurrentItem(tab);
        settle();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.rl_content);
    }

    static View row(RecyclerView list, int position, int id) {
        // Null when the row at that position is not laid out.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Pulls the list down. */
    static void refresh(RecyclerView list) {
        ((SmartRefreshLayout) list.getParent()).autoRefresh();
        // Requires the list's direct parent to be the SmartRefreshLayout; settle waits for the
        // reload autoRefresh starts.
        settle();
    }
}
