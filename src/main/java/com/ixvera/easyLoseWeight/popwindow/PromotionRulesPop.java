/*
 * Shows promotion rules fetched through MyTeamPresenter. initViewsAndEvents sets the title,
 * creates a presenter with this pop as its view, and requests the rules. The presenter's callback
 * getPromotionRules puts the returned styled text into tvContent. The close icon dismisses the
 * pop.
 */
package com.ixvera.easyLoseWeight.popwindow;

import android.app.Activity;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.ui.mine.presenter.MyTeamPresenter;
import com.example.framwork.popup.BasPop;

public class PromotionRulesPop extends BasPop<PromotionRulesPop, Object> implements MyTeamPresenter.MyTeamView {
    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Set only after BasPop's constructor has run initViewsAndEvents, so the presenter there is
     * constructed with BasPop's mActivity (the same Activity).
     */
    private Activity activity;

    public PromotionRulesPop(Activity activity) {
        super(activity);
        this.activity = activity;
    }


    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("推广规则");
        // The presenter lives only in a local variable, so the pop keeps no reference to it after
        // the request is made.
        MyTeamPresenter myTeamPresenter = new MyTeamPresenter(mActivity, this);
        myTeamPresenter.getPromotionRules();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_promotion_rules;
    }


    @OnClick(R.id.iv_close)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
        }

    }

    @Override
    public void getPromotionRules(Spanned spanned) {
        tvContent.setText(spanned);
    }
}
