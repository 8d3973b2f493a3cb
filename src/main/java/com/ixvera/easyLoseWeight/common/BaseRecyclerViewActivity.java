/*
 * Runs a paged list under the title bar. initViewsAndEvents lets the subclass build mAdapter, then
 * takes the paging callback from initCallBack. Every load goes through requestPage, which builds a
 * one-off BasePresenter whose request the callback makes for that page number. Page 1 replaces the
 * adapter's data and later pages are appended, while curPage moves only when a page arrives.
 * Success and failure both stop the refresh layout's spinners.
 */
package com.ixvera.easyLoseWeight.common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.mvp.EntityType;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.noHttp.RequestInfo;
import com.example.framwork.utils.SuperRecyclerViewUtils;
import com.ixvera.easyLoseWeight.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * A list screen: the subclass gives the adapter and, through its CallBack, the request of each page
 * and the class of its items; pulling down reloads, pulling up loads the next page.
 */
public abstract class BaseRecyclerViewActivity extends BaseTitleActivity implements OnItemClickListener {
    protected CommonQuickAdapter mAdapter;
    private SuperRecyclerViewUtils.CallBack callBack;
    private SmartRefreshLayout srlMessage;
    private View emptyView;
    /**
     * Last page that loaded, set only on success; after page 2, a failed load of page 3 asks for
     * page 3 again on the next pull.
     */
    private int curPage = 1;

    protected abstract void initAdapter();

    protected abstract SuperRecyclerViewUtils.CallBack initCallBack();

    @Override
    protected void initViewsAndEvents() {
        RecyclerView rvContent = findViewById(R.id.rv_content);
        srlMessage = findViewById(R.id.srl_message);
        emptyView = findViewById(R.id.empty_view);
        // initAdapter must assign mAdapter here, before the next line uses it.
        initAdapter();
        mAdapter.setOnItemClickListener(this);
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(mAdapter);
        callBack = initCallBack();
        // With no callback the list stays as the subclass filled it: no pull listeners are set and
        // no request is made.
        if (callBack == null) {
            return;
        }
        srlMessage.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestPage(curPage + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestPage(1);
            }
        });
        requestPage(1);
    }

    @SuppressWarnings("unchecked")
    private void requestPage(final int page) {
        // The instance initializer runs after BasePresenter's constructor, so the presenter posts
        // the request info that the callback built for this page.
        BasePresenter presenter = new BasePresenter(mActivity, callBack.onConvertClass(), EntityType.LIST) {
            {
                requestInfo = (RequestInfo) callBack.initRequestInfo(page);
            }
        };
        presenter.post(page == 1, new OnInterfaceRespListener<List>() {
            @Override
            public void requestSuccess(List list) {
                curPage = page;
                if (page == 1) {
                    mAdapter.setList(list);
                } else {
                    mAdapter.addData(list);
                }
                // This looks at all adapter data, not just this page: an empty page 3 keeps the
                // empty view hidden when pages 1 and 2 had rows.
                emptyView.setVisibility(mAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                srlMessage.finishRefresh();
                // Load-more stays open only for a paging callback and a non-empty page; otherwise
                // the footer shows that there is no more data.
                if (callBack.isPaging() && list != null && !list.isEmpty()) {
                    srlMessage.finishLoadMore();
                } else {
                    srlMessage.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {
                super.requestFailed(code, bean, e, msg);
                // Both are finished as failed because either gesture could have started the
                // request.
                srlMessage.finishRefresh(false);
                srlMessage.finishLoadMore(false);
            }
        });
    }
}
