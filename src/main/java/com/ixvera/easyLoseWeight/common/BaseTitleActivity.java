/*
 * Puts every layout given to setContentView under a CommonTitle bar inside a vertical
 * LinearLayout, unless isLoadDefaultTitleBar is overridden to return false. The bar takes its text
 * from getActionBarTitle at that moment, and its back button finishes the screen.
 */
package com.ixvera.easyLoseWeight.common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.example.framwork.widget.customtoolbar.CommonTitle;

/**
 * A screen under the default title bar: back, the title from getActionBarTitle(), and a right
 * text or icon that the screen fills in.
 */
public abstract class BaseTitleActivity extends BaseActivity {
    /**
     * Null until setContentView runs with the title bar on, and it stays null when the bar is off;
     * setActionBarTitle called before that throws.
     */
    protected CommonTitle actionBar;

    protected abstract String getActionBarTitle();

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    protected void setActionBarTitle(String title) {
        actionBar.setTitle(title);
    }

    @Override
    public void setContentView(int layoutResID) {
        if (!isLoadDefaultTitleBar()) {
            super.setContentView(layoutResID);
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        actionBar = new CommonTitle(this);
        actionBar.setTitle(getActionBarTitle());
        actionBar.setBackgroundResource(setActionBarBackground());
        actionBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        root.addView(actionBar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Inflated against root without attaching, so the layout's own params are parsed as
        // LinearLayout params before the next line replaces them.
        View content = LayoutInflater.from(this).inflate(layoutResID, root, false);
        // Height 0 with weight 1 lets the content take all the space left under the bar.
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        super.setContentView(root);
    }
}
