/*
 * Shows the plan's stages as a horizontal strip of tabs above a ViewPager that holds one
 * MyPlanFragment per stage. initViewsAndEvents first builds ten placeholder tabs and pages, then
 * asks PlanStagePresenter for the stages, and onPlanStageSuccess rebuilds both from the result.
 * Tapping a tab moves the pager, and the page listener marks the matching tab as checked. Because
 * of this, the tab list and the fragment list must keep the same length and order. The video
 * player manager follows the activity's pause, resume, destroy and back events.
 */
package com.ixvera.easyLoseWeight.ui.plan;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseFragment;
import com.ixvera.easyLoseWeight.common.BaseTitleActivity;
import com.ixvera.easyLoseWeight.ui.mine.adapter.MainViewPagerAdapter;
import com.ixvera.easyLoseWeight.ui.plan.adapter.FilterAdapter;
import com.ixvera.easyLoseWeight.ui.plan.bean.MallTabBean;
import com.ixvera.easyLoseWeight.ui.plan.bean.PlanInfoBean;
import com.ixvera.easyLoseWeight.ui.plan.fragment.MyPlanFragment;
import com.ixvera.easyLoseWeight.ui.plan.presenter.PlanStagePresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的方案
 */
public class MyPlanActivity extends BaseTitleActivity implements PlanStagePresenter.PlanStageView {

    @BindView(R.id.rv_filter)
    RecyclerView rvFilter;
    @BindView(R.id.vp)
    ViewPager viewPager;

    /**
     * Both this and mallTabBeans are replaced in onPlanStageSuccess; the page listener reads these
     * fields on each call, so it always works on the current tab list and adapter.
     */
    private FilterAdapter filterAdapter;
    /**
     * Parallel to mallTabBeans: index i of the pager is index i of the tab strip.
     */
    private ArrayList<BaseFragment> fragments;
    private ArrayList<MallTabBean> mallTabBeans;
    private String product_id;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_plan;
    }

    @Override
    protected void getIntentData(Intent intent) {
        product_id = intent.getStringExtra("product_id");
    }

    @Override
    protected void initViewsAndEvents() {
        initTab();
        // The plan's stages replace the placeholder tabs when they arrive (onPlanStageSuccess).
        new PlanStagePresenter(mActivity, this).queryPlanStage();
    }

    private void initTab() {
        fragments = new ArrayList<>();
        mallTabBeans = new ArrayList<>();
        // All ten placeholder tabs carry the same name, and only the first starts checked.
        for (int i = 0; i < 10; i++) {
            MallTabBean mallTabBean1 = new MallTabBean();
            mallTabBean1.setCategoryName("第一阶段");
            mallTabBean1.setCheck(i == 0);
            mallTabBeans.add(mallTabBean1);
            // Each page gets its index, so page i and tab i refer to the same position.
            MyPlanFragment contractOrderFragment = MyPlanFragment.newInstance(i);
            fragments.add(contractOrderFragment);
        }
        filterAdapter = new FilterAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvFilter.setLayoutManager(manager);
        filterAdapter.setNewInstance(mallTabBeans);
        rvFilter.setAdapter(filterAdapter);
        // A tab tap only moves the pager, with a smooth scroll; the check mark then updates
        // through MyOnPageChangeListener.onPageSelected.
        filterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                //点击事件切换分类
                viewPager.setCurrentItem(i, true);
            }
        });
        viewPager.setAdapter(new MainViewPagerAdapter(mActivity.getSupportFragmentManager(), fragments));
        viewPager.addOnPageChangeListener(new MyOnPageChangeListener());
        // Keeps every page alive off screen: with ten pages the limit is 9, so swiping never
        // recreates a fragment.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
    }

    @Override
    protected String getActionBarTitle() {
        return getString(R.string.myy_plan);
    }

    /**
     * Rebuilds the tabs and pages as initTab does, one per stage of the plan, named by the stage,
     * with new adapters for both the strip and the pager.
     */
    @Override
    public void onPlanStageSuccess(List<PlanInfoBean> list) {
        fragments = new ArrayList<>();
        mallTabBeans = new ArrayList<>();
        // One tab and one page per returned stage, in list order; for example, three stages give
        // tabs 0 to 2 and pages 0 to 2.
        for (int i = 0; i < list.size(); i++) {
            MallTabBean mallTabBean1 = new MallTabBean();
            // Unlike the placeholders, each tab takes its label from its stage.
            mallTabBean1.setCategoryName(list.get(i).getStage_name());
            mallTabBean1.setCheck(i == 0);
            mallTabBeans.add(mallTabBean1);
            MyPlanFragment contractOrderFragment = MyPlanFragment.newInstance(i);
            fragments.add(contractOrderFragment);
        }
        filterAdapter = new FilterAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvFilter.setLayoutManager(manager);
        filterAdapter.setNewInstance(mallTabBeans);
        rvFilter.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                //点击事件切换分类
                viewPager.setCurrentItem(i, true);
            }
        });
        // A new pager adapter is set so the page count matches the new stage list.
        viewPager.setAdapter(new MainViewPagerAdapter(mActivity.getSupportFragmentManager(), fragments));
        viewPager.addOnPageChangeListener(new MyOnPageChangeListener());
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
    }

    private class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Clears every check and then sets the selected one, so exactly one tab is marked; for
            // example, swiping to page 3 leaves only tab 3 checked.
            resetTab(mallTabBeans);
            mallTabBeans.get(position).setCheck(true);
            filterAdapter.notifyDataSetChanged();
            // Scrolls the strip so the tab for the new page is visible, even when the user swiped
            // the pager instead of tapping the tab.
            rvFilter.scrollToPosition(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * Sets the check flag to false on each entry of the given list; the caller must notify the
     * adapter afterwards to redraw.
     */
    public void resetTab(List<MallTabBean> mallTabBeans) {
        for (int i = 0; i < mallTabBeans.size(); i++) {
            mallTabBeans.get(i).setCheck(false);
        }
    }

    @Override
    public void onBackPressed() {
        // When the video player is in full screen and takes the back press, the activity stays
        // open and only the full-screen view closes.
        if (GSYVideoManager.backFromWindowFull(mActivity)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // Pauses playback with the activity, and onResume resumes it, so video does not keep
        // playing in the background.
        GSYVideoManager.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        GSYVideoManager.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Releases every player before the activity goes away.
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }
}
