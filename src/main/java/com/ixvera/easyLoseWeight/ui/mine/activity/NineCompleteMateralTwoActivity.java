/*
 * Presents a single-choice list built from a string array, with the first entry preselected, as a
 * step in completing the user's profile. Pressing tv_determine reads the chosen item, sets the
 * presenter's isKeep flag and calls completeMaterial. When the presenter reports success, the
 * screen opens the main screen and calls AppManager's finishAllActivity with MainActivity.class.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseTitleActivity;
import com.ixvera.easyLoseWeight.common.Goto;
import com.ixvera.easyLoseWeight.ui.MainActivity;
import com.ixvera.easyLoseWeight.ui.mine.adapter.ListSelecteAdapter;
import com.ixvera.easyLoseWeight.ui.mine.bean.ListSelectBean;
import com.ixvera.easyLoseWeight.ui.mine.presenter.CompleteMaterialPresenter;
import com.example.framwork.baseapp.AppManager;
import com.example.framwork.utils.ShapeUtils;

import java.util.ArrayList;

public class NineCompleteMateralTwoActivity extends BaseTitleActivity implements CompleteMaterialPresenter.CompleteMaterialView {


    @BindView(R.id.rl_content)
    RecyclerView rlContent;
    @BindView(R.id.cl_item)
    ConstraintLayout clItem;


    private ListSelecteAdapter listSelecteAdapter;
    private ListSelectBean choseItem;
    private CompleteMaterialPresenter completeMaterialPresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_nine_complete_materal_two;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        listSelecteAdapter = new ListSelecteAdapter();
        rlContent.setAdapter(listSelecteAdapter);
        // Single-choice mode is set so that getChoseItem at confirm time gives one selected entry.
        listSelecteAdapter.setMultipleChoice(false);

        String[] stringArray = getResources().getStringArray(R.array.lie_down_to_lose_fat);
        ArrayList<ListSelectBean> list = new ArrayList<>();
        for (int i = 0; i < stringArray.length; i++) {
            ListSelectBean listSelectData = new ListSelectBean();
            // Each item's id is its array index as a string, so an array of three gives ids "0",
            // "1" and "2"; the confirm handler treats only "0" specially.
            listSelectData.id = String.valueOf(i);
            listSelectData.name = stringArray[i];
            // Index 0 starts as chosen, so the list opens with a selection already made.
            if (i == 0) {
                listSelectData.isChose = true;
            }
            list.add(listSelectData);
        }
        listSelecteAdapter.addNewData(list);
        ShapeUtils.setBorderLeftmRounde(mActivity, clItem, R.color.white, R.color.white, 12, 0.0F);
        completeMaterialPresenter = new CompleteMaterialPresenter(mActivity, this);
    }

    @Override
    protected String getActionBarTitle() {
        // Setting the right-hand action text happens here as a side effect of supplying the title.
        actionBar.getRightTxt().setText(R.string.jump_over);
        return getString(R.string.complete_material);

    }

    @OnClick({R.id.tv_determine})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_determine) {
           choseItem = listSelecteAdapter.getChoseItem();
           // With no chosen item, the confirm press does nothing.
           if (choseItem!=null){
               // The presenter's field is assigned before the request is made; it is true only
               // when the first array entry (id "0") is chosen.
               completeMaterialPresenter.isKeep="0".equals(choseItem.id);
               completeMaterialPresenter.completeMaterial();
           }
        }
    }

    @Override
    public void onCompleteMaterialSuccess() {
        // Runs after a successful request: opens the main screen, then calls finishAllActivity
        // with MainActivity.class.
        Goto.goMain(mActivity);
        AppManager.getAppManager().finishAllActivity(MainActivity.class);
    }
}
