/*
 * Shows the signed-in user's addresses in a paged, pull-to-refresh list and lets the user add,
 * edit, delete or set a default address. Each request goes through MyLocationPresenter, and its
 * answers come back through the view callbacks getAddressList, setDefaultAddress and
 * deleteAddress. The fields page and recordsList hold the paging state: a refresh, a successful
 * default or delete, or an OK result from a started screen resets page to 1 and clears the list,
 * while load-more raises page and appends. When the intent's type is 1, tapping a row posts that
 * record as GET_SELECT_LOCATION on the event bus and closes the screen. Leaving by the back button
 * or key in that mode posts REFRESH_LOCATION_POP instead.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseActivity;
import com.ixvera.easyLoseWeight.common.Goto;
import com.ixvera.easyLoseWeight.model.MessageEvent;
import com.ixvera.easyLoseWeight.pop.TipsPopu;
import com.ixvera.easyLoseWeight.ui.mine.adapter.MyLocationAdapter;
import com.ixvera.easyLoseWeight.ui.mine.bean.AddressListBean;
import com.ixvera.easyLoseWeight.ui.mine.presenter.MyLocationPresenter;
import com.ixvera.easyLoseWeight.utils.Constant;
import com.ixvera.easyLoseWeight.utils.EventBusUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.CommonUtil;
import com.example.framwork.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址管理
 */
public class MyLocationActivity extends BaseActivity implements MyLocationPresenter.MyLocationView,
        OnRefreshListener, OnRefreshLoadMoreListener {
    @BindView(R.id.center_title)
    TextView center_title;
    @BindView(R.id.rv_location)
    RecyclerView rvLocation;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.tv_add_location)
    TextView tvAddLocation;
    @BindView(R.id.srl_location)
    SmartRefreshLayout srlLocation;

    @BindView(R.id.empty_view)
    View emptyView;

    private MyLocationPresenter myLocationPresenter;
    private MyLocationAdapter myLocationAdapter;
    /**
     * Stays -1 when the intent carries no "type" extra; only the value 1 turns on the selection
     * behaviour.
     */
    private int type = -1;
    /**
     * One-based page number sent with every list request.
     */
    private int page = 1;
    /**
     * Records gathered across all loaded pages; this same list is handed to the adapter on every
     * result.
     */
    private ArrayList<AddressListBean.Records> recordsList = new ArrayList<>();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_location;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void getIntentData(Intent intent) {
        if (intent != null) {
            type = intent.getIntExtra("type", -1);
        }
    }

    @Override
    protected void initViewsAndEvents() {
        center_title.setText("地址管理");
        initRecyclerView();
        // One listener covers both gestures, because the activity implements both refresh and
        // load-more callbacks.
        srlLocation.setOnRefreshLoadMoreListener(this);
        myLocationPresenter = new MyLocationPresenter(this, this);
        if (null != userInfo) {
            // The first page is requested only when a user is present; otherwise the list stays
            // empty and nothing is sent.
            myLocationPresenter.getAddressList(userInfo.getUser_id(), page);
        }
    }

    private void initRecyclerView() {
        myLocationAdapter = new MyLocationAdapter();
        rvLocation.setLayoutManager(new LinearLayoutManager(this));
        rvLocation.setAdapter(myLocationAdapter);
        myLocationAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The record is looked up in the adapter's data at the tapped position, so it
                // matches what is on screen.
                AddressListBean.Records addressBean = (AddressListBean.Records) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_edit:
                        Goto.goEditLocationActivity(MyLocationActivity.this, addressBean.getAddress_id());
                        break;
                    case R.id.cb_default_location:
                        // A flag of "1" marks the current default, so only a toast is shown. Any
                        // other value asks the presenter, and a success reloads the list through
                        // setDefaultAddress.
                        if (addressBean.getDefault_flag().equals("1")) {
                            ToastUtil.show(mActivity, "已经为默认地址");
                        } else {
                            myLocationPresenter.setDefaultAddress(addressBean.getAddress_id());
                        }

                        break;
                    case R.id.tv_delete:
                        // Repeated quick taps are dropped so that a second confirmation popup is
                        // not opened.
                        if (CommonUtil.isFastClick()) {
                            return;
                        }
                        String deleteText = getResources().getString(R.string.text_delete_laction);
                        String titleText = getResources().getString(R.string.text_tips);
                        String cancelText = getResources().getString(R.string.text_cancel);
                        String confirmText = getResources().getString(R.string.text_determine);
                        // The delete request is sent only when the popup is confirmed; its answer
                        // arrives in deleteAddress.
                        new TipsPopu(MyLocationActivity.this.mActivity)
                                .setContent(deleteText).setNagtive(cancelText).setPositive(confirmText)
                                .setTitle(titleText).setOnConfirmListener(new TipsPopu.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                myLocationPresenter.deleteAddress(addressBean.getAddress_id(), userInfo.getUser_id());
                            }
                        }).setPopupGravity(Gravity.CENTER).showPopupWindow();
                        break;
                }
            }
        });

        myLocationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Outside selection mode a row tap does nothing; only the edit, default and delete
                // child views react.
                if (type == 1) {
                    AddressListBean.Records records = (AddressListBean.Records) adapter.getData().get(position);
                    EventBusUtils.post(new MessageEvent<>(Constant.GET_SELECT_LOCATION, records));
                    finish();
                }
            }
        });
    }

    @OnClick({R.id.img_back, R.id.tv_add_location, R.id.empty_reload_btn})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                if (type == 1) {
                    // Selection mode sends only the refresh event, with no record, so no address
                    // counts as chosen.
                    EventBusUtils.post(new MessageEvent<>(Constant.REFRESH_LOCATION_POP));
                }
                finish();
                break;
            case R.id.tv_add_location:
                // The add button opens the same edit screen as tv_edit, passing "-1" instead of a
                // record's address id.
                Goto.goEditLocationActivity(this, "-1");
                break;
            case R.id.empty_reload_btn:
                // Retries the current page number without resetting it or the list.
                myLocationPresenter.getAddressList(userInfo.getUser_id(), page);
                break;
        }
    }

    @Override
    public void getAddressList(AddressListBean bean) {
        // Both indicators are stopped because this callback cannot tell whether a refresh or a
        // load-more started the request.
        srlLocation.finishRefresh(true);
        srlLocation.finishLoadMore(true);
        // Page 1 replaces the list and later pages append to it. For example, 10 records on page 1
        // followed by 5 on page 2 give 15 rows.
        if (page == 1) {
            recordsList.clear();
        }

        List<AddressListBean.Records> records = bean.getRecords();
        // A null record list adds nothing; on page 1 this leaves the list empty and shows the
        // empty view.
        if (records != null) {
            recordsList.addAll(records);
        }

        // The adapter gets the same list in both branches; only the empty view's visibility
        // differs.
        if (recordsList.size() > 0) {
            emptyView.setVisibility(View.GONE);
            myLocationAdapter.setList(recordsList);
        } else {
            myLocationAdapter.setList(recordsList);
            emptyView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void setDefaultAddress(BaseResponseBean bean) {
        // Only code 1 counts as success; any other code is ignored without a message.
        if (bean.getCode() == 1) {
            ToastUtil.show(mActivity, "设置成功");
            // Reloads from the first page so that the changed default flag is shown across the
            // whole list.
            page = 1;
            recordsList.clear();
            myLocationPresenter.getAddressList(userInfo.getUser_id(), page);
        }
    }

    @Override
    public void deleteAddress(BaseResponseBean bean) {
        if (bean.getCode() == 1) {
            ToastUtil.show(mActivity, "删除成功");
            // After a delete the list is rebuilt from page 1 rather than the row being removed
            // locally.
            page = 1;
            recordsList.clear();
            myLocationPresenter.getAddressList(userInfo.getUser_id(), page);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (null != userInfo) {
            page = 1;
            recordsList.clear();
            myLocationPresenter.getAddressList(userInfo.getUser_id(), page);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the started screen reports RESULT_OK, starting again from page 1 with
        // the list cleared.
        if (resultCode == RESULT_OK) {
            page = 1;
            recordsList.clear();
            myLocationPresenter.getAddressList(userInfo.getUser_id(), page);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Stops the load-more footer at once when no user is present, so it does not keep
        // spinning.
        if (null == userInfo) {
            srlLocation.finishLoadMore();
            return;
        }
        // The page number is raised before the request and is not lowered if that page comes back
        // empty.
        page += 1;
        myLocationPresenter.getAddressList(userInfo.getUser_id(), page);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and closes the screen; every other key goes to the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Sends the same event as the back button in selection mode before closing.
                if (type == 1) {
                    EventBusUtils.post(new MessageEvent<>(Constant.REFRESH_LOCATION_POP));
                }
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Empty override; pointer capture changes are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
