/*
 * Shows one user's promoted members, either direct (status 0) or indirect (status 1), as a paged
 * list with pull-to-refresh, plus three summary counts. initViewsAndEvents reads status back from
 * the arguments, sets the header label, and connects the adapter and refresh layout. When a user
 * is present it then asks the presenter for the summary and for page 1 of the list, using an empty
 * search key. The presenter answers through getPromotionMember, which fills the counts that match
 * status, and getMemberList, which merges the page into dataList. page and dataList are the paging
 * state that onRefresh and onLoadMore change.
 */
package com.ixvera.easyLoseWeight.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseFragment;
import com.ixvera.easyLoseWeight.ui.mine.adapter.MemberSearchAdapter;
import com.ixvera.easyLoseWeight.ui.mine.bean.MemberListBean;
import com.ixvera.easyLoseWeight.ui.mine.bean.MyPromotionMemberBean;
import com.ixvera.easyLoseWeight.ui.mine.presenter.MyPromotionMemberPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ListOfPromotersFragment extends BaseFragment implements MyPromotionMemberPresenter.MyPromotionMemberView, OnItemClickListener, OnRefreshLoadMoreListener {

    @BindView(R.id.tv_member)
    TextView tvMember;
    @BindView(R.id.tv_direct_member)
    TextView tvDirectMember;
    @BindView(R.id.tv_active_member)
    TextView tvActiveMember;
    @BindView(R.id.tv_not_consumed)
    TextView tvNotConsumed;
    @BindView(R.id.srl_message)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    private MyPromotionMemberPresenter mPresenter;
    private MemberSearchAdapter mAdapter;
    /**
     * Stays -1 until it is set. The header label treats any value other than 0 as indirect, but
     * getPromotionMember fills the counts only for 0 or 1.
     */
    private int status = -1;//0-直推成员 1-间推成员
    //page
    private int page = 1;
    //搜索key
    private String search_key = "";

    /**
     * Holds every record loaded so far; it is handed to the adapter on each response.
     */
    private List<MemberListBean.Records> dataList = new ArrayList<>();
    /**
     * The arguments Bundle carries status so it survives recreation of the fragment.
     */
    public static ListOfPromotersFragment newInstance(int status) {
        // The int constructor sets the field for this instance, and the arguments copy is what
        // initViewsAndEvents reads.
        ListOfPromotersFragment fragment = new ListOfPromotersFragment(status);
        Bundle args = new Bundle();
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Used when the system recreates the fragment; status then comes only from the arguments.
     */
    public ListOfPromotersFragment() {
    }

    /**
     * Sets only the field; newInstance is what also stores status in the arguments.
     */
    public ListOfPromotersFragment(int type) {
        this.status = type;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_list_of_promoters;
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // The arguments take priority over the field set by the constructor.
        if (getArguments() != null && getArguments().containsKey("status")) {
            status = getArguments().getInt("status");
        }
        if (status == 0) {
            tvMember.setText("直推成员");
        } else {
            tvMember.setText("间推成员");
        }
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new MemberSearchAdapter();
        rvContent.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mPresenter = new MyPromotionMemberPresenter(getActivity(), this);

        // With no user nothing is requested, so the counts and the list stay as the layout shows
        // them.
        if (userInfo != null) {
            // The summary and the list are separate requests. Each callback updates only its own
            // views, so neither depends on the other having arrived.
            mPresenter.getPromotionMember(userInfo.getUser_id());
            mPresenter.getMemberList(userInfo.getUser_id(), status, search_key, page);
        }
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    /**
     * Row taps are received but do nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }

    @Override
    public void getPromotionMember(MyPromotionMemberBean data) {
        // status chooses which set of counts to show: the promotion_* values for 0 and the space_*
        // values for 1. Any other value leaves the text views unchanged.
        if (status == 0) {
            tvDirectMember.setText(data.getPromotion_member());
            tvActiveMember.setText(data.getValid_member());
            tvNotConsumed.setText(data.getInvalid_member());
        } else if (status == 1) {
            tvDirectMember.setText(data.getSpace_promotion_member());
            tvActiveMember.setText(data.getSpace_valid_member());
            tvNotConsumed.setText(data.getSpace_invalid_member());
        }

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is raised before the request. For example, after page 1, load-more asks for page 2,
        // and getMemberList appends it.
        page++;
        if (userInfo !=null){
            mPresenter.getMemberList(userInfo.getUser_id(),status,search_key,page);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets to page 1 and clears the list; getMemberList clears again for page 1, so the
        // refresh result replaces the rows.
        page = 1;
        dataList.clear();
        if (userInfo !=null){
            mPresenter.getMemberList(userInfo.getUser_id(),status,search_key,page);
        }
    }

    @Override
    public void getMemberList(MemberListBean data) {
        // Both indicators are closed on every response, whichever gesture started it.
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);
        // A page-1 response replaces the rows and later pages append to them. For example, 10
        // records on page 1 and 10 on page 2 show 20 rows, and a refresh that returns 10 shows 10.
        if (page==1){
            dataList.clear();
        }
        List<MemberListBean.Records> records = data.getRecords();
        // setList runs for every page, so the adapter's rows and emptyView both follow dataList.
        if (records !=null && records.size() >0){
            dataList.addAll(records);
        }
        mAdapter.setList(dataList);
        // The empty view depends on the total row count, not on the size of this page.
        if (dataList.size()==0){
            emptyView.setVisibility(View.VISIBLE);
        }else {
            emptyView.setVisibility(View.GONE);
        }


    }
}
