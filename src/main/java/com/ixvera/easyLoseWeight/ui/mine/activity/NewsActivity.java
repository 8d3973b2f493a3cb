/*
 * Shows a paged list of message records fetched through NewsPresenter, with pull-to-refresh and
 * load-more. initViewsAndEvents sets up the list and requests page 1. onRefresh resets the page to
 * 1 and onLoadMore advances it, and each then requests that page for the current user. The
 * presenter answers through getNewsList, which stops the refresh and load animations and merges
 * the records into dataList, the one list the adapter is given. No request is made while userInfo
 * is null. Tapping an item opens the details screen for that record's id.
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
import com.ixvera.easyLoseWeight.common.Goto;
import com.ixvera.easyLoseWeight.ui.mine.adapter.NewsAdapter;
import com.ixvera.easyLoseWeight.ui.mine.bean.NewsBean;
import com.ixvera.easyLoseWeight.ui.mine.presenter.NewsPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息
 */
public class NewsActivity extends BaseActivity implements OnRefreshLoadMoreListener, OnItemClickListener, NewsPresenter.NewsView {

    @BindView(R.id.srl_message)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.center_title)
    TextView centerTitle;
    /**
     * 1-based page number, sent as a string and also read by getNewsList to decide whether to
     * reset the list.
     */
    private int page = 1;
    private NewsAdapter mAdapter;
    private NewsPresenter mNewsPresenter;
    /**
     * Accumulates records across all pages; the adapter is always handed this same list through
     * setList.
     */
    private List<NewsBean.Records> dataList = new ArrayList<>();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_news;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        String text_my_message = getResources().getString(R.string.text_my_message);
        centerTitle.setText(text_my_message);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewsAdapter();
        //设置适配器
        rvContent.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mNewsPresenter = new NewsPresenter(this, this);
        if (userInfo != null) {
            // page + "" turns the first request's page into "1".
            mNewsPresenter.getNewsList(userInfo.getUser_id(), page + "");
        }
        // This listener is set after the one above and replaces it; it casts the tapped item to
        // NewsBean.Records and passes its id to the details screen.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                NewsBean.Records records = (NewsBean.Records) adapter.getData().get(position);
                Goto.goNewsDetailsActivity(mActivity, records.getId());

            }
        });
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request, so after page 1 loads, load-more asks for "2";
        // the counter still advances when userInfo is null and nothing is sent.
        page++;
        if (userInfo != null) {
            mNewsPresenter.getNewsList(userInfo.getUser_id(), page + "");
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        // Only the backing list is cleared here; the adapter keeps its old rows on screen until
        // getNewsList pushes the new list.
        dataList.clear();
        if (userInfo != null) {
            mNewsPresenter.getNewsList(userInfo.getUser_id(), page + "");
        }
    }

    @OnClick({R.id.img_back})
    public void onClickView(View view) {
        if (view.getId() == R.id.img_back) {
            finish();
        }
    }

    @Override
    public void getNewsList(NewsBean bean) {
        // Both finish calls are made so whichever animation is running stops, whether this reply
        // answers a refresh or a load-more.
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);
        // A page-1 reply replaces the content rather than appending to it: a refresh returning 10
        // records leaves 10 rows, not 20.
        if (page == 1) {
            dataList.clear();
            mAdapter.setList(dataList);
        }
        List<NewsBean.Records> records = bean.getRecords();
        // An empty or null later page leaves the adapter untouched.
        if (records != null && records.size() > 0) {
            dataList.addAll(records);
            mAdapter.setList(dataList);
        }
        // The empty view depends on the total across all pages, not on this reply alone.
        if (dataList.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }
}
