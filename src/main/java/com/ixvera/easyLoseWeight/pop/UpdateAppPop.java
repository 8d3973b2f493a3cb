/*
 * Full-screen popup that announces an app update with a title, a message and confirm and cancel
 * buttons, and reports the choice to an OnUpdateAppListener. initView inflates popu_update_app,
 * binds its views through ButterKnife, and dims the host activity window to 0.4 alpha; dismiss
 * restores 1.0. setContent fills the message and, through its type argument, decides whether the
 * cancel button and its divider show. Confirm only notifies the listener and leaves the popup
 * open, while cancel notifies and then dismisses.
 */
package com.ixvera.easyLoseWeight.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;

public class UpdateAppPop extends PopupWindow {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.btn_cancel)
    TextView tvCancel;
    @BindView(R.id.view_line2)
    View viewLine2;
    private Activity mContext;
    private OnUpdateAppListener onUpdateAppListener;


    public UpdateAppPop(Activity mContext) {
        this.mContext = mContext;
        initView();

    }

    public void initView() {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.popu_update_app, null);
        ButterKnife.bind(this, rootView);
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // MATCH_PARENT in both directions makes the popup cover the whole window area.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(false);
        setOutsideTouchable(false);
        setTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Dimming starts when the popup object is built, not when it is shown.
        setBackground(0.4f);


    }

    @Override
    public void dismiss() {
        super.dismiss();
        setBackground(1.0f);
    }

    private void setBackground(float bgAlpha) {
        // Same read-modify-write of the activity's window attributes as in the other popups; alpha
        // 0.4 leaves the window 40% opaque.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        mContext.getWindow().setAttributes(lp);
    }


    /**
     * @param content 内容
     * @param type    0 显示取消按钮，其它值隐藏
     */
    public void setContent(String content, int type) {
        tvContent.setText(content);
        // The divider line is toggled with the cancel button, so no stray separator remains when
        // only confirm is shown.
        if (type == 0) {
            tvCancel.setVisibility(View.VISIBLE);
            viewLine2.setVisibility(View.VISIBLE);
        } else {
            tvCancel.setVisibility(View.GONE);
            viewLine2.setVisibility(View.GONE);
        }
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                // The popup stays open here; closing it after confirm is left to the listener or
                // the caller.
                onUpdateAppListener.onConfirm();
                break;
            case R.id.btn_cancel:
                // The listener runs before dismiss, so the window is still dimmed while onCancel
                // executes.
                onUpdateAppListener.onCancel();
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface OnUpdateAppListener {
        void onConfirm();

        void onCancel();

    }

    public void setOnUpdateAppListener(OnUpdateAppListener onUpdateAppListener) {
        this.onUpdateAppListener = onUpdateAppListener;
    }
}
