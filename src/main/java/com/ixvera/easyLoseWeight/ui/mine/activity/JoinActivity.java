/*
 * Shows a paged list of join records and lets the user turn one into an order. initViewsAndEvents
 * builds the adapter and requests page 1 through JoinPresenter, and each response arrives in
 * getJoinList, which appends to recordsList and redraws. Pull-to-refresh resets the page and the
 * list, load-more advances the page, and both go back through the same presenter call. Tapping a
 * child view of a row stores that row's price and asks SubmitOrderPresenter for an order.
 * onSubmitOrderSuccess then opens the payment screen with the stored price and closes this screen.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseActivity;
import com.ixvera.easyLoseWeight.common.Goto;
import com.ixvera.easyLoseWeight.ui.device.bean.SubmitOrderBean;
import com.ixvera.easyLoseWeight.ui.mine.adapter.JoinAdapter;
import com.ixvera.easyLoseWeight.ui.mine.bean.JoinBean;
import com.ixvera.easyLoseWeight.ui.mine.presenter.JoinPresenter;
import com.ixvera.easyLoseWeight.ui.plan.presenter.SubmitOrderPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.utils.CommonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tamsiree.rxkit.RxDataTool;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class JoinActivity extends BaseActivity implements JoinPresenter.JoinListView, OnRefreshLoadMoreListener, SubmitOrderPresenter.SubmitOrderView {

    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.srl_message)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    private JoinAdapter mAdapter;
    private JoinPresenter mPresenter;
    /**
     * Next page to request. It starts at 1, is reset by onRefresh and is raised by one on each
     * load-more.
     */
    private int page = 1;
    private SubmitOrderPresenter submitOrderPresenter;
    /**
     * All records fetched since the last refresh; each page is appended here and the whole list is
     * handed to the adapter.
     */
    private List<JoinBean.Records> recordsList = new ArrayList<>();
    /**
     * Price of the last tapped record, kept so onSubmitOrderSuccess can pass it on, since only the
     * order id, invite and wait fields are read from the order response.
     */
    private String price = "";

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_join;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        centerTitle.setText("我的加盟");
        initAdapter();
        mPresenter = new JoinPresenter(this, this);
        // The first page is requested here, and its result comes back in getJoinList.
        mPresenter.getJoinList(page);
        submitOrderPresenter = new SubmitOrderPresenter(mActivity, this);
    }

    private void initAdapter() {
        rvContent.setLayoutManager(new LinearLayoutManager(JoinActivity.this));
        mAdapter = new JoinAdapter();
        rvContent.setAdapter(mAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Repeated taps inside the fast-click window are ignored, so only one order
                // request goes out.
                if (CommonUtil.isFastClick()) {
                    return;
                }
                List<JoinBean.Records> data = adapter.getData();
                if (data != null) {
                    JoinBean.Records records = data.get(position);
                    // Needs the inherited userInfo for its id; without it, or without a record at
                    // that position, nothing is sent.
                    if (userInfo == null || records == null) {
                        return;
                    }
                    // Saved before the request so the success callback, which runs later, can
                    // still use it.
                    price = records.getPrice();
                    submitOrderPresenter.getSureOrder(userInfo.id,records.getGoodsId(),"");
                }
            }
        });
    }

    @Override
    public void getJoinList(JoinBean joinBean) {
        // Both indicators are closed on every response, whichever gesture started the request.
        refreshLayout.finishRefresh(true);
        refreshLayout.finishLoadMore(true);

        List<JoinBean.Records> records = joinBean.getRecords();
        // A null or empty page leaves the list as it was, so a load-more past the last page adds
        // nothing.
        if (records != null && records.size() > 0) {
            recordsList.addAll(records);
        }
        mAdapter.setList(recordsList);
        // The empty view shows only when nothing has been fetched since the last refresh, e.g.
        // after a refresh that returns no records.
        if (recordsList.size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before the request, e.g. after pages 1 and 2 the next pull asks for
        // page 3.
        page++;
        mPresenter.getJoinList(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        // Clearing before the request stops the new page 1 from being appended onto the old rows.
        recordsList.clear();
        mPresenter.getJoinList(page);
    }

    @OnClick({R.id.img_back})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    public void onSubmitOrderSuccess(SubmitOrderBean submitOrderBean) {
        // Opens payment with the order id, the constant 4, the saved price parsed to a double, and
        // the invite code, discount and wait-to-pay time from the response. The activity then
        // finishes, so going back does not return here.
        Goto.goPayActivity(mActivity, submitOrderBean.getOrderId(),4, RxDataTool.stringToDouble(price),submitOrderBean.getInvite_code(),submitOrderBean.getInvite_code_discount_money(),
                submitOrderBean.getWait_pay_time());
        finish();
    }
}
