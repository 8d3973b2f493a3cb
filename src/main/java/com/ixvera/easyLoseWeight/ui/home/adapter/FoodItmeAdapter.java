/*
 * Binds meal rows into a DrawableTextView: each row's title is a meal label plus the item's text,
 * and the text split on commas goes along as a separate array. Link taps inside that view are
 * handed to the listener set through setOnItemClickLister, together with the item and its adapter
 * position.
 */
package com.ixvera.easyLoseWeight.ui.home.adapter;

import android.app.Activity;
import android.graphics.Color;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.ui.home.bean.BaseTextBean;
import com.ixvera.easyLoseWeight.widget.DrawableTextView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class FoodItmeAdapter<T extends BaseTextBean> extends CommonQuickAdapter<T> {

    public FoodItmeAdapter() {
        super(R.layout.food_itme_layout);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, T item) {
        DrawableTextView tv_first_meal=baseViewHolder.getView(R.id.tv_first_meal);
        String[] drawble;
        // A null text is not split; the array is built from an empty string so setTitle still gets
        // one, and the title shows the bare label.
        if (item.getText() == null) {
            drawble = "".split("");
        } else {
            drawble = item.getText().split(",");
        }
        // indexOf returns the first element equal to item, so only positions 0, 1 and 2 get the
        // first, second and third meal labels. No branch calls setTitle for later positions.
        if (getData().indexOf(item) == 0) {
            tv_first_meal.setTitle((Activity) getContext(), Color.parseColor("#333333"),
                    "第一餐：" + (item.getText() == null ? "" : item.getText()), drawble);
        } else if (getData().indexOf(item) == 1) {
            tv_first_meal.setTitle((Activity) getContext(), Color.parseColor("#333333"),
                    "第二餐：" + (item.getText() == null ? "" : item.getText()), drawble);
        } else if (getData().indexOf(item) == 2) {
            tv_first_meal.setTitle((Activity) getContext(), Color.parseColor("#333333"),
                    "第三餐：" + (item.getText() == null ? "" : item.getText()), drawble);
        }

        // Set on every bind so the lambda holds the item now in this row; the listener is read at
        // tap time, so one set after binding still takes effect.
        tv_first_meal.setProtocolClickeListner((type, url) -> {
            if (onItemClickLister!=null){
                onItemClickLister.onClick(item,type,url,getItemPosition(item));
            }

        });
    }

    private OnItemClickLister onItemClickLister;

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    public interface OnItemClickLister{
        void onClick(BaseTextBean bean,int type,String url,int psoition);
    }
}
