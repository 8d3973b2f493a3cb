/*
 * Sixth profile step: shows weight-management goals from the server as a multiple-choice list and
 * joins the picked names into one comma-separated goal_id on the profile presenter. After a
 * successful submit it opens step seven. getIntentData reads the skip counter, and
 * initViewsAndEvents sets up the adapter and presenters and then requests the selector data.
 * onPersonalSelectorSuccess fills the list and onViewClicked checks for a selection and submits.
 * The skip action uses the counter to decide whether to go to step seven or jump straight to step
 * eight.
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
import com.example.framwork.utils.ShapeUtils;

import java.util.ArrayList;

//步骤6
public class CompleteMaterialSixActivity extends BaseTitleActivity implements CompleteMaterialPresenter.CompleteMaterialView, GetPersonalSelectorPresenter.GetPersonalSelectorView {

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
     * Skip counter carried between steps. It is 1 when the intent has no extra, and only the skip
     * action changes it.
     */
    private int jumpOverIndex;

    @Override
    protected void getIntentData(Intent intent) {
        jumpOverIndex = intent.getIntExtra("jumpOverIndex", 1);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_complete_material_six;
    }

    @Override
    protected void initViewsAndEvents() {
        listSelecteAdapter = new ListSelecteAdapter();
        // Turns on multi-selection; onViewClicked later reads every picked row through
        // getMultipleChoice.
        listSelecteAdapter.setMultipleChoice(true);
        rlContent.setAdapter(listSelecteAdapter);
        ShapeUtils.setBorderLeftmRounde(mActivity, clItem, R.color.white, R.color.white, 12, 0);
        completeMaterialPresenter = new CompleteMaterialPresenter(mActivity, this);
        getPersonalSelectorPresenter = new GetPersonalSelectorPresenter(mActivity, this);
        // Sent after the adapter is attached, so onPersonalSelectorSuccess can add rows straight
        // away.
        getPersonalSelectorPresenter.getPersonalSelector();
    }

    @Override
    protected String getActionBarTitle() {
        TextView rightTxt = actionBar.getRightTxt();
        rightTxt.setText(R.string.jump_over);

        rightTxt.setVisibility(View.VISIBLE);
        // Each tap increments the counter before checking it. With the default 1, it becomes 2 and
        // step seven opens with 2. If the activity was launched with 2, it becomes 3 and step
        // eight opens instead. The counter lives on this activity, so tapping skip again after
        // coming back keeps counting up from there.
        rightTxt.setOnClickListener(view -> {
            //跳过
            jumpOverIndex++;
            if (jumpOverIndex == 3) {
                Goto.goCompleteMaterialEightActivity(mActivity);

            } else {
                Goto.goCompleteMaterialSevenActivity(mActivity, jumpOverIndex);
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
                // A null from getChoseItem means nothing is picked, so a prompt toast is shown and
                // nothing is sent.
                if (listSelecteAdapter.getChoseItem() == null) {
                    toast("请选择体重管理目标");
                    return;
                }

                ArrayList<ListSelectBean> multipleChoice = listSelecteAdapter.getMultipleChoice();
                StringBuilder sb = new StringBuilder();
                // Puts a comma before every name except the first, so there is no trailing
                // separator; for example, picks "A" and "B" give "A,B". Names, not ids, end up in
                // goal_id.
                for (int i = 0; i < multipleChoice.size(); i++) {
                    if (i == 0) {
                        sb.append(multipleChoice.get(i).name);
                    } else {
                        sb.append("," + multipleChoice.get(i).name);
                    }
                }
                completeMaterialPresenter.goal_id = sb.toString();
                completeMaterialPresenter.completeMaterial();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCompleteMaterialSuccess() {
        // A successful submit always opens step seven with a skip counter of 0, whatever value
        // this activity holds.
        Goto.goCompleteMaterialSevenActivity(mActivity, 0);
    }

    @Override
    public void onPersonalSelectorSuccess(PersonalSelectorBean bean) {
        ArrayList<ListSelectBean> listSBeans = new ArrayList<>();
        // A null goal list leaves the adapter unchanged and the screen stays empty.
        if (bean.getGoal_info() != null) {
            for (PersonalSelectorBean.GoalInfoBean goal_info : bean.getGoal_info()) {
                ListSelectBean listSelectBean = new ListSelectBean();
                listSelectBean.id = goal_info.getGoal_id();
                listSelectBean.name = goal_info.getGoal_name();
                listSBeans.add(listSelectBean);
            }
            listSelecteAdapter.addNewData(listSBeans);
        }
    }
}
