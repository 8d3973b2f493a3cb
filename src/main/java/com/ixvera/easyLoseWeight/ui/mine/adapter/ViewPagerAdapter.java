package com.ixvera.easyLoseWeight.ui.mine.adapter;

import androidx.fragment.app.FragmentManager;

import com.ixvera.easyLoseWeight.common.BaseFragment;

import java.util.List;

/**
 * The same fragment pager as MainViewPagerAdapter, under the name MyPromotionMemberActivity uses.
 */
public class ViewPagerAdapter extends MainViewPagerAdapter {

    public ViewPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm, fragments);
    }
}
