/*
 * Lets the user choose WeChat or Alipay as a withdrawal account; each option opens the binding
 * screen with that channel's name.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.content.Intent;
import android.view.View;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseTitleActivity;
import com.ixvera.easyLoseWeight.common.Goto;

/**
 * 提现账户：选微信或支付宝，打开对应的绑定页（BindWithdrawAccountActivity 的 title）
 */
public class BindWithDrawModeActivity extends BaseTitleActivity {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bind_withdraw_mode;
    }

    @Override
    protected String getActionBarTitle() {
        return "提现账户";
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        findViewById(R.id.tv_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The channel's Chinese name is passed as the binding screen's title, and it is
                // also how that screen knows which channel was chosen.
                Goto.goBindWithdrawAccountActivity(mActivity, "微信");
            }
        });
        findViewById(R.id.tv_alipay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goto.goBindWithdrawAccountActivity(mActivity, "支付宝");
            }
        });
    }
}
