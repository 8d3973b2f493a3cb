/*
 * Shows a full-width bottom sheet whose title comes from setTitle and whose body is a server
 * config value. getData builds a ShippingInstructionsPresenter that queries the named config, and
 * when the presenter calls onInstructionsSuccess the text is parsed as HTML into the content view.
 * The close view dismisses the sheet.
 */
package com.ixvera.easyLoseWeight.popwindow;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.adapter.bean.InstructionBean;
import com.ixvera.easyLoseWeight.presenter.ShippingInstructionsPresenter;
import com.example.framwork.popup.BasPop;

/**
 * 底部说明弹窗（运费规则等）：标题由 setTitle 设置，内容是后台配置项 getData(配置名) 的值。
 */
public class ShippingInstructionsPop extends BasPop<ShippingInstructionsPop, Object> implements ShippingInstructionsPresenter.ShippingInstructionsView {
    private TextView tvTitle;
    private TextView tvContent;

    public ShippingInstructionsPop(Activity activity) {
        super(activity);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.pop_shipping_instructions;
    }

    @Override
    protected boolean isContentWidthViewMatch() {
        return true;
    }

    @Override
    protected void initViewsAndEvents(View rootview) {
        tvTitle = rootview.findViewById(R.id.tv_instructions_title);
        tvContent = rootview.findViewById(R.id.tv_instructions_content);
        rootview.findViewById(R.id.tv_instructions_close).setOnClickListener(v -> dismiss());
    }

    /**
     * 向后台查询配置项 configName 的内容，返回后显示在弹窗里
     */
    public ShippingInstructionsPop getData(String configName) {
        // A fresh presenter is made on each call; this returns at once and the text appears only
        // when onInstructionsSuccess is called back.
        new ShippingInstructionsPresenter(mActivity, this).queryInstruction(configName);
        return this;
    }

    public ShippingInstructionsPop setTitle(String title) {
        // tvTitle exists only after initViewsAndEvents has run, so this depends on the view setup
        // having happened first.
        tvTitle.setText(title);
        return this;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onInstructionsSuccess(InstructionBean instructionBean) {
        // A null bean or a null config value both end up as empty content instead of a parse of
        // null.
        String value = instructionBean == null ? null : instructionBean.getConfig_value();
        // 配置内容可能是富文本
        tvContent.setText(value == null ? "" : Html.fromHtml(value));
    }
}
