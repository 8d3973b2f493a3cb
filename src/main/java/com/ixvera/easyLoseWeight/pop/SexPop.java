/*
 * Bottom-style popup that lets the user pick one of two options and reports the choice as an
 * integer. The constructor inflates popu_sex and binds its views through ButterKnife. Taps on the
 * two option views restyle them and set type to 1 or 2, and confirm dismisses the popup and passes
 * type to the listener. The host activity's window is dimmed to alpha 0.4 from construction, and
 * dismiss restores it to 1.0. The listener is supplied through setOnSelectSexListener and read
 * only when confirm is tapped.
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

/**
 * 性别选择pop
 */
public class SexPop extends PopupWindow {

    @BindView(R.id.tv_content2)
    TextView tvContent2;
    @BindView(R.id.tv_content1)
    TextView tvContent1;
    private Activity mContext;
    private OnSelectSexListener onSelectSexListener;
    /**
     * Starts at 1, so confirming without touching either option reports the first option.
     */
    private int type = 1;


    public SexPop(Activity mContext) {
        this.mContext = mContext;
        initView();

    }

    public void initView() {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.popu_sex, null);
        // Binding fills tvContent1 and tvContent2 and routes the four click targets to
        // onClickView; clicks cannot reach onClickView before this runs.
        ButterKnife.bind(this, rootView);
        setContentView(rootView);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Dimming starts when the popup object is built, not when it is shown.
        setBackground(0.4f);


    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Undoes the 0.4 dim from initView once the popup has closed.
        setBackground(1.0f);

    }

    private void setBackground(float bgAlpha) {
        // Read-modify-write of the activity window's attributes; alpha applies to the whole
        // window, so 0.4 leaves it 40% opaque.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        mContext.getWindow().setAttributes(lp);
    }


    @OnClick({R.id.tv_cancel, R.id.tv_confirm, R.id.tv_content1, R.id.tv_content2})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Dismissing first means the window alpha is already back to 1.0 when the listener
                // runs.
                dismiss();
                onSelectSexListener.onConfirm(type);
                break;
            case R.id.tv_content1:
                // The tapped option gets color_333333 at 16sp and the other gets color_BFBFBF at
                // 14sp; type records the choice, 1 for tv_content1 and 2 for tv_content2.
                tvContent1.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                tvContent2.setTextColor(mContext.getResources().getColor(R.color.color_BFBFBF));
                tvContent1.setTextSize(16);
                tvContent2.setTextSize(14);
                type = 1;
                break;
            case R.id.tv_content2:
                tvContent1.setTextColor(mContext.getResources().getColor(R.color.color_BFBFBF));
                tvContent2.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                tvContent1.setTextSize(14);
                tvContent2.setTextSize(16);
                type = 2;
                break;
            default:
                break;
        }
    }

    public interface OnSelectSexListener {
        void onConfirm(int type);
    }

    public void setOnSelectSexListener(OnSelectSexListener onSelectSexListener) {
        this.onSelectSexListener = onSelectSexListener;
    }
}
