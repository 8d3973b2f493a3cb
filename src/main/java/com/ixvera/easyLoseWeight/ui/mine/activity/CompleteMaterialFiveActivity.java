/*
 * Profile step for choosing a constitution type from a single-choice list. The list is filled from
 * a local string array and from the personal-selector request; entries in the reply's special_info
 * are added when that reply arrives. Next needs a chosen item, sends its name as special_id, and
 * on success moves on with a skip count of 0. Previous just closes this page. The skip text raises
 * the skip count passed along the flow and jumps to the avatar page once the count reaches 3.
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

import java.util.ArrayList;

/**
 * 完善资料5  选择体质
 */
public class CompleteMaterialFiveActivity extends BaseTitleActivity implements CompleteMaterialPresenter.CompleteMaterialView, GetPersonalSelectorPresenter.GetPersonalSelectorView {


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
     * Number of consecutive skipped steps, carried between pages through the "jumpOverIndex"
     * extra.
     */
    private int jumpOverIndex;

    @Override
    protected void getIntentData(Intent intent) {
        // A missing extra counts as 1.
        jumpOverIndex = intent.getIntExtra("jumpOverIndex", 1);
    }

    @Override
    protected void initViewsAndEvents() {
        // Holds the single chosen item that the next button reads.
        listSelecteAdapter = new ListSelecteAdapter();
        rlContent.setAdapter(listSelecteAdapter);
        completeMaterialPresenter = new CompleteMaterialPresenter(mActivity, this);
        // 获取个人选项
        getPersonalSelectorPresenter = new GetPersonalSelectorPresenter(mActivity, this);
        // The reply comes back through onPersonalSelectorSuccess.
        getPersonalSelectorPresenter.getPersonalSelector();
        String[] physicals = getResources().getStringArray(R.array.physical_conditions);
        ArrayList<ListSelectBean> physicalsList = new ArrayList<>();
        for (int i = 0; i < physicals.length; i++) {
            ListSelectBean listSelectBean = new ListSelectBean();
            // Local items get ids equal to their array positions: "0", "1" and so on.
            listSelectBean.id = String.valueOf(i);
            listSelectBean.name = physicals[i];
            physicalsList.add(listSelectBean);
        }
        listSelecteAdapter.addNewData(physicalsList);
    }


    @Override
    protected String getActionBarTitle() {
        TextView tvRightTxt = actionBar.getRightTxt();
        tvRightTxt.setText(R.string.jump_over);
        tvRightTxt.setVisibility(View.VISIBLE);
        tvRightTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: arriving with 2, a skip makes 3 and opens the avatar page. Arriving
                // with 0, a skip makes 1 and opens the next step with 1.
                jumpOverIndex += 1;
                if (jumpOverIndex == 3) {
                    Goto.goCompleteMaterialEightActivity(mActivity);
                } else {
                    Goto.goCompleteMaterialSixActivity(mActivity, jumpOverIndex);
                }

            }
        });
        return getString(R.string.complete_material);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_complete_material_five;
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
                    jumpOverIndex = 0;
                    ListSelectBean choseItem = listSelecteAdapter.getChoseItem();
                    // The item's name, not its id, is sent as special_id.
                    completeMaterialPresenter.special_id = choseItem.name;
                    completeMaterialPresenter.completeMaterial();
                }
                break;
        }
    }

    @Override
    public void onCompleteMaterialSuccess() {
        // After a real submit the skip count starts again from 0.
        Goto.goCompleteMaterialSixActivity(mActivity, 0);

    }

    @Override
    public void onPersonalSelectorSuccess(PersonalSelectorBean data) {
        ArrayList<ListSelectBean> listSelectBeans = new ArrayList<>();
        // A null list leaves the adapter as it is; an empty list still calls addNewData with
        // nothing.
        if (data.getSpecial_info() == null) return;
        for (PersonalSelectorBean.SpecialInfoBean specialInfoBean : data.getSpecial_info()) {
            ListSelectBean listSelectBean = new ListSelectBean();
            listSelectBean.id = specialInfoBean.getSpecial_id();
            listSelectBean.name = specialInfoBean.getSpecial_name();
            listSelectBeans.add(listSelectBean);
        }
        listSelecteAdapter.addNewData(listSelectBeans);

    }
}
