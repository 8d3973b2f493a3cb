package com.ixvera.easyLoseWeight.popwindow;

import android.app.Activity;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.ui.mine.bean.MyTeamBean;
import com.ixvera.easyLoseWeight.ui.mine.presenter.MyTeamPresenter;
import com.example.framwork.popup.BasPop;

/**
 * Popup that asks MyTeamPresenter for the earning rules when its views are set up, and shows the
 * returned styled text in tv_rules. The close image dismisses it.
 */
public class MakeMoneyPop extends BasPop<MakeMoneyPop, Object> implements MyTeamPresenter.MyTeamView {

    @BindView(R.id.iv_close)
    ImageView ivClose;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_make_money_pop;
    }

    @Override
    protected boolean isContentWidthViewMatch() {
        return true;
    }

    public MakeMoneyPop(Activity activity) {
        super(activity);
    }

    @BindView(R.id.tv_rules)
    TextView mTvRules;

    @Override
    protected void initViewsAndEvents() {
        // A new presenter is created for this request, and its getPromotionRules callback fills
        // mTvRules.
        new MyTeamPresenter(mContext,this).getMakeMoneyRules();
    }

    @OnClick(R.id.iv_close)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    @Override
    public void getMyTeam(MyTeamBean data) {

    }

    @Override
    public void getPromotionRules(Spanned string) {
        mTvRules.setText(string);
    }
}
