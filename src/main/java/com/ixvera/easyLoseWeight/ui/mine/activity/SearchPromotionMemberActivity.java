/*
 * Lets the user search promotion members by keyword and page through the results. Typing only
 * records the key. Pressing the keyboard's search action, or pulling to refresh, requests page 1
 * through the presenter, and loading more asks for the next page of the last submitted key. The
 * presenter answers through getMemberList, which appends each page to dataList and shows or hides
 * the empty view. page, search_key and loaded_key are shared by these callbacks and must stay in
 * step.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseActivity;
import com.ixvera.easyLoseWeight.ui.mine.adapter.MemberSearchAdapter;
import com.ixvera.easyLoseWeight.ui.mine.bean.MemberListBean;
import com.ixvera.easyLoseWeight.ui.mine.presenter.MyPromotionMemberPresenter;
import com.ixvera.easyLoseWeight.widget.SearchView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SearchPromotionMemberActivity extends BaseActivity implements MyPromotionMemberPresenter.MyPromotionMemberView, OnRefreshLoadMoreListener {

    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.srl_message)
    SmartRefreshLayout refreshLayout;

   @BindView(R.id.edt_search_content)
   SearchView edtSearchContent;

    private MemberSearchAdapter mAdapter;

    private MyPromotionMemberPresenter mPresenter;

    /**
     * Current text of the search box. It is updated on every keystroke but not sent until a search
     * or a refresh.
     */
    private String search_key="";

    /**
     * Key of the last page-1 query, so that later pages continue that query.
     */
    private String loaded_key="";

    private int page = 1;
    /**
     * All rows loaded so far for loaded_key; the whole list is handed to the adapter on each
     * response.
     */
    private List<MemberListBean.Records> dataList = new ArrayList<>();

    @Override
    protected void initViewsAndEvents() {
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new MemberSearchAdapter();
        rvContent.setAdapter(mAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        mPresenter = new MyPromotionMemberPresenter(mActivity, this);

        edtSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                search_key=s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edtSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionID, KeyEvent keyEvent) {
                // Only the search action with a logged-in user starts a query. Returning false
                // lets the editor keep its default handling of the action.
                if (actionID == EditorInfo.IME_ACTION_SEARCH && userInfo != null) {
                    page=1;
                    loaded_key=search_key;
                    mPresenter.getMemberList(userInfo.getUser_id(),-1,search_key, page);
                }
                return false;
            }
        });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_search_promotion_member;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    public void getMemberList(MemberListBean informationBean) {
        // Both indicators are finished on every response, since the response does not say whether
        // a refresh or a load-more asked for it.
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);
        // page tells which request this answers: page 1 replaces the list and later pages append
        // to it. For example, 10 rows on page 1 and then 5 on page 2 give 15 rows.
        if (page == 1) {
            dataList.clear();
        }

        List<MemberListBean.Records> records = informationBean.getRecords();

        // A null or empty page adds no rows. Visibility of the empty view depends
        // only on the accumulated dataList.
        if (records != null && records.size() > 0) {
            dataList.addAll(records);
        }
        mAdapter.setList(dataList);
        if(dataList.size() ==0){
            emptyView.setVisibility(View.VISIBLE);
        }else{
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request and reuses loaded_key, so text typed since the
        // last search does not change the query being paged.
        page++;
        if (userInfo != null) {
            mPresenter.getMemberList(userInfo.getUser_id(),-1,loaded_key, page);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh takes whatever is in the search box now and empties the list at once, before the
        // response arrives.
        page = 1;
        loaded_key = search_key;
        dataList.clear();
        if (userInfo != null) {
            mPresenter.getMemberList(userInfo.getUser_id(),-1,search_key, page);
        }
    }

    @OnClick({R.id.iv_back})
    public void onClickView(View view){
        if(view.getId() == R.id.iv_back){
            finish();
        }
    }
}
