/*
 * A popup that lists order-cancellation reasons from the caller's list as a single choice and
 * hands the selected reason to a CancelOrderListener when confirm is tapped. The constructor
 * inflates and binds the layout before it fills the RecyclerView, because rlContent is only set by
 * binding. The reason beans are shared with the caller, and their checked flags are changed in
 * place. The host activity's window is dimmed to 0.6 alpha when the popup is built and set back to
 * full opacity on dismiss.
 */
package com.ixvera.easyLoseWeight.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.adapter.CancelOrderAdapter;
import com.ixvera.easyLoseWeight.ui.mine.bean.CancelReasonBean;
import com.ixvera.easyLoseWeight.ui.mine.presenter.CancelOrderPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CancelOrderPop extends PopupWindow {
    private Activity mContext;
    @BindView(R.id.rl_content)
    RecyclerView rlContent;
    private CancelOrderPresenter mPresenter;
    private List<CancelReasonBean> reasonList = new ArrayList<>();

    private String label = "";
    CancelOrderAdapter mAdapter;
    private CancelReasonBean cancelReasonBean;

    public CancelOrderPop(Activity mContext, ArrayList<CancelReasonBean> list) {
        this.mContext = mContext;
        // The list reference is kept as is, so checked flags set here are visible to the caller;
        // null is allowed and leaves the list empty with no reason selected.
        this.reasonList = list;
        initView();
        initData();
    }

    private void initData() {
        rlContent.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CancelOrderAdapter();
        rlContent.setAdapter(mAdapter);
        // Preselects the first reason so confirm has a value without any tap; with a null or empty
        // list cancelReasonBean stays null.
        if (reasonList != null && reasonList.size() > 0) {
            reasonList.get(0).setChecked(true);
            cancelReasonBean = reasonList.get(0);
        }
        mAdapter.setList(reasonList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (reasonList != null && reasonList.size() > 0) {
                    CancelReasonBean cardBean = reasonList.get(position);
                    // Flags are cleared only when the tapped item is not already checked, so
                    // tapping the checked item leaves it checked. For example, with item 0
                    // checked, tapping item 2 clears item 0 and then checks item 2.
                    if (!cardBean.isChecked()) {
                        resetData();
                    }
                    cancelReasonBean = cardBean;
                    cardBean.setChecked(true);
                    // Resubmits the same list so the adapter redraws the new checked states.
                    mAdapter.setList(reasonList);
                }
            }
        });
    }

    private void resetData() {
        for (int i = 0; i < reasonList.size(); i++) {
            reasonList.get(i).setChecked(false);
        }
    }

    public void initView() {
        //加载布局
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_cancel_order_pop, null);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        //设置可以获得焦点
        setFocusable(true);
        //设置宽度和高度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        setBackgroundDrawable(dw);
        // The host window is dimmed as soon as the popup is constructed, not when it is shown;
        // dismiss sets the alpha back to 1.
        setBackground(0.6f);

    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // This is null only when the list was null or empty; the popup is dismissed
                // whether or not a reason was sent.
                if (cancelReasonBean != null) {
                    cancelOrderListener.onConfirm(cancelReasonBean);
                } else {
                    ToastUtil.show(mContext, "请选择取消订单原因");
                }
                dismiss();
                break;
        }
    }

    /**
     * Changes the alpha of the whole activity window, which is how the backdrop behind the popup
     * is dimmed.
     */
    private void setBackground(float f) {
        WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
        params.alpha = f;
        mContext.getWindow().setAttributes(params);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Full opacity is restored after every dismissal, whether it comes from cancel, confirm or
        // the popup being closed from outside.
        setBackground(1f);
    }

    public interface CancelOrderListener {
        /**
         * 点击确定
         */
        void onConfirm(CancelReasonBean confirmReasonBean);
    }

    /**
     * Expected to be set before confirm is tapped with a reason selected, since onClickView calls
     * it with no null check.
     */
    private CancelOrderListener cancelOrderListener;

    public void setCancelOrderListener(CancelOrderListener cancelOrderListener) {
        this.cancelOrderListener = cancelOrderListener;
    }
}
