/*
 * Bottom-sheet picker built on BasePopupWindow that shows a list of strings in a WheelView and
 * returns the chosen string. The constructor inflates layout_pop_gender, loads contentList into
 * the wheel, and stores each item the wheel reports in content. When OK is tapped and the wheel
 * has reported nothing, the first list entry is used; content then goes to the listener and the
 * popup closes. setTitle and setOnSpecialStageListener are called after construction, and the
 * listener is read only on OK.
 */
package com.ixvera.easyLoseWeight.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.utils.WheelView;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SpecialStagePop extends BasePopupWindow implements View.OnClickListener {
    private static final String TAG = SpecialStagePop.class.getSimpleName();
    private Context mContext;
    private OnSpecialStageListener onSpecialStageListener;
    /**
     * Stays empty until the wheel reports a selection; onClick treats empty as nothing chosen yet.
     */
    private String content = "";
    private List<String> contentList = new ArrayList<>();
    private final TextView tvTitle;

    public SpecialStagePop(Context context, List<String> contentList) {
        super(context);
        // The content view is set first so the findViewById calls below can find the layout's
        // views.
        setContentView(onCreateContentView());
        this.mContext = context;
        this.contentList = contentList;
        setPopupGravity(Gravity.BOTTOM);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setPopupAnimationStyle(R.style.popwindow_anim_style);
        WheelView typeWv = findViewById(R.id.main_wv);
        RelativeLayout rlCancel = findViewById(R.id.rl_cancel);
        RelativeLayout rlOk = findViewById(R.id.rl_ok);
        tvTitle = findViewById(R.id.tv_title);
        rlCancel.setOnClickListener(this);
        rlOk.setOnClickListener(this);
        typeWv.setOffset(1);
        typeWv.setItems(contentList);
        typeWv.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // Only records the item; the listener is not called until OK is tapped.
                content = item;
            }
        });
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.layout_pop_gender);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_cancel:
                dismiss();
                break;
            case R.id.rl_ok:
                // For example, with the list ["A", "B"] and no scrolling, content is empty and "A"
                // is reported. With a null or empty list, content stays empty and the empty string
                // is reported.
                if (content.isEmpty()) {
                    if (null != contentList && contentList.size() > 0) {
                        content = contentList.get(0);
                    }
                }
                onSpecialStageListener.onSelect(content);
                dismiss();
                break;
        }
    }

    public interface OnSpecialStageListener {
        void onSelect(String content);
    }

    /**
     * Returns this so the call can be chained with other setup before showing.
     */
    public SpecialStagePop setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public void setOnSpecialStageListener(OnSpecialStageListener onSpecialStageListener) {
        this.onSpecialStageListener = onSpecialStageListener;
    }
}
