/*
 * Seventh profile step: lists special body conditions from the server, sends the picked one
 * through the profile presenter, then opens step eight. initViewsAndEvents creates the adapter and
 * both presenters and then requests the selector data. onPersonalSelectorSuccess fills the list,
 * onViewClicked checks for a selection and submits, and onCompleteMaterialSuccess moves on only
 * after the submit succeeds. The action bar's right-hand text acts as a skip that goes to step
 * eight without submitting anything.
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
import com.example.framwork.utils.StringUtils;

import java.util.ArrayList;

//步骤7
public class CompleteMaterialSevenActivity extends BaseTitleActivity implements CompleteMaterialPresenter.CompleteMaterialView, GetPersonalSelectorPresenter.GetPersonalSelectorView {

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
    /**
     * Holds the list rows; onViewClicked reads the user's pick from it through getChoseItem.
     */
    private ListSelecteAdapter listSelecteAdapter;
    /**
     * Carries the value to submit in its body_id field; this activity receives its success
     * callback.
     */
    private CompleteMaterialPresenter completeMaterialPresenter;
    private GetPersonalSelectorPresenter getPersonalSelectorPresenter;

    /**
     * The step reads no extras from the launching intent.
     */
    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_complete_material_seven;
    }

    @Override
    protected void initViewsAndEvents() {
        listSelecteAdapter = new ListSelecteAdapter();
        // The adapter is attached before the selector request is sent, so the success callback
        // always has an adapter to fill.
        rlContent.setAdapter(listSelecteAdapter);
        ShapeUtils.setBorderLeftmRounde(mActivity, clItem, R.color.white, R.color.white, 12, 0);
        completeMaterialPresenter = new CompleteMaterialPresenter(mActivity, this);
        getPersonalSelectorPresenter = new GetPersonalSelectorPresenter(mActivity, this);
        getPersonalSelectorPresenter.getPersonalSelector();
    }

    @Override
    protected String getActionBarTitle() {
        // Turns the right-hand text into a skip action while supplying the title; skipping leaves
        // body_id unset and sends nothing.
        TextView rightTxt = actionBar.getRightTxt();
        rightTxt.setText(R.string.jump_over);
        rightTxt.setVisibility(View.VISIBLE);
        rightTxt.setOnClickListener(view -> {
            //跳过
            Goto.goCompleteMaterialEightActivity(mActivity);
        });
        return getString(R.string.complete_material);
    }

    @OnClick({R.id.tv_previous, R.id.tv_next_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Going back just closes this screen; nothing is submitted.
            case R.id.tv_previous:
                finish();
                break;
            case R.id.tv_next_step:
                // With no selection the submit is refused; a prompt toast is shown and the user
                // stays on this step.
                if (listSelecteAdapter.getChoseItem() == null) {
                    toast("请选择身体特殊情况");
                    return;
                }
                // The chosen item's name is sent, falling back to etName when name is empty.
                // Despite the field's name, body_id receives a name, not the item's id.
                completeMaterialPresenter.body_id = StringUtils.isEmpty(listSelecteAdapter.getChoseItem().name) ?
                        listSelecteAdapter.getChoseItem().etName : listSelecteAdapter.getChoseItem().name;
                completeMaterialPresenter.completeMaterial();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCompleteMaterialSuccess() {
        // Reached only through the presenter's success callback, so a failed submit keeps the user
        // here.
        Goto.goCompleteMaterialEightActivity(mActivity);
    }

    @Override
    public void onPersonalSelectorSuccess(PersonalSelectorBean bean) {
        ArrayList<ListSelectBean> listSBeans = new ArrayList<>();
        // If the server sends no condition list, the adapter is left untouched and the screen
        // shows no rows.
        if (bean.getSpecial_body_info() != null) {
            for (PersonalSelectorBean.SpecialBodyInfoBean goal_info : bean.getSpecial_body_info()) {
                ListSelectBean listSelectBean = new ListSelectBean();
                listSelectBean.id = goal_info.getBody_id();
                listSelectBean.name = goal_info.getBody_name();
                listSBeans.add(listSelectBean);
            }
            // Two fixed rows without ids follow the server items; for example, three conditions
            // from the server give five rows, with these two last.
            ListSelectBean listSelectBean3 = new ListSelectBean();
            listSelectBean3.name = "其他";
            listSBeans.add(listSelectBean3);
            ListSelectBean listSelectBean2 = new ListSelectBean();
            listSelectBean2.name = "无";
            listSBeans.add(listSelectBean2);
            listSelecteAdapter.addNewData(listSBeans);
        }
    }

}
