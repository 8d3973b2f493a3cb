/*
 * Full-screen pop that lists a user's saved addresses so one can be picked. initViewsAndEvents
 * sets up the list and its adapter, creates a MyLocationPresenter and requests page 1 for userID.
 * Pull-to-refresh and load-more request pages again. Each reply arrives in getAddressList, which
 * rebuilds recordsList and shows or hides the empty view. Tapping an item hands its record to the
 * callback's submit and closes the pop, and an empty list calls the callback's cancel. The
 * callback must be set through setOnSelectorAddressCallback before any reply or tap arrives.
 */
package com.ixvera.easyLoseWeight.popwindow;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.adapter.SelectorAddressAdapter;
import com.ixvera.easyLoseWeight.ui.mine.bean.AddressListBean;
import com.ixvera.easyLoseWeight.ui.mine.presenter.MyLocationPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.popup.BasPop;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SelectorAddressPop extends BasPop<SelectorAddressPop, Object> implements MyLocationPresenter.MyLocationView, OnRefreshLoadMoreListener {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rv_content)
    RecyclerView rlvTypes;
    @BindView(R.id.srl_message)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_view)
    View emptyView;

    /**
     * The next page to request, counting from 1. onLoadMore raises it and onRefresh resets it to
     * 1.
     */
    private int page = 1;
    /**
     * Every record received since the last reset, in page order. The adapter receives this whole
     * list on each reply.
     */
    private ArrayList<AddressListBean.Records> recordsList = new ArrayList<>();
    private MyLocationPresenter myLocationPresenter;
    private SelectorAddressAdapter selectorAddressAdapter;
    private String userID;
    private OnSelectorAddressCallback mCallBack;

    public SelectorAddressPop(Activity activity, String userID) {
        super(activity);
        this.userID = userID;
    }


    @Override
    protected boolean isContentWidthViewMatch() {
        return true;
    }

    @Override
    protected boolean isContentHeightViewMatch() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_selector_address_popp;
    }

    @Override
    protected void initViewsAndEvents() {
        selectorAddressAdapter = new SelectorAddressAdapter();
        rlvTypes.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvTypes.setAdapter(selectorAddressAdapter);
        myLocationPresenter = new MyLocationPresenter(mActivity, this);
        myLocationPresenter.getAddressList(userID, page);

        refreshLayout.setOnRefreshLoadMoreListener(this);
        selectorAddressAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<?> data = adapter.getData();
                // With an empty list no record is submitted, but the pop still closes.
                if (data != null && data.size() > 0) {
                    AddressListBean.Records records = (AddressListBean.Records) data.get(position);
                    mCallBack.submit(records);
                }
                dismiss();
            }
        });

    }


    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        dismiss();
    }


    @Override
    public void getAddressList(AddressListBean bean) {
        // Both finish calls run on every reply, so whichever gesture started the request has its
        // indicator stopped.
        refreshLayout.finishRefresh(true);
        refreshLayout.finishLoadMore(true);
        // Page 1 replaces the list and later pages add to it. For example, after pages 1 and 2
        // with 10 records each, the adapter holds 20.
        if (page == 1) {
            recordsList.clear();
        }
        List<AddressListBean.Records> records = bean.getRecords();
        if (records != null) {
            recordsList.addAll(records);
        }
        selectorAddressAdapter.setList(recordsList);
        if (recordsList.size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            // Cancel also fires when a refresh returns no records, not only on the first load.
            mCallBack.cancel();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        ++page;
        myLocationPresenter.getAddressList(userID, page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        // The list is emptied before the request is sent; getAddressList clears it again when the
        // page-1 reply arrives.
        recordsList.clear();
        myLocationPresenter.getAddressList(userID, page);
    }


    public void setOnSelectorAddressCallback(OnSelectorAddressCallback onSelectorAddressCallback) {
        this.mCallBack = onSelectorAddressCallback;
    }

    /**
     * submit receives the picked record, and cancel is called when the loaded list turns out
     * empty.
     */
    public interface OnSelectorAddressCallback {
        void submit(AddressListBean.Records data);

        void cancel();
    }
}
