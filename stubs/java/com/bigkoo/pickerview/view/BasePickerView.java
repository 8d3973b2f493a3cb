/* Stand-in for Android-PickerView's BasePickerView (not served): the frame of a picker, built in
 * code: a title bar with cancel and confirm (or the caller's custom layout) above a row of wheels.
 * show() puts it at the bottom of the activity over a dimmed background (a tap outside closes it),
 * or into the given decor view; it is never a dialog. */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {

    protected final Context context;
    protected final PickerOptions mPickerOptions;
    /** the title bar (or custom layout) and the wheels */
    protected LinearLayout contentContainer;
    /** the row the wheels go in */
    protected LinearLayout wheelsView;
    private FrameLayout rootView;
    private boolean showing;
    private OnDismissListener onDismissListener;

    protected BasePickerView(PickerOptions options) {
        this.context = options.context;
        this.mPickerOptions = options;
        initViews();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    private void initViews() {
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setClickable(true);
        wheelsView = new LinearLayout(context);
        wheelsView.setOrientation(LinearLayout.HORIZONTAL);
        wheelsView.setGravity(Gravity.CENTER);
        wheelsView.setBackgroundColor(mPickerOptions.bgColorWheel);
        LinearLayout.LayoutParams wheelsParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        if (mPickerOptions.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, contentContainer, false);
            contentContainer.addView(custom);
            if (mPickerOptions.customListener != null) {
                mPickerOptions.customListener.customLayout(custom);
            }
            // the wheels go into the custom layout's "timepicker"/"optionspicker" group if it has
            // one, else at the end of the custom layout, else below it
            ViewGroup holder = findHolder(custom);
            if (holder != null) {
                holder.addView(wheelsView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                contentContainer.addView(wheelsView, wheelsParams);
            }
        } else {
            LinearLayout titleBar = new LinearLayout(context);
            titleBar.setOrientation(LinearLayout.HORIZONTAL);
            titleBar.setGravity(Gravity.CENTER_VERTICAL);
            titleBar.setBackgroundColor(mPickerOptions.bgColorTitle);
            // The cancel and confirm texts are fixed in this stub and no title text is shown; the
            // library's pickers use the option's own cancel, confirm and title texts when they are
            // set.
            TextView cancel = titleButton("取消", mPickerOptions.cancelColor);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            TextView submit = titleButton("确定", mPickerOptions.submitColor);
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    returnData(v);
                    dismiss();
                }
            });
            titleBar.addView(cancel);
            titleBar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
            titleBar.addView(submit);
            contentContainer.addView(titleBar, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
            contentContainer.addView(wheelsView, wheelsParams);
        }
    }

    private ViewGroup findHolder(View custom) {
        String[] names = {"timepicker", "optionspicker"};
        for (String name : names) {
            int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
            if (id != 0) {
                View found = custom.findViewById(id);
                if (found instanceof ViewGroup) {
                    return (ViewGroup) found;
                }
            }
        }
        return custom instanceof ViewGroup ? (ViewGroup) custom : null;
    }

    private TextView titleButton(String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        button.setPadding(dp(16), 0, dp(16), 0);
        button.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return button;
    }

    /** a wheel set up with the picker's look, added to the row of wheels */
    protected WheelView addWheel() {
        WheelView wheel = new WheelView(context);
        wheel.setCyclic(mPickerOptions.cyclic);
        wheel.setTextSize(mPickerOptions.textSizeContent);
        wheel.setTextColorCenter(mPickerOptions.textColorCenter);
        wheel.setTextColorOut(mPickerOptions.textColorOut);
        wheel.setDividerColor(mPickerOptions.dividerColor);
        wheel.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
        wheel.setItemsVisibleCount(mPickerOptions.itemsVisibleCount);
        wheelsView.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** hands the picked values to the select listener; clickView is the view that confirmed */
    public abstract void returnData(View clickView);

    /** hands the picked values to the select listener (for custom layouts' own confirm buttons) */
    public void returnData() {
        returnData(null);
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * This stub always adds the picker to a view tree and never opens a dialog, unlike the
     * library's BasePickerView, which shows the picker in a Dialog when its options ask for dialog
     * mode.
     */
    public void show() {
        if (showing) {
            return;
        }
        showing = true;
        ViewGroup decor = mPickerOptions.decorView;
        if (decor != null) {
            decor.addView(contentContainer, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return;
        }
        Activity activity = activityOf(context);
        if (activity == null) {
            showing = false;
            return;
        }
        decor = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        decor.addView(rootView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * The views are removed at once here, with no animation, whereas the library's BasePickerView
     * plays its slide-out animation first and only then removes the views and tells the dismiss
     * listener.
     */
    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (rootView != null) {
            if (rootView.getParent() instanceof ViewGroup) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
            rootView = null;
        }
        // free the content for the next show()
        if (contentContainer.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentContainer.getParent()).removeView(contentContainer);
        }
        if (onDismissListener != null) {
            onDismissListener.onDismiss(this);
        }
    }

    public BasePickerView setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }
}
