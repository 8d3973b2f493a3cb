/*
 * Shows one user's appointments of a single type as a paged list with pull-to-refresh, and shows
 * the empty view when no rows are loaded. initViewsAndEvents reads type back from the arguments,
 * connects the RecyclerView, adapter and refresh layout to this fragment, and asks the presenter
 * for page 1. The presenter answers through the AppointmentView callbacks. Refresh, load-more and
 * a successful cancel or delete all go back through the same list request. page and
 * appointmentList hold the paging state they share: a reset clears the list and sets page to 1,
 * load-more raises page, and every response is appended to the list and then handed to the
 * adapter.
 */
package com.ixvera.easyLoseWeight.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseFragment;
import com.ixvera.easyLoseWeight.common.Goto;
import com.ixvera.easyLoseWeight.ui.mine.adapter.AppointmentAdapter;
import com.ixvera.easyLoseWeight.ui.mine.bean.AppointmentBean;
import com.ixvera.easyLoseWeight.ui.mine.presenter.AppointmentPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class AppointmentFragment extends BaseFragment implements OnRefreshLoadMoreListener,
        AppointmentPresenter.AppointmentView, OnItemClickListener, OnItemChildClickListener {
    @BindView(R.id.rl_content)
    RecyclerView rlContent;
    @BindView(R.id.srl_message)
    SmartRefreshLayout srlMessage;
    @BindView(R.id.empty_view)
    View emptyView;
    /**
     * Stays -1 until the int constructor or the arguments set it; it is sent unchanged with every
     * list request.
     */
    private int type = -1;
    private AppointmentAdapter mAdapter;
    /**
     * 1-based number of the last page requested; refresh, cancel and delete reset it to 1.
     */
    private int page = 1;
    /**
     * Collects the rows of every page loaded so far and is the list given to the adapter.
     */
    List<AppointmentBean.Data> appointmentList = new ArrayList<>();
    private AppointmentPresenter mPresenter;

    private AppointmentBean mAppointmentBean;

    /**
     * The system uses this constructor to recreate the fragment, so type must then come from the
     * arguments.
     */
    public AppointmentFragment() {
    }

    /**
     * type is passed unchanged to every list request, so each instance only shows one kind of
     * appointment. The arguments Bundle carries it so it survives recreation of the fragment.
     */
    public AppointmentFragment(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_appointment_fragment;
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // The arguments take priority over the field, so an instance recreated with the no-arg
        // constructor gets its type back.
        if (getArguments() != null && getArguments().containsKey("type")) {
            type = getArguments().getInt("type");
        }
        rlContent.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new AppointmentAdapter();
        rlContent.setAdapter(mAdapter);
        // Every request these listeners start ends in getAppointmentList, which closes both
        // indicators.
        srlMessage.setOnRefreshLoadMoreListener(this);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);

        mPresenter = new AppointmentPresenter(mActivity, this);
        // The first load always asks for page 1.
        mPresenter.getAppointmentList(userInfo.getUser_id(), type, page);
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // When there is no user no request is sent, so both indicators are closed here instead of
        // in the response callback.
        if (userInfo != null) {
            // page is raised before the request. For example, after the first load page goes from
            // 1 to 2, and the response is appended after the page-1 rows.
            page++;
            mPresenter.getAppointmentList(userInfo.getUser_id(), type, page);
        } else {
            srlMessage.finishLoadMore(true);
            srlMessage.finishRefresh(true);
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (userInfo != null) {
            // The list is cleared and page reset before the request, so the page-1 response
            // rebuilds the list instead of being appended to old rows.
            page = 1;
            appointmentList.clear();
            mPresenter.getAppointmentList(userInfo.getUser_id(), type, page);
        } else {
            srlMessage.finishLoadMore(true);
            srlMessage.finishRefresh(true);
        }
    }

    @Override
    public void getAppointmentList(AppointmentBean data) {
        // The answer may come after the view is gone: a page restored with the screen is swapped
        // by the pager for the one the screen builds.
        if (getView() == null) return;
        mAppointmentBean = data;
        // Closes whichever of refresh or load-more started this request.
        srlMessage.finishLoadMore(true);
        srlMessage.finishRefresh(true);
        List<AppointmentBean.Data> data1 = data.getData();
        // An empty or missing page adds nothing, and the earlier pages stay. For example, an empty
        // page 3 leaves the rows from pages 1 and 2.
        if (data1 != null && data1.size() > 0) {
            appointmentList.addAll(data1);
        }
        // Both branches pass the same list to the adapter; only the empty view's visibility
        // differs.
        if (appointmentList.size() > 0) {
            emptyView.setVisibility(View.GONE);
            mAdapter.setList(appointmentList);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            mAdapter.setList(appointmentList);
        }
    }

    @Override
    public void getCancelAppoint(int data) {
        // Only a result of 1 with a user present triggers a reload from page 1. Any other result
        // leaves the list as it is.
        if (data == 1 && userInfo != null) {
            appointmentList.clear();
            page = 1;
            mPresenter.getAppointmentList(userInfo.getUser_id(), type, page);
        }

    }

    @Override
    public void getDeleteAppoint(int data) {
        // Handled the same way as cancel: on a result of 1 the list is rebuilt from page 1.
        if (data == 1 && userInfo != null) {
            appointmentList.clear();
            page = 1;
            mPresenter.getAppointmentList(userInfo.getUser_id(), type, page);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The row is read from the adapter's data at the tapped position, and only its shop id is
        // passed to the details screen.
        AppointmentBean.Data data = (AppointmentBean.Data) adapter.getData().get(position);
        Goto.goAppointmentDetailsActivity(mActivity,data.getShop_id());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            AppointmentBean.Data data = (AppointmentBean.Data) adapter.getData().get(position);
            // The state decides the request: 1 sends a cancel, and any other value sends a delete.
            int state = data.getState();
            // Only the tv_cancel child view is handled; clicks on other child views do nothing.
            switch (view.getId()) {
                case R.id.tv_cancel:
                    if (state == 1) {
                        mPresenter.getCancelAppoint(userInfo.getUser_id(), data.getShop_id());
                    } else {//取消，删除
                        mPresenter.deleteAppoint(userInfo.getUser_id(), data.getShop_id());
                    }
                    break;
            }
    }
}
