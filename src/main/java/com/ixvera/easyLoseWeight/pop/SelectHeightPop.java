/*
 * A full-width popup with a vertical seek bar that, on confirm, passes the bar's progress to an
 * OnSelectHeightListener and closes. The host activity window is dimmed to 0.4 alpha when the
 * popup is built and restored to full opacity on every dismiss. The constructor binds the views
 * before initData reads the bar, and the listener is set through setOnTargetWeightListener.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.widget.VerticalSeekBarBubbleView;

public class SelectHeightPop extends PopupWindow {

    private Activity mContext;
    @BindView(R.id.skbbv_integral)
    VerticalSeekBarBubbleView skbIntegral;
    private OnSelectHeightListener onSelectHeightListener;

    public SelectHeightPop(Activity context) {
        this.mContext = context;
        initView();
        initData();
    }

    private void initData() {
        skbIntegral.getProgress();
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                if (onSelectHeightListener != null) {
                    int progress = skbIntegral.getProgress();
                    // Confirm passes the value and closes only when a listener is set; without
                    // one, the tap does nothing and the popup stays open.
                    onSelectHeightListener.onConfirm(progress);
                    dismiss();
                }
                break;
        }
    }


    private void initView() {
        //加载布局
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_target_weight, null);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        //设置可以获得焦点
        setFocusable(true);
        //设置宽度和高度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Dimming happens at construction time, before the popup is shown; dismiss undoes it.
        setBackground(0.4f);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        setBackground(1f);
    }

    /**
     * Changes the alpha of the whole activity window, which produces the dimmed backdrop behind
     * the popup.
     */
    private void setBackground(float f) {
        WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
        params.alpha = f;
        mContext.getWindow().setAttributes(params);
    }

    public interface OnSelectHeightListener {
        /**
         * 点击确定
         */
        void onConfirm(int progress);
    }


    /**
     * Replaces any earlier listener; passing null makes confirm do nothing.
     */
    public void setOnTargetWeightListener(OnSelectHeightListener onSelectHeightListener) {
        this.onSelectHeightListener = onSelectHeightListener;
    }
}
