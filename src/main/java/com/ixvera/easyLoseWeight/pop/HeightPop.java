/*
 * A popup that holds a seek bar with a bubble showing the current value and following the thumb.
 * Binding in initView must come before initListener, which attaches the change listener to the
 * bound seek bar. Each progress change updates the bubble's text and horizontal position, and the
 * cancel and confirm views are routed to onClickView.
 */
package com.ixvera.easyLoseWeight.pop;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.utils.DisplayUtils;
import com.ixvera.easyLoseWeight.widget.BubbleView;
import com.ixvera.easyLoseWeight.widget.VerticalSeekBar;

public class HeightPop extends PopupWindow {

    private Activity mContext;
    @BindView(R.id.skb_integral)
    VerticalSeekBar skbIntegral;
    @BindView(R.id.tv_seek_num)
    BubbleView tvSeekNum;

    public HeightPop(Activity context) {
        this.mContext = context;
        initView();
        initListener();
    }

    public void initView() {
        //加载布局
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popu_height, null);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        //设置可以获得焦点
        setFocusable(true);
        //设置宽度和高度
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置外部不可触摸
        setOutsideTouchable(false);
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                break;
            case R.id.tv_confirm:

                break;
        }
    }

    private void initListener() {
        skbIntegral.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tvSeekNum.setTitle(progress + "");
                float width = tvSeekNum.getWidth();//bubbleview 整体的宽度
                float widthSing = seekBar.getLeft();//SeekBar 最左边位置
                // Used as the divisor below, which treats the progress range as running from 0 to
                // max.
                float progressWidth = Math.abs(seekBar.getMax());//进度的最大值
                // The 15 dp inset is converted to pixels so it can be mixed with view widths in
                // the formula.
                float margin = DisplayUtils.dp2px(mContext, 15);
                //气泡居中对齐当前进度位置
                float v = ((widthSing - (width / 2) + margin) + ((seekBar.getWidth() - margin * 2) / progressWidth * progress));
                // Sets the bubble's left edge so its centre sits over the thumb: the bar's left
                // edge plus the margin, plus this progress's share of the inner track (width minus
                // both margins), minus half the bubble width. For example, with left 20, margin
                // 30, width 300, max 100, progress 50 and bubble 60, the result is 20 - 30 + 30 +
                // 240/100*50 = 140, which puts the centre at 170.
                tvSeekNum.setX(v);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {


            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int barProgress = seekBar.getProgress();
                Log.e("ywh", "progress-----" + barProgress);

            }
        });

    }
}
