/*
 * Shows the outcome of a withdrawal request: the amount formatted to two decimals and the payout
 * channel picked by the type extra. The only action is the done button, which closes the screen.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseTitleActivity;
import com.tamsiree.rxkit.RxDataTool;

/**
 * 提现申请结果：提交的金额和到账方式（type 1 支付宝，2 微信）
 */
public class ApplyResultActivity extends BaseTitleActivity {

    TextView tvMoney;
    TextView tvWay;

    private int type;
    private String money;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_apply_result;
    }

    @Override
    protected String getActionBarTitle() {
        return "提现结果";
    }

    @Override
    protected void getIntentData(Intent intent) {
        // -1 is the fallback when the extra is missing; it matches neither channel, so the channel
        // line is blanked.
        type = intent.getIntExtra("type", -1);
        money = intent.getStringExtra("money");
    }

    @Override
    protected void initViewsAndEvents() {
        tvMoney = findViewById(R.id.tv_money);
        tvWay = findViewById(R.id.tv_way);
        // The amount may be absent or fail to format; a null result leaves just the label with
        // nothing after the currency sign.
        String moneyText = RxDataTool.format2Decimals(money);
        tvMoney.setText("提现金额：￥" + (moneyText == null ? "" : moneyText));
        // 1 maps to Alipay and 2 to WeChat; any other value clears the line.
        if (type == 1) {
            tvWay.setText("到账方式：支付宝");
        } else if (type == 2) {
            tvWay.setText("到账方式：微信");
        } else {
            tvWay.setText("");
        }
        findViewById(R.id.tv_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
