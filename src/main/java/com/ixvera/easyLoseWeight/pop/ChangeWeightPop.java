/*
 * A full-screen message popup with a title and body set by the caller and one confirm button that
 * dismisses it. It takes no focus and does not react to outside touches, but its own content,
 * including the confirm button, still receives touches. The constructor binds the views, so
 * setTitle and setContent work from then on.
 */
package com.ixvera.easyLoseWeight.pop;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;

public class ChangeWeightPop extends PopupWindow {

    private Activity mContext;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    public ChangeWeightPop(Activity mContext) {
        this.mContext = mContext;
        initView();
    }

    public void initView() {
        //加载布局
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popu_change_weight, null);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        //设置宽度和高度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置不可获得焦点
        setFocusable(false);
        // Because the popup is not focusable, it does not receive key events such as back.
        setOutsideTouchable(false);
        //设置弹出框可以触摸
        setTouchable(true);
    }



    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setContent(String content) {
        // Valid only after the constructor has run, since tvContent is bound in initView.
        tvContent.setText(content);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    @OnClick(R.id.btn_confirm)
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                dismiss();
                break;
        }
    }


}
