/*
 * Shows a full-width, focusable popup with a text field and a confirm button, and passes the typed
 * text to a registered AddLabelListener when confirm is tapped. The constructor inflates and binds
 * the layout before anything else runs, so setContentHint and the click handler both depend on
 * that binding. Callers set the hint and the listener after construction, then show the popup.
 */
package com.ixvera.easyLoseWeight.pop;

import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;

/**
 * 输入标签弹窗
 */
public class AddLabelPopu extends PopupWindow {
    private Context mContext;
    @BindView(R.id.et_label)
    EditText etLabel;
    @BindView(R.id.iv_confirm)
    TextView ivConfirm;
    private AddLabelListener addLabelListener;

    public AddLabelPopu(Context mContext) {
        this.mContext = mContext;
        initView();
        initData();
    }

    /**
     * etLabel and ivConfirm stay null until ButterKnife.bind fills them from this inflated view,
     * so every later method relies on initView having run first.
     */
    public void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_add_label, null);
        ButterKnife.bind(this, view);
        setContentView(view);
//        设置PopupWindow是否能获取焦点
        setFocusable(true);
//        设置窗体的宽和高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void initData() {

    }

    @OnClick({R.id.iv_confirm})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_confirm://保存
                String content = etLabel.getText().toString();
                // The text is passed exactly as typed, with no trimming, so an empty field yields
                // an empty string; the popup is not dismissed here. A listener must already be
                // registered through setAddLabelLisner.
                addLabelListener.onConfirm(content);
                break;
            default:
                break;
        }
    }

    /**
     * 设置提示内容
     */
    public void setContentHint(String title) {
        etLabel.setHint(title);
        // Only a hint that exactly equals this prompt switches the field to signed whole numbers;
        // any other hint keeps the input type set in the layout.
        if ("请输入自定义金币".equals(title)) {
            etLabel.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        }
    }

    /**
     * 设置监听器
     */
    public void setAddLabelLisner(AddLabelListener addLabelLisner) {
        this.addLabelListener = addLabelLisner;
    }

    public interface AddLabelListener {
        void onConfirm(String labelName);
    }
}
