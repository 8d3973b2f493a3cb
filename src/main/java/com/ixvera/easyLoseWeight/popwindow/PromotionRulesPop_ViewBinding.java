/*
 * Binds a PromotionRulesPop to its layout. The close icon, content text and title are looked up by
 * id into the pop's fields. Close-icon clicks go through a debouncing listener to OnClick. unbind
 * clears those fields and the listener, and throws if it is called a second time.
 */
package com.ixvera.easyLoseWeight.popwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;

public class PromotionRulesPop_ViewBinding implements Unbinder {
    private PromotionRulesPop target;

    private View view7f0a027f;

    public PromotionRulesPop_ViewBinding(PromotionRulesPop target, View source) {
        this.target = target;

        View view;
        // The description string names both the field and the method. ButterKnife uses it in the
        // error it raises when the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'OnClick'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        view7f0a027f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        PromotionRulesPop target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.tvContent = null;
        target.tvTitle = null;

        // Detaching the listener drops the icon's link to the pop.
        view7f0a027f.setOnClickListener(null);
        view7f0a027f = null;
    }
}
