/*
 * Shows one user's orders filtered by type as a paged list with pull-to-refresh, and runs
 * per-order actions from each row's two buttons. initViewsAndEvents reads type back from the
 * arguments, connects the adapter and refresh layout, and requests page 1. MyOrderPresenter
 * answers through getMyOrderList and the action-result callbacks; CancelOrderPresenter answers
 * through getCancelOrder with the list of reasons. onItemChildClick stores the tapped position in
 * index, and the later result callbacks update or remove the row at that position. The order's
 * state picks the action, and MessageEvents posted on the EventBus reload the list from page 1.
 */
package com.ixvera.easyLoseWeight.ui.mine.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseFragment;
import com.ixvera.easyLoseWeight.common.Goto;
import com.ixvera.easyLoseWeight.model.MessageEvent;
import com.ixvera.easyLoseWeight.pop.CancelOrderPop;
import com.ixvera.easyLoseWeight.ui.mine.adapter.OrderAdapter;
import com.ixvera.easyLoseWeight.ui.mine.bean.CancelReasonBean;
import com.ixvera.easyLoseWeight.ui.mine.bean.MyOrderBean;
import com.ixvera.easyLoseWeight.ui.mine.presenter.CancelOrderPresenter;
import com.ixvera.easyLoseWeight.ui.mine.presenter.MyOrderPresenter;
import com.ixvera.easyLoseWeight.utils.Constant;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tamsiree.rxkit.RxDataTool;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 订单
 */

public class OrderFragment extends BaseFragment implements OnRefreshLoadMoreListener, MyOrderPresenter.MyOrderView, OnItemChildClickListener, CancelOrderPresenter.CancelOrderView {
    @BindView(R.id.rl_content)
    RecyclerView rlContent;
    @BindView(R.id.srl_message)
    SmartRefreshLayout srlMessage;
    @BindView(R.id.empty_view)
            View emptyView;
    /**
     * Sent with every list request. The value 0 (the 全部, all, tab) makes action results update a
     * row in place; any other value makes them remove the row.
     */
    private int type;
    private OrderAdapter mAdapter;
    /**
     * Collects the loaded pages. Rows removed after an action are taken out of both the adapter's
     * data and this list.
     */
    List<MyOrderBean.Records> orderList = new ArrayList<>();
    private MyOrderBean mOrderBean;
    private MyOrderPresenter myOrderPresenter;
    private int page = 1;
    /**
     * Set when a cancel starts for a state-1 order and read after a reason is chosen in the popup;
     * it links the two steps of a cancel.
     */
    private String cancelOrderId = "";
    private int index;//当前数组位置

    /**
     * Used when the system recreates the fragment; type then comes from the arguments.
     */
    public OrderFragment() {
    }

    /**
     * The arguments Bundle carries type so it survives recreation of the fragment.
     */
    public OrderFragment(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    protected int getContentViewLayoutID() {
        // Uses the same layout as the appointment list, which supplies the rl_content, srl_message
        // and empty_view ids bound to this fragment.
        return R.layout.layout_appointment_fragment;
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // The arguments take priority over the field set by the constructor.
        if (getArguments() != null && getArguments().containsKey("type")) {
            type = getArguments().getInt("type");
        }
        rlContent.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new OrderAdapter(mActivity);
        rlContent.setAdapter(mAdapter);
        srlMessage.setOnRefreshLoadMoreListener(this);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A row tap opens the order details with the order's id and its current state.
                MyOrderBean.Records records = mAdapter.getData().get(position);
                Goto.goOrderDetailsActivity(mActivity,records.getOrder_id(),records.getOrder_state());
            }
        });
        mAdapter.setOnItemChildClickListener(this);

        //网络请求
        myOrderPresenter = new MyOrderPresenter(mActivity, this);
        // With no user nothing is requested, and the list stays as the layout shows it.
        if (userInfo != null) {
            myOrderPresenter.getMyOrderList(userInfo.getUser_id(), type, page);
        }

    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    protected boolean isUseEventBus() {
        // Kept true because onReceiveEvent is an EventBus subscriber.
        return true;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (userInfo != null) {
            // page is raised before the request, so after page 1 the next load asks for page 2,
            // which is then appended.
            page++;
            myOrderPresenter.getMyOrderList(userInfo.getUser_id(), type, page);
        } else {
            srlMessage.finishLoadMore(true);
            srlMessage.finishRefresh(true);
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (userInfo != null) {
            page = 1;
            // The list is cleared before the request, so the page-1 response rebuilds it.
            orderList.clear();
            myOrderPresenter.getMyOrderList(userInfo.getUser_id(), type, page);
        } else {
            srlMessage.finishLoadMore(true);
            srlMessage.finishRefresh(true);
        }
    }

    @Override
    public void getMyOrderList(MyOrderBean data) {
        // The answer may come after the view is gone: a page restored with the screen is swapped
        // by the pager for the one the screen builds.
        if (getView() == null) return;
        // A page-1 response replaces the rows, and later pages append to them.
        if (page==1){
            orderList.clear();
        }
        mOrderBean = data;
        List<MyOrderBean.Records> records = data.getRecords();
        if (records != null && records.size() > 0) {
            orderList.addAll(records);
        }
        // Both branches give the adapter the same list; only the empty view's visibility differs.
        if (orderList.size() > 0) {
            emptyView.setVisibility(View.GONE);
            mAdapter.setList(orderList);
        }else{
            emptyView.setVisibility(View.VISIBLE);
            mAdapter.setList(orderList);
        }
        // Both indicators are closed once the rows are updated, whichever gesture started the
        // request.
        srlMessage.finishLoadMore(true);
        srlMessage.finishRefresh(true);
    }

    @Override
    public void getCancelOrder(int data) {
        // Only a result of 1 shows the toast and changes the list.
        if (data == 1) {
            ToastUtil.show(mActivity, "操作成功");
            // On the all tab the row stays and its state becomes 6, which clickCancel labels 已取消
            // (cancelled). On any other tab the row is removed.
            if (type == 0) { //全部
                mAdapter.getData().get(index).setOrder_state(6);
                mAdapter.notifyItemChanged(index);
            } else {
                Log.e("ywh", "取消订单--------并删除item---");
                // The record removed from the adapter's data at index is then removed from
                // orderList as an object, which keeps the two in step. notifyItemRemoved updates
                // only that row.
                orderList.remove(mAdapter.getData().remove(index));
                mAdapter.notifyItemRemoved(index);
            }

        }
    }

    @Override
    public void getDeleteOrder(int data) {
        // A deleted order is removed on every tab, unlike a cancel or a receipt confirmation.
        if (data == 1) {
            ToastUtil.show(mActivity, "操作成功");
            //删除数据
            orderList.remove(mAdapter.getData().remove(index));
            mAdapter.notifyItemRemoved(index);
        }
    }

    @Override
    public void remindDeliverGoods(int data) {
        // Shows only a toast; the list does not change.
        if (data == 1) {
            ToastUtil.show(mActivity, "操作成功");
        }
    }

    @Override
    public void chargeGoods(int data) {
        if (data == 1) {
            ToastUtil.show(mActivity, "操作成功");
            // On the all tab the row's state becomes 4 (待评价 in clickConfirm). On any other tab the
            // row is removed.
            if (type==0) {//全部
                mAdapter.getData().get(index).setOrder_state(4);
                mAdapter.notifyItemChanged(index);
            } else {
                orderList.remove(mAdapter.getData().remove(index));
                mAdapter.notifyItemRemoved(index);
            }

        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // index is saved before the branch so that the result callbacks can find this row later.
        MyOrderBean.Records records = (MyOrderBean.Records) adapter.getData().get(position);
        index = position;
        // Only the cancel button and the payment/confirm button are handled; other child views do
        // nothing.
        switch (view.getId()){
            case R.id.tv_cancel://取消订单
                clickCancel(records);
                break;
            case R.id.tv_go_payment://确认信息
                clickConfirm(records);
                break;
        }
    }

    /**
     * 确认信息
     *
     */
    private void clickConfirm(MyOrderBean.Records records) {
        // States other than 1 to 4, such as 5, 6 and 8, do nothing on this button.
        int orderState = records.getOrder_state();
        switch (orderState) {
            case 1://待付款
                // The pay money is formatted to two decimals with RxDataTool and parsed back to a
                // double; 2 is passed as a fixed argument, along with the invite code and the wait
                // time.
                Goto.goPayActivity(mActivity, records.getOrder_id(), 2,
                        Double.parseDouble(RxDataTool.format2Decimals(records.getPay_money())), records.getInvite_code()
                        ,records.getInvite_code_discount_money(),records.getWait_pay_time());
                break;
            case 2://待发货
                // The answers to states 2 and 3 arrive in remindDeliverGoods and chargeGoods,
                // which use index.
                myOrderPresenter.remindDeliverGoods(userInfo.getUser_id(),records.getOrder_id());
                break;

            case 3://待收货
                myOrderPresenter.chargeGoods(userInfo.getUser_id(),records.getOrder_id());
                break;
            case 4://待评价
                Goto.goEvaluationActivity(mActivity,records);
                break;

        }
    }

    /**
     * 取消订单或者删除订单
     *
     */
    private void clickCancel(MyOrderBean.Records records) {
        // This button acts only on states 1, 3, 5, 6 and 8; any other state does nothing.
        int orderState = records.getOrder_state();
        switch (orderState) {
            case 1://待付款
                //弹框
                cancelOrderId = records.getOrder_id();
                // A cancel takes several steps: this call fetches the reasons, getCancelOrder
                // shows them in a popup, the chosen reason sends cancelOrder with cancelOrderId,
                // and the result arrives in getCancelOrder(int).
                new CancelOrderPresenter(mActivity, this).getCancelOrder();
                break;

            case 3://待收货
                // For state 3 this button opens the commodity location screen instead of
                // cancelling.
                Goto.goWatchCommodityLocationActivity(mActivity,records.getOrder_id());
                break;

            case 8://超时取关
            case 5://已完成
            case 6://已取消
                //删除订单
                myOrderPresenter.deleteOrder(userInfo.getUser_id(), records.getOrder_id());
                break;
        }
    }

    //支付完成/评价完成/订单详情里取消、删除、确认收货，刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(MessageEvent event) {
        // This local type hides the field, which is why the reload requests below use this.type.
        int type = event.getType();
        switch (type) {
            case Constant.REFRESH_ORDER://订单详情里的操作
            case 278://支付成功
                Log.e("ywh","支付完成");
                // Every event clears the list and reloads from page 1.
                page =1;
                orderList.clear();
                myOrderPresenter.getMyOrderList(userInfo.getUser_id(), this.type, page);
                break;
            // Reloads from page 1 just like the cases above; it is a separate case only for its
            // own log line.
            case Constant.REFRESH_ORDER_EVALUATION:
                Log.e("ywh","评价完成");
                page =1;
                orderList.clear();
                myOrderPresenter.getMyOrderList(userInfo.getUser_id(), this.type, page);
                break;
        }
    }

    @Override
    public void getCancelOrder(ArrayList<CancelReasonBean> cancelReasonBeans) {
        // The popup is built from the fetched reasons and shown at the bottom of the activity's
        // window.
        CancelOrderPop pop = new CancelOrderPop(mActivity, cancelReasonBeans);
        pop.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        pop.setCancelOrderListener(new CancelOrderPop.CancelOrderListener() {
            @Override
            public void onConfirm(CancelReasonBean value) {
                // The chosen reason's title and value are sent together with the order id stored
                // in clickCancel.
                myOrderPresenter.cancelOrder(userInfo.getUser_id(), cancelOrderId, value.getTitle(), value.getValue());
            }
        });
    }
}
