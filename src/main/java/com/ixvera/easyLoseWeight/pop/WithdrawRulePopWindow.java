/*
 * Popup that shows the content of popu_withdraw_rule with a close icon. The constructor calls
 * initView to inflate and bind the layout, then initData to attach the close handler. That order
 * matters because ivClose is set only by the binding. The activity window is dimmed to 0.6 alpha
 * from construction, and dismiss restores 1.0.
 */
package com.ixvera.easyLoseWeight.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.easyLoseWeight.R;

public class WithdrawRulePopWindow extends PopupWindow {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    private Activity mContext;

    public WithdrawRulePopWindow(Activity mContext) {
        this.mContext = mContext;
        initView();
        initData();
    }

    private void initData() {
        // Closing goes through the overridden dismiss, so the dimming is undone.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void initView() {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.popu_withdraw_rule, null);
        ButterKnife.bind(this, rootView);
        setContentView(rootView);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Dims to 0.6, a little darker than the 0.4 used by the other popups in this package,
        // starting at construction rather than on show.
        setBackground(0.6f);

    }

    @Override
    public void dismiss() {
        super.dismiss();
        setBackground(1.0f);

    }

    private void setBackground(float bgAlpha) {
        // Read-modify-write of the activity window's attributes; alpha 0.6 leaves the activity 60%
        // opaque.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        mContext.getWindow().setAttributes(lp);
    }


}
