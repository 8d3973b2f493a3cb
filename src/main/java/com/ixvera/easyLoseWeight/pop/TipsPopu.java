/*
 * Confirmation dialog on BasePopupWindow with a title, either a text message or an editable field,
 * and cancel and confirm buttons. The constructor sizes it to the screen width minus 110dp,
 * inflates popu_tips, sets bottom in and out animations, and wires both buttons to onClick. The
 * setters return this so calls can be chained. isShowModify chooses whether the message or the
 * edit field is visible, and that visibility later decides which listener method confirm calls.
 * Cancel only dismisses.
 */
package com.ixvera.easyLoseWeight.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.utils.AnimationUtils;
import com.ixvera.easyLoseWeight.utils.ScreenUtils;

import razerdp.basepopup.BasePopupWindow;

public class TipsPopu extends BasePopupWindow implements View.OnClickListener {
    private TextView btn_cancel, btn_confirm;
    private TextView tv_title, tv_content, et_modify;
    private OnConfirmListener onConfirmListener;

    public TipsPopu(Context context) {
        // Width is the screen width minus 110dp in pixels; for example, a 1080px-wide screen at 3x
        // density gives 1080 - 330 = 750px.
        super(context, ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 110), 0);
        setContentView(onCreateContentView());
        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());
        btn_cancel = getContentView().findViewById(R.id.btn_cancel);
        btn_confirm = getContentView().findViewById(R.id.btn_confirm);
        tv_title = getContentView().findViewById(R.id.tv_title);
        tv_content = getContentView().findViewById(R.id.tv_content);
        et_modify = getContentView().findViewById(R.id.et_modify);
        btn_cancel.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);
    }

    public TipsPopu setTitle(String title) {
        // An empty title hides the title view instead of leaving a blank row.
        if (title.isEmpty()) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(title);
        }
        return this;
    }

    public TipsPopu setContent(String content) {
        tv_content.setText(content);
        return this;
    }

    /**
     * The message and the edit field are mutually exclusive; after this call exactly one of them
     * is visible.
     */
    public TipsPopu isShowModify(boolean isShow) {
        if (isShow) {
            et_modify.setVisibility(View.VISIBLE);
            tv_content.setVisibility(View.GONE);
        } else {
            et_modify.setVisibility(View.GONE);
            tv_content.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public TipsPopu setModifyHint(String hint) {
        et_modify.setHint(hint);
        return this;
    }

    /**
     * Returns the edit field's current text whether or not the field is visible.
     */
    public String getModifyContent() {
        return et_modify.getText().toString();
    }

    public TipsPopu setNagtive(String negativeText) {
        // Null or empty text hides the cancel button, leaving only confirm.
        btn_cancel.setVisibility(TextUtils.isEmpty(negativeText) ? View.GONE : View.VISIBLE);
        btn_cancel.setText(negativeText);
        return this;
    }

    public TipsPopu setPositive(String positiveText) {
        btn_confirm.setText(positiveText);
        return this;
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.popu_tips);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_cancel) {
            dismiss();
        } else if (id == R.id.btn_confirm) {
            // With no listener set, confirm still closes the popup through the dismiss below.
            if (null != onConfirmListener) {
                // The edit field's visibility at click time picks the callback: when visible, the
                // typed text goes to onModifyConfirm; otherwise onConfirm runs.
                if (et_modify.getVisibility() == View.VISIBLE) {
                    onConfirmListener.onModifyConfirm(et_modify.getText().toString());
                } else {
                    onConfirmListener.onConfirm();
                }
                dismiss();
            }
            dismiss();
        }
    }

    /**
     * Both methods have empty defaults, so a caller overrides only the one that matches the mode
     * set by isShowModify.
     */
    public interface OnConfirmListener {
        default void onConfirm() {
        }

        default void onModifyConfirm(String content) {
        }
    }

    public TipsPopu setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
        return this;
    }
}
