/*
 * Each row shows its video string and a play or stop label. A click on the label toggles which row
 * GSYVideoManager marks as playing and then rebinds every row.
 */
package com.ixvera.easyLoseWeight.ui.plan.adapter;

import android.view.View;

import com.ixvera.easyLoseWeight.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * 方案阶段的视频列表，每项一个视频地址。正在播放的一项记在 GSYVideoManager 里（列表标记 TAG），
 * 同一时间只播一个。
 */
public class MyPlanAdapter extends CommonQuickAdapter<String> {

    /**
     * MyPlanFragment checks the playing list by this tag when it scrolls.
     */
    public static final String TAG = "MyPlanAdapter";

    public MyPlanAdapter() {
        super(R.layout.item_my_plan_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The holder is not bound yet here, so its layout position names the row.
        final int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        helper.setText(R.id.tv_video_title, item);
        helper.setText(R.id.tv_play, isPlaying(position) ? "停止" : "播放");
        helper.getView(R.id.tv_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read before releaseAllVideos, so the toggle follows the state at the moment of
                // the click.
                boolean playing = isPlaying(position);
                GSYVideoManager.releaseAllVideos();
                if (!playing) {
                    GSYVideoManager.instance().setPlayTag(TAG);
                    GSYVideoManager.instance().setPlayPosition(position);
                }
                // Every row is rebound so each label re-reads the manager, including the row that
                // just stopped.
                notifyDataSetChanged();
            }
        });
    }

    private boolean isPlaying(int position) {
        GSYVideoManager manager = GSYVideoManager.instance();
        // The tag check stops another list playing at the same position from marking a row here.
        return TAG.equals(manager.getPlayTag()) && manager.getPlayPosition() == position;
    }
}
