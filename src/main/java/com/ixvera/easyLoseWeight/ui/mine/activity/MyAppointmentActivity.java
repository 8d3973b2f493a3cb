/*
 * Shows the user's appointments as swipeable tabs, one AppointmentFragment per title in the
 * my_appointment_tab array, each given its tab index. initViewsAndEvents builds the fragments,
 * hands them to MainViewPagerAdapter and links the TabLayout to the ViewPager. The tab and page
 * listeners attached along the way take no action.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseActivity;
import com.ixvera.easyLoseWeight.common.BaseFragment;
import com.ixvera.easyLoseWeight.ui.mine.adapter.MainViewPagerAdapter;
import com.ixvera.easyLoseWeight.ui.mine.fragment.AppointmentFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyAppointmentActivity extends BaseActivity {
    @BindView(R.id.center_title)
    TextView centerTitle;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager viewPager;
    private List<BaseFragment> fragments = new ArrayList<>();


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_appointment;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        centerTitle.setText("我的预约");
        tabLayout.setOnTabSelectedListener(new MyOnTabSelectedListener());
        String[] mainTabTitle = getResources().getStringArray(R.array.my_appointment_tab);
        for (int i = 0; i < mainTabTitle.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(mainTabTitle[i]);
            tab.setTag(i);
            tabLayout.addTab(tab);
            // Fragment i is built for tab i, so the list order matches the title array and the
            // pager positions.
            fragments.add(new AppointmentFragment(i));
        }
        MainViewPagerAdapter mainViewPagerAdapter = new MainViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(mainViewPagerAdapter);
        viewPager.addOnPageChangeListener(new MyOnPageChangeListener());
        // Pages within four positions of the current one stay loaded, which covers every tab when
        // there are five or fewer.
        viewPager.setOffscreenPageLimit(4);
        // setupWithViewPager rebuilds the tabs from the adapter and replaces the tabs added in the
        // loop above, so the titles are set again here by position.
        tabLayout.setupWithViewPager(viewPager, false);
        for (int i = 0; i < mainTabTitle.length; i++) {
            tabLayout.getTabAt(i).setText(mainTabTitle[i]);
        }
    }

    /**
     * All three callbacks are empty, so a tab selection has no effect beyond what the TabLayout
     * and ViewPager link does.
     */
    private class MyOnTabSelectedListener implements TabLayout.OnTabSelectedListener {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }

    private class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageSelected(int index) {

        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    }

    @OnClick({R.id.img_back})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}
