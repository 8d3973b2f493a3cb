/*
 * Shows one type of income records as a paged list that grows as the user scrolls. Requests go
 * through IncomeDetailsPresenter with the current page, a page size of 10, the selected date range
 * and the user id. Answers come back in getIncomeDetails, which adds them to recordsList and
 * redraws the adapter. Pull to refresh, the empty-view reload button and a new date range from the
 * host BalanceBreakdownActivity each set page back to 1 and empty the list before asking again.
 * Load more moves to the next page only while the last answer's total is above the current page,
 * and no request goes out while userInfo is null.
 */
package com.ixvera.easyLoseWeight.ui.mine;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseFragment;
import com.ixvera.easyLoseWeight.ui.mine.activity.BalanceBreakdownActivity;
import com.ixvera.easyLoseWeight.ui.mine.adapter.IncomeAdapter;
import com.ixvera.easyLoseWeight.ui.mine.bean.BalanceBreakdownBean;
import com.ixvera.easyLoseWeight.ui.mine.presenter.IncomeDetailsPresenter;
import com.example.framwork.utils.DateUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class AllIncomeFragment extends BaseFragment implements IncomeDetailsPresenter.BalanceBreakdownView, OnRefreshLoadMoreListener, BalanceBreakdownActivity.SelectedTimeListener {


    @BindView(R.id.rl_income)
    RecyclerView rlIncome;
    private IncomeDetailsPresenter mPresenter;
    private String mType;
    @BindView(R.id.srl_message)
    SmartRefreshLayout srlMessage;
    private IncomeAdapter incomeAdapter;
    /**
     * Page number sent with each request, starting at 1; only onLoadMore raises it, and the
     * reload, refresh and date-selection paths set it back to 1.
     */
    private int page = 1;
    /**
     * Last answer from the presenter, read by onLoadMore for its total; while it is still null,
     * load more only stops the spinners.
     */
    private BalanceBreakdownBean mBalanceBreakdownBean;

    /**
     * Rows gathered across every page loaded so far; the adapter is handed this same list object
     * on each answer.
     */
    ArrayList<BalanceBreakdownBean.Records> recordsList = new ArrayList<>();

    private String startTime = "";//模拟标签---创建时间(开始)
    private String endTime = "";//模拟标签---创建时间(结束)
    private String mKeyListener;
    @BindView(R.id.empty_view)
    View emptyView;

    /**
     * Used when the system recreates the fragment; initViewsAndEvents then restores the type and
     * key from the arguments.
     */
    public AllIncomeFragment() {
    }

    /**
     * keyListener is the key this fragment registers its date listener under with the host
     * activity. The arguments Bundle carries both so they survive recreation of the fragment.
     */
    public AllIncomeFragment(String type, String keyListener) {
        mType = type;
        mKeyListener = keyListener;
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("keyListener", keyListener);
        setArguments(args);
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_income_fragment;
    }

    @Override
    public void lazyInit(View views, Bundle savedInstanceState) {

    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // Read from the arguments, because after recreation only the no-argument constructor has
        // run and mType and mKeyListener are still null.
        if (getArguments() != null && getArguments().containsKey("type")) {
            mType = getArguments().getString("type");
            mKeyListener = getArguments().getString("keyListener");
        }
        rlIncome.setLayoutManager(new LinearLayoutManager(mActivity));
        incomeAdapter = new IncomeAdapter();
        rlIncome.setAdapter(incomeAdapter);
        mPresenter = new IncomeDetailsPresenter(mActivity, this);
        if (userInfo != null)
            mPresenter.getIncomeDetails(startTime, endTime, mType, page + "", "10", (userInfo.getUser_id()));
        // Refresh and load-more gestures come to this fragment; the next registration casts the
        // host to BalanceBreakdownActivity, so any other host throws ClassCastException.
        srlMessage.setOnRefreshLoadMoreListener(this);
        ((BalanceBreakdownActivity) getActivity()).addSelectedTimeListener(mKeyListener, this);
    }


    @OnClick({R.id.empty_reload_btn})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.empty_reload_btn:
                // Reload starts again from the first page and keeps the current date range.
                page = 1;
                recordsList.clear();

                if (userInfo != null)
                    mPresenter.getIncomeDetails(startTime, endTime, mType, page + "", "10", (userInfo.getUser_id()));
                break;
        }
    }

    @Override
    public void getIncomeDetails(BalanceBreakdownBean balanceBreakdownBean, String messgae) {
        // The answer may come after the view is gone: a page restored with the screen is swapped
        // by the pager for the one the screen builds.
        if (getView() == null) return;
        mBalanceBreakdownBean = balanceBreakdownBean;
        // Both spinners are stopped because the answer does not say whether a refresh or a load
        // more asked for it.
        srlMessage.finishLoadMore(true);
        srlMessage.finishRefresh(true);
        // A first-page answer replaces the list, so two first-page answers in a row do not show
        // the same rows twice; later pages append.
        if (page == 1) {
            recordsList.clear();
        }
        // A null or empty page adds nothing, so on page 3, for example, the rows of pages 1 and 2
        // stay on screen.
        if (balanceBreakdownBean.getRecords() != null && balanceBreakdownBean.getRecords().size() > 0) {
            recordsList.addAll(balanceBreakdownBean.getRecords());
        }
        incomeAdapter.setList(recordsList);
        incomeAdapter.notifyDataSetChanged();
        // The empty view shows only when no page has produced any rows.
        if (recordsList.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // getTotal is parsed as an int and compared with the page number: a total of 3 at page 2
        // requests page 3, while at page 3 the call only stops the spinners.
        if (mBalanceBreakdownBean != null && Integer.parseInt(mBalanceBreakdownBean.getTotal()) > page) {
            page++;
            if (userInfo != null)
                mPresenter.getIncomeDetails(startTime, endTime, mType, page + "", "10", (userInfo.getUser_id()));
        } else {
            srlMessage.finishLoadMore(true);
            srlMessage.finishRefresh(true);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        recordsList.clear();
        if (userInfo != null)
            mPresenter.getIncomeDetails(startTime, endTime, mType, page + "", "10", (userInfo.getUser_id()));
    }

    @Override
    public void onSelected(int type, String startTime, String endTime) {

        Log.e("ywh", "type---" + type);
        // Both times are parsed as long values and formatted with DateUtil.FORMAT; a non-numeric
        // value throws NumberFormatException before any state changes.
        String date = DateUtil.getInstance().longToDate(Long.parseLong(startTime), DateUtil.FORMAT);
        String date2 = DateUtil.getInstance().longToDate(Long.parseLong(endTime), DateUtil.FORMAT);

        page = 1;
        recordsList.clear();
        // The range is stored in its formatted form so later refresh, reload and load more keep
        // using it; the type argument is only logged, and mType is what gets sent.
        this.startTime = date;
        this.endTime = date2;
        if (userInfo != null)
            mPresenter.getIncomeDetails(date, date2, mType + "", page + "", "10", (userInfo.getUser_id()));
    }
}
