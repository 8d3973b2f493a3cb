/*
 * Shows a paged history of the user's feedback in a pull-to-refresh list. Setup creates the
 * adapter, registers for refresh and load-more, and requests page 1. Refresh resets page to 1 and
 * load-more advances it, and both send the request through FeedbackRecordPresenter. Each response
 * arrives in getFeedbackRecord, which ends both loading indicators, appends the records to
 * recordsList, and shows or hides the empty view. page and recordsList are the state shared across
 * these calls.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseActivity;
import com.ixvera.easyLoseWeight.ui.mine.adapter.FeedbackRecordAdapter;
import com.ixvera.easyLoseWeight.ui.mine.bean.FeedbackRecordBean;
import com.ixvera.easyLoseWeight.ui.mine.presenter.FeedbackRecordPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 反馈记录
 */
public class FeedbackRecordActivity extends BaseActivity implements OnItemClickListener,OnRefreshLoadMoreListener,FeedbackRecordPresenter.FeedbackRecordView {

    @BindView(R.id.srl_message)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.empty_view)
    View emptyView;
    private FeedbackRecordAdapter mAdapter;
    private FeedbackRecordPresenter mPresenter;
    /**
     * Page numbers start at 1, and a response for page 1 replaces everything gathered so far.
     */
    private int page = 1;
    /**
     * Collects the records from all loaded pages; this same list is handed to the adapter.
     */
    private List<FeedbackRecordBean.Records> recordsList = new ArrayList<>();

    @Override
    protected void initViewsAndEvents() {
       centerTitle.setText("历史反馈");
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new FeedbackRecordAdapter();
        rvContent.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mPresenter = new FeedbackRecordPresenter(this,this);
        mPresenter.getFeedBackType(page);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number is advanced before the request goes out, so the response is read against
        // the new value.
        page ++;
        mPresenter.getFeedBackType(page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        // The list is cleared at once, and getFeedbackRecord clears it again when the page-1
        // response arrives.
        recordsList.clear();
        mPresenter.getFeedBackType(page);
    }

    @OnClick(R.id.img_back)
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }

    /**
     * Both indicators are finished because either a refresh or a load-more may be pending. For
     * example, page 1 with 10 records and then page 2 with 10 records leaves 20 in recordsList. A
     * page with no records leaves the adapter unchanged, and the empty view appears only when
     * nothing has been gathered at all.
     */
    @Override
    public void getFeedbackRecord(FeedbackRecordBean feedbackRecordBean) {
        refreshLayout.finishRefresh(true);
        refreshLayout.finishLoadMore(true);
        if(page == 1){
            recordsList.clear();
        }
        List<FeedbackRecordBean.Records> list = feedbackRecordBean.getRecords();
        if (list != null &&list.size() > 0){
            recordsList.addAll(list);
            mAdapter.setList(recordsList);
        }
        if(recordsList.size() == 0){
            emptyView.setVisibility(View.VISIBLE);
        }else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_feedbackrecord;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
