/*
 * Shows the wallet under a collapsing header: total balance, withdrawable amount and the first
 * page of income records. initViewsAndEvents sets up the header listener and the list adapter,
 * then starts two separate requests, whose results arrive through getWalletData and
 * getIncomeDetails. The withdraw tap needs the wallet result stored in withDrawDetailBean, so it
 * does nothing until that result has arrived. An EventBus message of type REFRESH_WITH_DRAW
 * repeats both requests, so any sender of that type makes this screen reload.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseActivity;
import com.ixvera.easyLoseWeight.common.Goto;
import com.ixvera.easyLoseWeight.model.MessageEvent;
import com.ixvera.easyLoseWeight.ui.mine.adapter.IncomeAdapter;
import com.ixvera.easyLoseWeight.ui.mine.bean.BalanceBreakdownBean;
import com.ixvera.easyLoseWeight.ui.mine.bean.WithDrawDetailBean;
import com.ixvera.easyLoseWeight.ui.mine.presenter.IncomeDetailsPresenter;
import com.ixvera.easyLoseWeight.ui.mine.presenter.MyWalletPresenter;
import com.ixvera.easyLoseWeight.utils.Constant;
import com.ixvera.easyLoseWeight.widget.XCollapsingToolbarLayout;
import com.example.framwork.widget.StatusBarView;
import com.tamsiree.rxkit.RxDataTool;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyWalletActivity extends BaseActivity implements XCollapsingToolbarLayout.OnScrimsListener, MyWalletPresenter.MyWalletView, IncomeDetailsPresenter.BalanceBreakdownView {


    @BindView(R.id.status_bar_view)
    StatusBarView statusBarView;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout clToolbar;
    @BindView(R.id.ctl_home_bar)
    XCollapsingToolbarLayout ctlHomeBar;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_balance_price)
    TextView tvBalancePrice;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.rv_breakdown)
    RecyclerView rvBreakDown;
    @BindView(R.id.tv_see_all)
    TextView tvSeeAll;
    @BindView(R.id.empty_view)
    View emptyView;
    /**
     * One presenter loads the wallet totals and the other loads the income records; they share no
     * state and may answer in either order.
     */
    private MyWalletPresenter myWalletPresenter;
    private IncomeDetailsPresenter mPresenter;
    private IncomeAdapter incomeAdapter;
    /**
     * Holds the last wallet result; it is null until getWalletData runs, and the withdraw tap
     * reads it.
     */
    private WithDrawDetailBean withDrawDetailBean;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {

        // The adapter is attached before any request starts, so getIncomeDetails always has a list
        // to fill.
        ctlHomeBar.setOnScrimsListener(this);
        rvBreakDown.setLayoutManager(new LinearLayoutManager(this));
        incomeAdapter = new IncomeAdapter();
        rvBreakDown.setAdapter(incomeAdapter);
        myWalletPresenter = new MyWalletPresenter(this, this);
        // The wallet request does not check for a logged-in user, unlike the records request
        // below.
        myWalletPresenter.getWithDrawDetail();

        mPresenter = new IncomeDetailsPresenter(mActivity, this);
        // The same argument list appears again in onReceiveEvent, so a change to what this screen
        // loads must be made in both places.
        if (userInfo != null)
            mPresenter.getIncomeDetails("", "", "0", "1", "10", userInfo.getUser_id());
    }

    @OnClick({R.id.iv_back, R.id.tv_see_all, R.id.tv_withdraw, R.id.tv_withdraw_account})
    public void onClickView(View view) {
        switch (view.getId()){
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.tv_see_all://查看全部
                Goto.goBalanceBreakdownActivity(mActivity);
                break;
            case R.id.tv_withdraw://提现
                // A tap before the wallet result arrives is ignored; after it arrives, the
                // withdrawable balance is passed to the withdraw screen.
                if (withDrawDetailBean==null){
                    return;
                }
                Goto.goWithdrawActivity(mActivity,withDrawDetailBean.getWithdrawable_balance());
                break;
            case R.id.tv_withdraw_account://提现账户
                Goto.goBindWithDrawModeActivity(mActivity);
                break;
            default:
                break;
        }
    }

    /**
     * onReceiveEvent depends on this returning true.
     */
    @Override
    protected boolean isUseEventBus() {
        return true;
    }



    @Override
    public void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean shown) {
        // A shown scrim hides the withdraw button and a hidden scrim shows it again. Both branches
        // set the same transparent backgrounds, so only the button's visibility differs.
        if (shown) {
            clToolbar.setBackgroundResource(R.color.transparent);
            statusBarView.setBackgroundResource(R.color.transparent);
            tvWithdraw.setVisibility(View.GONE);
        } else {
            clToolbar.setBackgroundResource(R.color.transparent);
            statusBarView.setBackgroundResource(R.color.transparent);
            tvWithdraw.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void getWalletData(WithDrawDetailBean withDrawDetailBean) {
        // The bean is stored before the views are updated, so the withdraw tap has its amount from
        // now on.
        this.withDrawDetailBean=withDrawDetailBean;
        // Both amounts go through format2Decimals for two decimal places; the withdrawable one is
        // also wrapped in label text and the currency unit.
        tvPrice.setText(RxDataTool.format2Decimals(withDrawDetailBean.getBalance()));
        tvBalancePrice.setText("可提现金额" + RxDataTool.format2Decimals(withDrawDetailBean.getWithdrawable_balance()) + "元");

    }

    @Override
    public void getIncomeDetails(BalanceBreakdownBean balanceBreakdownBean, String incomeDetails) {
        // A null or empty record list shows the empty view; a non-empty list hides it and replaces
        // the adapter's rows.
        ArrayList<BalanceBreakdownBean.Records> records = (ArrayList<BalanceBreakdownBean.Records>) balanceBreakdownBean.getRecords();
        if (records != null && records.size() > 0) {
            emptyView.setVisibility(View.GONE);
            incomeAdapter.setList(balanceBreakdownBean.getRecords());
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    //刷新提现数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(MessageEvent event) {
        // Every event received is logged with its type, whatever that type is.
        Log.e("wallet", "onReceiveEvent----" + event.getType());
        // Any other event type is ignored.
        if (event.getType() == Constant.REFRESH_WITH_DRAW) {
            // The wallet always reloads; the records reload only when a user is logged in, the
            // same as at start-up.
            myWalletPresenter.getWithDrawDetail();
            if (userInfo != null)
                mPresenter.getIncomeDetails("", "", "0", "1", "10",  userInfo.getUser_id());
        }
    }

}
