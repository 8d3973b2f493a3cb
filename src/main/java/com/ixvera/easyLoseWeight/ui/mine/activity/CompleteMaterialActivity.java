/*
 * Opens the profile-completion flow by asking for the user's sex. Tapping the boy or girl image
 * stores 1 or 2 under "sex" in SPUtils and in the presenter's sex field, then submits through
 * CompleteMaterialPresenter; success moves to the second step with index 0. The header's skip
 * action goes to the same step but passes jumpOverIndex instead.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseTitleActivity;
import com.ixvera.easyLoseWeight.common.Goto;
import com.ixvera.easyLoseWeight.ui.mine.bean.CompleteMaterialBean;
import com.ixvera.easyLoseWeight.ui.mine.presenter.CompleteMaterialPresenter;
import com.blankj.utilcode.util.SPUtils;
import com.example.framwork.utils.ShapeUtils;

/**
 * 完善资料
 */
public class CompleteMaterialActivity extends BaseTitleActivity implements CompleteMaterialPresenter.CompleteMaterialView {

    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.iv_boy)
    ImageView ivBoy;
    @BindView(R.id.iv_girl)
    ImageView ivGirl;
    @BindView(R.id.tv_i_am_a_boy)
    TextView tvIAmABoy;
    @BindView(R.id.tv_i_am_a_girl)
    TextView tvIAmAGirl;
    @BindView(R.id.cl_item)
    ConstraintLayout clItem;
    private CompleteMaterialPresenter completeMaterialPresenter;
    private CompleteMaterialBean completeMaterialBean;
    //跳过的次数
    private int jumpOverIndex = 1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_complete_material;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected void initViewsAndEvents() {
        completeMaterialBean = new CompleteMaterialBean();
        //圆角
        ShapeUtils.setBorderLeftmRounde(mActivity, clItem, R.color.white, R.color.white, 12, 0);
        completeMaterialPresenter = new CompleteMaterialPresenter(mActivity, this);

    }

    @Override
    protected String getActionBarTitle() {
        TextView textView = actionBar.getRightTxt();
        textView.setText(R.string.jump_over);
        textView.setVisibility(View.VISIBLE);
        // The lambda reads jumpOverIndex at tap time, so it passes 0 after a sex choice and 1
        // otherwise.
        textView.setOnClickListener(view -> Goto.goCompleteMaterialTwoActivity(mActivity, jumpOverIndex));
        return getString(R.string.complete_material);
    }


    @OnClick({R.id.iv_boy, R.id.iv_girl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_boy:
                // Reset before submitting, so a later skip tap passes the same 0 as the success
                // path.
                jumpOverIndex = 0;
                completeMaterialPresenter.sex = 1;
                // Stored locally before and regardless of the submission's outcome.
                SPUtils.getInstance().put("sex", 1);
                completeMaterialPresenter.completeMaterial();
                break;
            case R.id.iv_girl:
                jumpOverIndex = 0;
                completeMaterialBean.sex = 2;
                completeMaterialPresenter.sex = 2;
                SPUtils.getInstance().put("sex", 2);
                completeMaterialPresenter.completeMaterial();
                break;
        }
    }

    @Override
    public void onCompleteMaterialSuccess() {
        Goto.goCompleteMaterialTwoActivity(mActivity, 0);
    }
}
