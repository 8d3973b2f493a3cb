/*
 * Drives a selectable list of ListSelectBean rows in single-choice or multiple-choice mode.
 * Selection lives in each bean's isChose flag, and chosen rows are painted with a color_1CB96D
 * rounded background and white text. In single mode the adapter remembers the last chosen row's
 * views and bean, and each tap un-styles that row before marking the new one. In multiple mode,
 * mMultipleChoice collects the chosen beans, and the entry named "都可" excludes all others:
 * choosing it clears the rest, and choosing any other entry clears it. setMultipleChoice(true)
 * must be called before taps in multiple mode, because that call creates the collection list.
 */
package com.ixvera.easyLoseWeight.ui.mine.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.ui.mine.bean.ListSelectBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.utils.ShapeUtils;

import java.util.ArrayList;

public class ListSelecteAdapter extends CommonQuickAdapter<ListSelectBean> {


    /**
     * False by default, so taps behave as single choice unless setMultipleChoice(true) has been
     * called.
     */
    private boolean isMultipleChoice = false;
    private ArrayList<ListSelectBean> mMultipleChoice;

    public ListSelecteAdapter() {
        super(R.layout.layout_list_select_item);

    }

    @Override
    protected void convert(BaseViewHolder helper, ListSelectBean item) {
        ConstraintLayout clItem = helper.findView(R.id.cl_item);
        TextView tvTitle = helper.findView(R.id.tv_title);
        // Paints the row from the bean's current flag without changing the flag, so recycled rows
        // match their data.
        if (item.isChose) {
            ShapeUtils.setBorderLeftmRounde((Activity) getContext(), clItem, R.color.color_1CB96D, R.color.color_1CB96D, 4, 0);
            tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            ShapeUtils.setBorderLeftmRounde((Activity) getContext(), clItem, R.color.color_F8F8F8, R.color.color_F8F8F8, 4, 0);
            tvTitle.setTextColor(Color.parseColor("#333333"));
        }
        // Records a pre-chosen row while binding, so the first single-mode tap clears it; if
        // several rows are flagged, the last one bound is remembered.
        if (item.isChose) {
            previousItem = clItem;
            previousSelecte = item;
            previousTitle = tvTitle;
        }
        tvTitle.setText(item.name);
        clItem.setOnClickListener(view -> {
            // Tapping the already chosen row un-styles it and then marks it again, so in single
            // mode a row cannot be deselected.
            if (!isMultipleChoice) {
                if (previousItem != null)
                    noCheckSelector(previousItem, previousTitle, previousSelecte);
                checkSelector(clItem, tvTitle, item);
                previousItem = clItem;
                previousSelecte = item;
                previousTitle = tvTitle;

            } else {
                // Choosing "都可" clears every flag and the collection, marks only this entry, and
                // then refreshes all rows so the others repaint unselected.
                if ("都可".equals(item.name)) {

                    mMultipleChoice.clear();
                    for (ListSelectBean data : getData()) {
                        data.isChose = false;
                    }
                    checkSelector(clItem, tvTitle, item);
                    mMultipleChoice.add(item);
                    notifyDataSetChanged();
                } else {
                    // A chosen entry other than "都可" toggles off and leaves the collection.
                    if (item.isChose) {
                        noCheckSelector(clItem, tvTitle, item);
                        mMultipleChoice.remove(item);
                    } else {
                        // Selecting a normal entry drops a chosen "都可" from both the flags and the
                        // collection, with a full refresh to repaint it.
                        for (ListSelectBean data : getData()) {
                            if ("都可".equals(data.name) && data.isChose) {
                                data.isChose = false;
                                mMultipleChoice.remove(data);
                                notifyDataSetChanged();
                            }
                        }
                        checkSelector(clItem, tvTitle, item);
                        mMultipleChoice.add(item);
                    }
                }
            }

        });


    }

    /**
     * 被选使用
     */
    private void checkSelector(View clItem, TextView tvTitle, ListSelectBean item) {
        // Both this method and noCheckSelector cast the adapter context to Activity, so the list
        // must be hosted in an Activity context.
        ShapeUtils.setBorderLeftmRounde((Activity) getContext(), clItem, R.color.color_1CB96D, R.color.color_1CB96D, 4, 0);
        tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
        item.isChose = true;
    }

    /**
     * 没有被选使用
     */
    private void noCheckSelector(View clItem, TextView tvTitle, ListSelectBean item) {
        ShapeUtils.setBorderLeftmRounde((Activity) getContext(), clItem, R.color.color_F8F8F8, R.color.color_F8F8F8, 4, 0);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        item.isChose = false;
    }

    //上次选择items
    private ConstraintLayout previousItem;
    /**
     * Views and bean of the row last chosen in single mode; binding and single-mode taps update
     * them, and the next single-mode tap un-styles them.
     */
    private ListSelectBean previousSelecte;
    private TextView previousTitle;

    /**
     * Passing false does not clear mMultipleChoice, so it stays null if multiple mode was never
     * turned on.
     */
    public void setMultipleChoice(boolean multipleChoice) {
        isMultipleChoice = multipleChoice;
        if (isMultipleChoice) {
            mMultipleChoice = new ArrayList<>();
        }
    }

    public ArrayList<ListSelectBean> getMultipleChoice() {
        return mMultipleChoice;
    }

    /**
     * Returns the first flagged bean in data order, or null if none is flagged; in multiple mode
     * this is only the first of the chosen beans.
     */
    public ListSelectBean getChoseItem() {
        for (ListSelectBean bean : getData()) {
            if (bean.isChose) return bean;
        }
        return null;
    }
}
