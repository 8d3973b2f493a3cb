/*
 * Shows two pages of promoter lists in a pager and keeps two tab labels, each with an underline
 * indicator, in step with the current page. initViewsAndEvents builds the pager first and then
 * asks the presenter for member counts. The counts come back through getPromotionMember and are
 * written into the tab labels. The tab look changes from two directions: a swipe calls reSetTab
 * from the page listener, and a tap on a label moves the pager and calls reSetTab itself. The
 * title bar's right icon opens a search screen.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseFragment;
import com.ixvera.easyLoseWeight.common.BaseTitleActivity;
import com.ixvera.easyLoseWeight.common.Goto;
import com.ixvera.easyLoseWeight.ui.mine.adapter.ViewPagerAdapter;
import com.ixvera.easyLoseWeight.ui.mine.bean.MyPromotionMemberBean;
import com.ixvera.easyLoseWeight.ui.mine.fragment.ListOfPromotersFragment;
import com.ixvera.easyLoseWeight.ui.mine.presenter.MyPromotionMemberPresenter;

import java.util.ArrayList;

/**
 * 我的推广成员
 */
public class MyPromotionMemberActivity extends BaseTitleActivity implements MyPromotionMemberPresenter.MyPromotionMemberView {

    /**
     * Holds two ListOfPromotersFragment pages; page 0 goes with the direct-member tab and page 1
     * with the indirect-member tab.
     */
    @BindView(R.id.vp_skeleton)
    ViewPager vpSkeleton;

    @BindView(R.id.tv_indirect_member)
    TextView tvIndirectMember;
    @BindView(R.id.view_indicator_two)
    View viewIndicatorTwo;
    @BindView(R.id.tv_direct_member)
    TextView tvDirectMember;
    @BindView(R.id.view_indicator_one)
    View viewIndicatorOne;

    private MyPromotionMemberPresenter mPresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_promotion_member;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        initViewPage();
        // The presenter is created after initViewPage, so the pager exists before any result
        // arrives. With no logged-in user no request is made, and the tab labels keep their layout
        // text.
        mPresenter = new MyPromotionMemberPresenter(this, this);
        if (userInfo != null)

            mPresenter.getPromotionMember(userInfo.getUser_id());

    }


    private void initViewPage() {
        // The activity's own fragment manager owns the pages.
        FragmentManager childFragmentManager = getSupportFragmentManager();
        ArrayList<BaseFragment> fragment = new ArrayList<>();
        // Index i is passed to newInstance, so each of the two fragments knows which list it
        // shows. The count of 2 must match the two tabs that reSetTab and onClick handle.
        for (int i = 0; i < 2; i++) {
            fragment.add(ListOfPromotersFragment.newInstance(i));
        }
        vpSkeleton.setAdapter(new ViewPagerAdapter(childFragmentManager, fragment));
        vpSkeleton.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 maps to the direct tab with indicator one; any other position maps to
                // the indirect tab with indicator two.
                reSetTab(position == 0 ? tvDirectMember : tvIndirectMember,
                        position == 0 ? viewIndicatorOne : viewIndicatorTwo);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected String getActionBarTitle() {
        // Setting up the search icon happens as a side step of supplying the title; the string
        // returned below becomes the title text.
        ImageView right = actionBar.getRightRes();
        right.setImageResource(R.mipmap.search);
        right.setVisibility(View.VISIBLE);
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goto.goSearchPromotionMemberActivity(mActivity);
            }

        });
        return "我的推广成员";
    }


    /**
     * Each tap scrolls the pager with animation and sets the tab look at once. If the page really
     * changes, onPageSelected then calls reSetTab again with the same pair, so the end state is
     * the same.
     */
    @OnClick({R.id.tv_direct_member, R.id.tv_indirect_member})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_direct_member:
                vpSkeleton.setCurrentItem(0, true);
                reSetTab(tvDirectMember, viewIndicatorOne);
                break;
            case R.id.tv_indirect_member:
                vpSkeleton.setCurrentItem(1, true);
                reSetTab(tvIndirectMember, viewIndicatorTwo);
                break;
        }
    }

    /**
     * 清空下划线状态
     */
    private void reSetTab(TextView textView, View view) {
        // The passed indicator is shown first, then the label id chooses which label gets the
        // green color and which gets grey, and the other indicator is hidden. For example,
        // reSetTab(tvIndirectMember, viewIndicatorTwo) shows indicator two, turns the indirect
        // label green and the direct label grey, and hides indicator one. A label whose id matches
        // neither case only shows the given indicator.
        view.setVisibility(View.VISIBLE);
        switch (textView.getId()) {
            case R.id.tv_direct_member:
                tvDirectMember.setTextColor(Color.parseColor("#1CB96D"));
                tvIndirectMember.setTextColor(Color.parseColor("#666666"));
                viewIndicatorTwo.setVisibility(View.GONE);
                break;
            case R.id.tv_indirect_member:
                tvIndirectMember.setTextColor(Color.parseColor("#1CB96D"));
                tvDirectMember.setTextColor(Color.parseColor("#666666"));
                viewIndicatorOne.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void getPromotionMember(MyPromotionMemberBean myTeamBean) {
        // Each label is its text followed by the count in parentheses; a direct count of 3 gives
        // "直推成员(3)".
        tvDirectMember.setText("直推成员" + "(" + myTeamBean.getPromotion_member() + ")");
        tvIndirectMember.setText("间推成员" + "(" + myTeamBean.getSpace_promotion_member() + ")");
    }
}
