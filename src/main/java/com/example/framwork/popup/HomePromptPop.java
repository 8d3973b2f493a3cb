/*
 * Wires a two-button prompt popup onto BasPop: the layout id decides the content, the confirm
 * button passes its click to the onCLikes listener before closing, and the cancel button closes
 * without notifying anyone.
 */
package com.example.framwork.popup;

import android.app.Activity;
import android.view.View;

import com.example.framwork.R;

/**
 * 首页的称重提醒：“去称重”把点击交给 onCLikes 后关闭，“稍后再说”只关闭。
 */
public class HomePromptPop extends BasPop<HomePromptPop, Object> {

    public HomePromptPop(Activity activity) {
        super(activity);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fw_pop_home_prompt;
    }

    @Override
    protected void initViewsAndEvents(View rootview) {
        rootview.findViewById(R.id.fw_tv_prompt_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; with none set the confirm button still closes the
                // popup.
                if (onCLikes != null) {
                    onCLikes.onClike(v, null);
                }
                dismiss();
            }
        });
        rootview.findViewById(R.id.fw_tv_prompt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 关闭后界面恢复到的透明度（还有别的弹窗开着时传 0.7，保持变暗）
     */
    public HomePromptPop setDismissDimValue(float dismissDimValue) {
        // Delegates to setDismissAlpha and returns its HomePromptPop result so calls can be
        // chained.
        return setDismissAlpha(dismissDimValue);
    }
}
