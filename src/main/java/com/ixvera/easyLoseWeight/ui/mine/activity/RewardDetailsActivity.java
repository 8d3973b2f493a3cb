/*
 * Shows the logged-in user's reward records page by page, optionally limited to a date range
 * picked in a CalendarPop. Each request goes through RewardDetailsPresenter with the user id, the
 * page number as a string, and the start and end times. Refresh, load-more and a new range each
 * set page and dataList before asking, and getRewardDetails appends the returned records and
 * toggles the empty view. No request is made while userInfo is null.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseActivity;
import com.ixvera.easyLoseWeight.pop.CalendarPop;
import com.ixvera.easyLoseWeight.ui.mine.adapter.RewardDetailsAdapter;
import com.ixvera.easyLoseWeight.ui.mine.bean.RewardDetailsBean;
import com.ixvera.easyLoseWeight.ui.mine.presenter.RewardDetailsPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class RewardDetailsActivity extends BaseActivity implements OnRefreshLoadMoreListener, RewardDetailsPresenter.RewardDetailsView, CalendarPop.OnCalendarRangeSelectListener {


    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.srl_message)
    SmartRefreshLayout refreshLayout;
    /**
     * Page number sent as a string; 1 on first load, on refresh and after a new range.
     */
    private int page = 1;
    private RewardDetailsAdapter mAdapter;
    private RewardDetailsPresenter mPresenter;
    private CalendarPop calendarPop;
    /**
     * Records from every page loaded so far; always handed whole to the adapter.
     */
    private List<RewardDetailsBean.Records> dataList = new ArrayList<>();
    /**
     * Both times stay empty strings until a range is picked and are sent as they are, so refresh
     * and load-more keep the last chosen range.
     */
    private String endTime = "";
    private String startTime = "";

    @Override
    protected void initViewsAndEvents() {
        centerTitle.setText("奖励明细");
        ivRight.setImageResource(R.mipmap.img_calendar_time);
        ivRight.setVisibility(View.VISIBLE);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RewardDetailsAdapter();
        rvContent.setAdapter(mAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mPresenter = new RewardDetailsPresenter(this, this);
        // userInfo is not set in this class; when it is null no request is sent.
        if (userInfo != null) {
            mPresenter.getRewardDetails(userInfo.getUser_id(), page + "", startTime, endTime);
        }
    }

    @OnClick({R.id.img_back, R.id.iv_right})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.iv_right:
                // A new pop is created on each tap, and this activity receives its chosen range
                // through onRangeSelect.
                calendarPop = new CalendarPop(mActivity);
                //设置日期范围选择回调
                calendarPop.setOnCalendarRangeSelectListener(this);
                //添加pop在activity里面的位置
                calendarPop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                break;
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_reward_details;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request, so the first load-more asks for page 2 with the current
        // range.
        page++;
        if (userInfo != null) {
            mPresenter.getRewardDetails(userInfo.getUser_id(), page + "", startTime, endTime);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clearing here and again in getRewardDetails on page 1 leaves the list holding only the
        // fresh first page.
        page = 1;
        dataList.clear();
        if (userInfo != null) {
            mPresenter.getRewardDetails(userInfo.getUser_id(), page + "", startTime, endTime);
        }
    }

    @Override
    public void getRewardDetails(RewardDetailsBean rewardDetailsBean) {
        // Both indicators are finished whichever gesture started the request.
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);
        // On page 1 the list and adapter are reset even when the response has no records, so a
        // range with no rewards shows the empty view.
        if (page == 1) {
            dataList.clear();
            mAdapter.setList(dataList);
        }
        List<RewardDetailsBean.Records> detailsBeanRecords = rewardDetailsBean.getRecords();
        // A null or empty page adds nothing and leaves the adapter as it was.
        if (detailsBeanRecords != null && detailsBeanRecords.size() > 0) {
            dataList.addAll(detailsBeanRecords);
            mAdapter.setList(dataList);
        }

        if (dataList.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRangeSelect(String start, String end) {
        if (null != calendarPop && calendarPop.isShowing()) {
            calendarPop.dismiss();
        }
        // A new range starts again from page 1 with an empty list and stores the bounds for later
        // refresh and load-more calls.
        page = 1;
        dataList.clear();
        startTime = start;
        endTime = end;
        if (userInfo != null) {
            // Passes start and end directly; after the step above they equal startTime and
            // endTime.
            mPresenter.getRewardDetails(userInfo.getUser_id(), page + "", start, end);
        }
    }
}
