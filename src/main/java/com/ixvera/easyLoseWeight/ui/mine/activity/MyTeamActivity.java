/*
 * Shows team promotion totals and links out to related screens: cumulative commission, today's
 * rebate and the number of promoted people. initViewsAndEvents fills the layout's own title bar
 * and then asks the presenter for team data for the logged-in user. The result comes back through
 * getMyTeam, which formats the amounts into the views. A single onClick handler uses the view id
 * to pick going back, the rules popup, or one of four Goto screens.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseActivity;
import com.ixvera.easyLoseWeight.common.Goto;
import com.ixvera.easyLoseWeight.popwindow.PromotionRulesPop;
import com.ixvera.easyLoseWeight.ui.mine.bean.MyTeamBean;
import com.ixvera.easyLoseWeight.ui.mine.presenter.MyTeamPresenter;
import com.ixvera.easyLoseWeight.widget.CustomFontTextView;
import com.tamsiree.rxkit.RxDataTool;

/**
 * 我的团队
 */
public class MyTeamActivity extends BaseActivity implements MyTeamPresenter.MyTeamView {


    @BindView(R.id.tv_cumulative_commission)
    TextView tvCumulativeCommission;
    @BindView(R.id.tv_rebate_today)
    CustomFontTextView tvRebateToday;
    @BindView(R.id.tv_people_num)
    CustomFontTextView tvPeopleNum;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    private MyTeamPresenter myTeamPresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_team;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        // The title views come from this activity's layout, so the text is set on them directly.
        centerTitle.setText("我的团队");
        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setText("规则说明");

        myTeamPresenter = new MyTeamPresenter(this, this);
        // No request is made without a logged-in user, so the three values keep their layout
        // defaults.
        if (userInfo != null)
            myTeamPresenter.getMyTeam(userInfo.getUser_id());
    }


    @OnClick({R.id.img_back, R.id.right_title, R.id.ll_promotion_qr_code, R.id.ll_rebate, R.id.ll_people, R.id.ll_product_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.right_title:
                showResultPop();
                break;
            case R.id.ll_promotion_qr_code://我的推广二维码
                Goto.goMyPromotionCodeActivity(mActivity);
                break;
            case R.id.ll_rebate://推广返现
                Goto.goRewardDetailsActivity(mActivity);
                break;
            case R.id.ll_people://我的推广成员
                Goto.goMyPromotionMemberActivity(mActivity);
                break;
            case R.id.ll_product_code://我的产品码
                Goto.goProductCodeActivity(mActivity);
                break;
            default:
                break;
        }
    }

    /**
     * 显示推广规则弹窗
     */
    private void showResultPop() {
        // A new popup is built on each tap and shown centered.
        PromotionRulesPop selectCatePop = new PromotionRulesPop(mActivity);
        selectCatePop.show(Gravity.CENTER);
    }

    @Override
    public void getMyTeam(MyTeamBean myTeamBean) {
        // A null result leaves all three values as they were.
        if (myTeamBean == null) {
            return;
        }
        // A null or empty commission shows "0.00" and is never passed to format2Decimals; today's
        // amount has no such guard.
        if (TextUtils.isEmpty(myTeamBean.getCommission_money())) {
            tvCumulativeCommission.setText("0.00");
        } else {
            tvCumulativeCommission.setText(RxDataTool.format2Decimals(myTeamBean.getCommission_money()));
        }
        // The promoted-people count is set as it comes, with no number formatting.
        tvPeopleNum.setText(myTeamBean.getPromote_num());
        tvRebateToday.setText(RxDataTool.format2Decimals(myTeamBean.getToday_money()));
    }

    /**
     * The status bar and the action bar both return a transparent color, so whatever lies beneath
     * them in the layout stays visible.
     */
    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected int setActionBarBackground() {
        return R.color.transparent;
    }
}
