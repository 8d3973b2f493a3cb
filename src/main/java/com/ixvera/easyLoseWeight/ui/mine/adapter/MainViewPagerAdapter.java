/*
 * Feeds a ViewPager from a list of BaseFragment pages owned by the caller and keeps the
 * FragmentManager in step when that list changes. getItemPosition returns POSITION_NONE for a
 * fragment that is no longer added or no longer in the list, so notifyDataSetChanged makes the
 * pager drop it. instantiateItem and destroyItem swap or remove fragments directly with
 * commitNowAllowingStateLoss, so changes apply at once even after state has been saved.
 */
package com.ixvera.easyLoseWeight.ui.mine.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixvera.easyLoseWeight.common.BaseFragment;

import java.util.List;

public class MainViewPagerAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> fragments;
    private FragmentManager fragmentManager;

    public MainViewPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
        this.fragmentManager = fm;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The manager may return a fragment restored under the pager's tag. If it is not the
        // instance in the list, the restored one is removed and the list instance is added and
        // used instead.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        Fragment newFragment = fragments.get(position);
        if (fragment == newFragment) {
            return fragment;
        }
        // Runs immediately rather than being queued, so the new fragment is attached before the
        // pager uses the returned object.
        fragmentManager.beginTransaction().remove(fragment).add(container.getId(), newFragment).commitNowAllowingStateLoss();
        return newFragment;
    }

    @Override
    public int getItemPosition(Object object) {
        if (object instanceof Fragment) {
            // A fragment not attached to the manager, or one dropped from the list, makes the
            // pager destroy and rebuild that page.
            if (!((Fragment) object).isAdded() || !fragments.contains(object)) {
                return POSITION_NONE;
            }
        }
        // A listed fragment reports its current index so the pager can move it; a non-Fragment
        // object gives -1, which PagerAdapter reads as POSITION_UNCHANGED.
        return fragments.indexOf(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // A fragment still in the list goes through the default path, which detaches it and keeps
        // it in the manager for reuse. A fragment that has left the list is removed outright,
        // because its page will not come back.
        if (fragments.contains((Fragment) object)) {
            super.destroyItem(container, position, object);
        } else {
            fragmentManager.beginTransaction().remove((Fragment) object).commitNowAllowingStateLoss();
        }
    }
}
