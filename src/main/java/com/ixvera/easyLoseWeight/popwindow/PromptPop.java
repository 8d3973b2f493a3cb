/*
 * A two-button prompt. The left button passes itself and an empty string to onCLikes when that
 * listener is set. The right button only closes the pop.
 */
package com.ixvera.easyLoseWeight.popwindow;

import android.app.Activity;
import android.view.View;

import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.example.framwork.popup.BasPop;

public class PromptPop extends BasPop<PromptPop, Object> {
    public PromptPop(Activity activity) {
        super(activity);
    }

    @Override
    protected void initViewsAndEvents() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_prompt_pop;
    }


    @OnClick({R.id.btn_left, R.id.btn_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                if (onCLikes != null) {
                    onCLikes.onClike(view,"");
                }
                break;

        }
        // Runs for both buttons after the switch, so the pop closes even when no listener is set.
        dismiss();
    }
}
