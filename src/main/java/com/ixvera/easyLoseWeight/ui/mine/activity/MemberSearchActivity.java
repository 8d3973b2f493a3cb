/*
 * Member search screen built on BaseRecyclerViewActivity. It supplies the activity_member_search
 * layout and a MemberSearchAdapter, and turns off the base class's default title bar. It reads no
 * intent extras, returns no title text and returns null from initCallBack.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseRecyclerViewActivity;
import com.ixvera.easyLoseWeight.ui.mine.adapter.MemberSearchAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.framwork.utils.SuperRecyclerViewUtils;

@SuppressLint("NonConstantResourceId")
public class MemberSearchActivity extends BaseRecyclerViewActivity {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_member_search;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected SuperRecyclerViewUtils.CallBack initCallBack() {
        return null;
    }

    @Override
    protected void initAdapter() {
        // Assigns the adapter field inherited from the base class.
        mAdapter = new MemberSearchAdapter();
    }

    @Override
    protected String getActionBarTitle() {
        return null;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        // Returning false turns off the base class's default title bar for this screen.
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        
    }
}
