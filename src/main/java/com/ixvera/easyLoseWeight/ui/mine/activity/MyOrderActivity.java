/*
 * Builds the order screen: one tab and one OrderFragment for each entry in the my_order_tab string
 * array, shown in a ViewPager linked to the TabLayout. The fragment at index i is shown under the
 * tab at position i. The page-change and tab-selected listeners are attached, but all of their
 * methods are empty.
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
import com.ixvera.easyLoseWeight.ui.mine.fragment.OrderFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

//我的 -> 我的订单
public class MyOrderActivity extends BaseActivity {
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager viewPager;

    /**
     * Fragments in tab order; list index equals tab position and the index passed to
     * OrderFragment.
     */
    private List<BaseFragment> fragments = new ArrayList<>();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }


    @Override
    protected void initViewsAndEvents() {
        centerTitle.setText("我的订单");
        String[] titles = getResources().getStringArray(R.array.my_order_tab);
        // For each title, a tab tagged with its index is added and an OrderFragment is built with
        // the same index.
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(titles[i]);
            tab.setTag(i);
            tabLayout.addTab(tab);

            fragments.add(new OrderFragment(i));
        }
        // The adapter gets the fragment list built above, so the page count equals the number of
        // titles.
        MainViewPagerAdapter adapter = new MainViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new MyOnPageChangeListener());
        viewPager.setOffscreenPageLimit(0);
        // setupWithViewPager rebuilds the tabs from the pager adapter, replacing the tabs and tags
        // added in the loop above.
        tabLayout.setupWithViewPager(viewPager, false);
        tabLayout.addOnTabSelectedListener(new MyOnTabSelectedListener());
        // The titles are applied again because the rebuilt tabs take their text from the adapter
        // rather than from the array.
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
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

    /**
     * Fulfils the ViewPager listener interface; no page event changes any state.
     */
    private class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Fulfils the TabLayout listener interface; selecting, leaving or reselecting a tab has no
     * extra effect.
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

}
