/*
 * Runs the height step of the profile-completion flow. It requests selector data from one
 * presenter, shows a sex-specific icon, and on confirm submits the vertical seek bar's progress as
 * the height id through another presenter. A successful submit and a tap on the action-bar skip
 * button both open the nationality screen. The skip path passes an incremented jumpOverIndex and
 * the success path passes 0.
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
import com.ixvera.easyLoseWeight.ui.mine.bean.PersonalSelectorBean;
import com.ixvera.easyLoseWeight.ui.mine.presenter.CompleteMaterialPresenter;
import com.ixvera.easyLoseWeight.ui.mine.presenter.GetPersonalSelectorPresenter;
import com.ixvera.easyLoseWeight.widget.VerticalSeekBarBubbleView;
import com.blankj.utilcode.util.SPUtils;
import com.example.framwork.utils.ShapeUtils;

import java.util.List;

/**
 * 完善资料第二个页面
 */
public class CompleteMaterialTwoActivity extends BaseTitleActivity implements CompleteMaterialPresenter.CompleteMaterialView, GetPersonalSelectorPresenter.GetPersonalSelectorView {
    @BindView(R.id.skbbv_integral)
    VerticalSeekBarBubbleView skbIntegral;
    @BindView(R.id.cl_item)
    ConstraintLayout clItem;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    private CompleteMaterialPresenter completeMaterialPresenter;
    /**
     * 身高选择器返回对象
     */
    private List<PersonalSelectorBean.HeightInfoBean> height_info;
    private GetPersonalSelectorPresenter getPersonalSelectorPresenter;
    /**
     * Read from the launching intent with 1 as the default; the skip button adds one and forwards
     * it, so 1 is sent on as 2.
     */
    private int jumpOverIndex;
    @BindView(R.id.tv_determine)
    TextView tvDetermine;

    @Override
    protected void getIntentData(Intent intent) {
        jumpOverIndex = intent.getIntExtra("jumpOverIndex", 1);
    }

    @Override
    protected void initViewsAndEvents() {
        ShapeUtils.setBorderLeftmRounde(mActivity,clItem, R.color.white, R.color.white, 12, 0);
        getPersonalSelectorPresenter = new GetPersonalSelectorPresenter(mActivity, this);
        completeMaterialPresenter = new CompleteMaterialPresenter(mActivity, this);
        getPersonalSelectorPresenter.getPersonalSelector();
        // Sex is read from SharedPreferences with 1 as the default, so the boys icon shows when
        // nothing is stored, and any value other than 1 shows the girls icon.
        int sex = SPUtils.getInstance().getInt("sex", 1);
        ivSex.setImageResource(sex==1?R.mipmap.ic_boys_blue:R.mipmap.ic_girls_fans);
    }

    @Override
    protected String getActionBarTitle() {
        TextView rightTxt = actionBar.getRightTxt();
        rightTxt.setText(R.string.jump_over);
        rightTxt.setVisibility(View.VISIBLE);
        rightTxt.setOnClickListener(v -> {
            jumpOverIndex=jumpOverIndex+1;
            Goto.goChooseNationalityActivity(mActivity,jumpOverIndex);
        });
        return getString(R.string.complete_material);
    }

    @OnClick(R.id.tv_determine)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_determine:
                // The seek bar's progress is sent directly as the height id string, e.g. progress
                // 170 is sent as "170".
                int index = skbIntegral.getProgress();
                completeMaterialPresenter.height_id = String.valueOf(index);
                completeMaterialPresenter.completeMaterial();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCompleteMaterialSuccess() {
        Goto.goChooseNationalityActivity(mActivity,0);
    }

    @Override
    public void onPersonalSelectorSuccess(PersonalSelectorBean personalSelectorBean) {
        // Stores the height options from the selector response, which arrives through this
        // callback after the request made in initViewsAndEvents.
        height_info = personalSelectorBean.getHeight_info();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_complete_material_two;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }


}
