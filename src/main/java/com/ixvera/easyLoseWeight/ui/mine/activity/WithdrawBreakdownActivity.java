/*
 * Shows the user's withdrawal records as a paged list. initViewsAndEvents sets up the list, the
 * refresh listener and the presenter, then loads page 1. load asks the presenter for one page by
 * user id, page number and PAGE_SIZE; the answer arrives in getWithDrawDetail. That method stops
 * both spinners, replaces the list on page 1 or appends to it otherwise, and shows the empty view
 * when nothing is held. page and dataList are shared by the swipe callbacks and the result
 * callback.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseTitleActivity;
import com.ixvera.easyLoseWeight.ui.mine.adapter.WithdrawalAdapter;
import com.ixvera.easyLoseWeight.ui.mine.bean.WithdrawDetailsBean;
import com.ixvera.easyLoseWeight.ui.mine.presenter.WithdrawBreakdownPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现明细：用户的提现记录，每页10条，下拉刷新、上拉加载下一页
 */
public class WithdrawBreakdownActivity extends BaseTitleActivity implements WithdrawBreakdownPresenter.WithdrawBreakdownView, OnRefreshLoadMoreListener {

    /**
     * Sent as text with each request, and used by onLoadMore to tell whether the last page came
     * back full.
     */
    private static final int PAGE_SIZE = 10;

    SmartRefreshLayout refreshLayout;
    RecyclerView rvContent;
    View emptyView;

    private WithdrawalAdapter mAdapter;
    private WithdrawBreakdownPresenter mPresenter;
    /**
     * Every row loaded so far across pages; the adapter is handed this same list each time.
     */
    private List<WithdrawDetailsBean.Records> dataList = new ArrayList<>();
    /**
     * 1-based. onRefresh resets it to 1, and onLoadMore raises it only after a full page.
     */
    private int page = 1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_withdraw_breakdown;
    }

    @Override
    protected String getActionBarTitle() {
        return "提现明细";
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        refreshLayout = findViewById(R.id.srl_message);
        rvContent = findViewById(R.id.rv_content);
        emptyView = findViewById(R.id.empty_view);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new WithdrawalAdapter();
        rvContent.setAdapter(mAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mPresenter = new WithdrawBreakdownPresenter(this, this);
        load();
    }

    /**
     * No date range is chosen on this screen, so both times go empty.
     */
    private void load() {
        // With no inherited userInfo no request is made, and both spinners are stopped at once so
        // they do not keep turning.
        if (userInfo != null) {
            mPresenter.getWithDrawDetail(userInfo.getUser_id(), "", "", page + "", PAGE_SIZE + "");
        } else {
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The old rows stay on screen until the answer arrives, because only getWithDrawDetail
        // clears them when page is 1.
        page = 1;
        load();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // A page shorter than PAGE_SIZE was the last one.
        if (dataList.size() < page * PAGE_SIZE) {
            // For example, on page 2 with 17 rows held, 17 < 20, so only the spinner stops; with
            // 20 rows held, page becomes 3 and load runs.
            this.refreshLayout.finishLoadMore(true);
            return;
        }
        page++;
        load();
    }

    @Override
    public void getWithDrawDetail(WithdrawDetailsBean withdrawDetailsBean) {
        refreshLayout.finishRefresh(true);
        refreshLayout.finishLoadMore(true);
        // Clearing only on page 1 makes a refresh replace the rows and later pages append to them.
        if (page == 1) {
            dataList.clear();
        }
        // A null answer or null records adds nothing; on page 1 that leaves the list empty and
        // shows the empty view.
        if (withdrawDetailsBean != null && withdrawDetailsBean.getRecords() != null) {
            dataList.addAll(withdrawDetailsBean.getRecords());
        }
        mAdapter.setList(dataList);
        emptyView.setVisibility(dataList.size() == 0 ? View.VISIBLE : View.GONE);
    }
}
