/*
 * Profile step for choosing a blood type, with options taken only from the blood_info list of the
 * personal-selector reply. Next needs a chosen item and sends its name as blood_id. On success it
 * reads the stored "sex" value to choose the following page. Previous closes this page. The skip
 * text raises a skip count carried between pages and opens the avatar page once the count reaches
 * 3; otherwise it opens the page picked by the same sex rule.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseTitleActivity;
import com.ixvera.easyLoseWeight.common.Goto;
import com.ixvera.easyLoseWeight.ui.mine.adapter.ListSelecteAdapter;
import com.ixvera.easyLoseWeight.ui.mine.bean.ListSelectBean;
import com.ixvera.easyLoseWeight.ui.mine.bean.PersonalSelectorBean;
import com.ixvera.easyLoseWeight.ui.mine.presenter.CompleteMaterialPresenter;
import com.ixvera.easyLoseWeight.ui.mine.presenter.GetPersonalSelectorPresenter;
import com.blankj.utilcode.util.SPUtils;
import com.example.framwork.utils.ShapeUtils;

import java.util.ArrayList;

/**
 * 完善资料   选择血型
 */
public class CompleteMaterialFoureActivity extends BaseTitleActivity implements CompleteMaterialPresenter.CompleteMaterialView, GetPersonalSelectorPresenter.GetPersonalSelectorView {


    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.rl_content)
    RecyclerView rlContent;
    @BindView(R.id.cl_item)
    ConstraintLayout clItem;
    @BindView(R.id.tv_previous)
    TextView tvPrevious;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    private ListSelecteAdapter listSelecteAdapter;
    private CompleteMaterialPresenter completeMaterialPresenter;
    private GetPersonalSelectorPresenter getPersonalSelectorPresenter;
    /**
     * The 0 here is replaced in getIntentData, where a missing extra gives 1.
     */
    private int jumpOverIndex = 0;



    @Override
    protected void getIntentData(Intent intent) {
        jumpOverIndex = intent.getIntExtra("jumpOverIndex", 1);
    }

    @Override
    protected void initViewsAndEvents() {
        listSelecteAdapter = new ListSelecteAdapter();
        rlContent.setAdapter(listSelecteAdapter);
        // White fill and border with radius 12 on the content card.
        ShapeUtils.setBorderLeftmRounde(mActivity, clItem, R.color.white, R.color.white, 12, 0);
        completeMaterialPresenter = new CompleteMaterialPresenter(mActivity, this);
        // 获取个人选项
        getPersonalSelectorPresenter = new GetPersonalSelectorPresenter(mActivity, this);
        // Unlike the constitution page, no local list is added, so the list stays empty until a
        // reply with blood_info arrives.
        getPersonalSelectorPresenter.getPersonalSelector();
    }


    @Override
    protected String getActionBarTitle() {
        TextView tvRightTxt = actionBar.getRightTxt();
        tvRightTxt.setText(R.string.jump_over);
        tvRightTxt.setVisibility(View.VISIBLE);
        tvRightTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read from blankj's SPUtils with 1 as default, so an unset value takes the sex-1
                // branch.
                int sex = SPUtils.getInstance().getInt("sex", 1);
                if (sex == 1) {
                    // Both branches raise the count the same way and differ only in the page
                    // opened below 3. For example, arriving with 1, a skip gives 2 and opens the
                    // next page with 2.
                    jumpOverIndex += 1;
                    if (jumpOverIndex == 3) {
                        Goto.goCompleteMaterialEightActivity(mActivity);
                    } else {
                        Goto.goCompleteMaterialSixActivity(mActivity, jumpOverIndex);
                    }

                } else {
                    jumpOverIndex += 1;
                    if (jumpOverIndex == 3) {
                        Goto.goCompleteMaterialEightActivity(mActivity);
                    } else {
                        Goto.goCompleteMaterialFiveActivity(mActivity, jumpOverIndex);
                    }
                }
            }
        });
        return getString(R.string.complete_material);
    }


    @OnClick({R.id.tv_previous, R.id.tv_next_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_previous:
                finish();
                break;
            case R.id.tv_next_step:
                // The skip count resets only when an item is chosen, because then this page
                // was not skipped.
                if (listSelecteAdapter.getChoseItem() == null) {
                    toast("请选择型");
                } else {
                    // Cleared before submitting; the success callback also passes 0 forward.
                    jumpOverIndex = 0;
                    ListSelectBean choseItem = listSelecteAdapter.getChoseItem();
                    // The item's name, not its id, is sent as blood_id.
                    completeMaterialPresenter.blood_id = choseItem.name;
                    completeMaterialPresenter.completeMaterial();
                }
                break;
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_complete_material_foure;
    }


    @Override
    public void onCompleteMaterialSuccess() {
        // sex 为 1 时跳过体质选择页
        int sex = SPUtils.getInstance().getInt("sex", 1);
        if (sex == 1) {
            Goto.goCompleteMaterialSixActivity(mActivity, 0);

        } else {
            Goto.goCompleteMaterialFiveActivity(mActivity, 0);
        }
    }

    @Override
    public void onPersonalSelectorSuccess(PersonalSelectorBean data) {
        ArrayList<ListSelectBean> listSelectBeans = new ArrayList<>();

        // Without blood_info nothing is added.
        if (data.getBlood_info() == null) return;
        for (PersonalSelectorBean.BloodInfoBean bloodInfoBean : data.getBlood_info()) {
            ListSelectBean listSelectBean = new ListSelectBean();
            // Blood ids go through String.valueOf to fill the string id field.
            listSelectBean.id = String.valueOf(bloodInfoBean.getBlood_id());
            listSelectBean.name = bloodInfoBean.getBlood_name();
            listSelectBeans.add(listSelectBean);
        }
        listSelecteAdapter.addNewData(listSelectBeans);

    }
}
