/*
 * Fragment that shows a plan list in a RecyclerView and stops list video playback once the playing
 * row scrolls out of sight. newInstance stores an id in the arguments bundle, and onCreate reads
 * it back. initViewsAndEvents attaches the layout manager, adapter and a scroll listener to the
 * bound views. After each scroll, the listener checks the shared GSYVideoManager. If the play tag
 * is "MyPlanAdapter" and the playing position lies outside the visible range, it releases all
 * videos and refreshes the adapter, except in full screen.
 */
package com.ixvera.easyLoseWeight.ui.plan.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseFragment;
import com.ixvera.easyLoseWeight.ui.plan.adapter.MyPlanAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * 我的方案
 */
public class MyPlanFragment extends BaseFragment {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Set from the arguments in onCreate; stays 0 when the fragment has no arguments.
     */
    private int id;

    /**
     * Puts the id in the arguments bundle under "id", which Android keeps when it recreates the
     * fragment, so onCreate can still read it.
     */
    public static MyPlanFragment newInstance(int id) {
        MyPlanFragment fragment = new MyPlanFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getInt("id");
        }
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        //填充数据
        MyPlanAdapter myPlanAdapter = new MyPlanAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(myPlanAdapter);

        // setOnScrollListener replaces any listener set earlier rather than adding another one.
        rvContent.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The cast relies on the LinearLayoutManager set just above.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // A negative play position is treated as nothing playing, so no check is made.
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    //当前播放的位置
                    int position = GSYVideoManager.instance().getPlayPosition();
                    //对应的播放列表TAG
                    if (GSYVideoManager.instance().getPlayTag().equals("MyPlanAdapter")
                            && (position < firstVisibleItem || position > lastVisibleItem)) {
                        // A full-screen player keeps running; this return also skips the
                        // super.onScrolled call below.
                        if (GSYVideoManager.isFullState(mActivity)) {
                            return;
                        }
                        //如果滑动清理面板
                        GSYVideoManager.releaseAllVideos();
                        // Rebinds all rows after the release so they redraw without the player
                        // state.
                        myPlanAdapter.notifyDataSetChanged();
                    }
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_my_plan;
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
    }

}
