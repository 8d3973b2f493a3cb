/*
 * Shows each product spec group as a name plus a three-column grid of its values, built by a new
 * GoodsTypeSecondAdapter on every bind. A tap on a value unchecks every value in that group and
 * checks the tapped one, so each group has a single choice. The tapped group is recorded in
 * pickedGroups, so a later rebind keeps the user's choice instead of checking the first value
 * again. After each tap the optional onClickListener is told, so the owner can read the checked
 * values.
 */
package com.ixvera.easyLoseWeight.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.model.GoodsDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

import java.util.HashSet;
import java.util.Set;

public class GoodsTypeAdapter extends CommonQuickAdapter<GoodsDetailBean.Goods_sku_list> {
    public GoodsTypeAdapter() {
        super(R.layout.item_goods_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailBean.Goods_sku_list item) {
        RecyclerView recyclerView = helper.findView(R.id.rec_list);
        TextView tvTypeName = helper.findView(R.id.tv_type_name);
        tvTypeName.setText(item.getSpec_name());

        // Vertical scrolling is turned off so the grid sits inside the outer list and leaves
        // scrolling to it.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        }); // 默认设置3列

        GoodsTypeSecondAdapter goodsTypeSecondAdapter = new GoodsTypeSecondAdapter();
        goodsTypeSecondAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // This clears every value first, so after the tap exactly one value in the group
                // is checked.
                for (int i = 0; i < item.getValue().size(); i++) {
                    item.getValue().get(i).setChecked(false);
                }

                item.getValue().get(position).setChecked(true);
                // Recording the group stops the default check below from overriding the user's
                // pick when the row is bound again.
                pickedGroups.add(item);

                // The same value list is handed back so the grid redraws with the new checked
                // flags.
                goodsTypeSecondAdapter.addNewData(item.getValue());

                if (onClickListener != null)
                    onClickListener.onClick();
            }
        });

        // Until the user picks a value, the first value is checked, so each group needs at least
        // one value; an empty list throws here.
        if (!pickedGroups.contains(item))
            item.getValue().get(0).setChecked(true);

        goodsTypeSecondAdapter.addNewData(item.getValue());
        recyclerView.setAdapter(goodsTypeSecondAdapter);

    }


    public interface onClickListener {
        void onClick();
    }

    private onClickListener onClickListener;

    /**
     * This holds the groups the user has tapped at least once; it is filled on tap and read in
     * convert.
     */
    private final Set<GoodsDetailBean.Goods_sku_list> pickedGroups = new HashSet<>();

    public void setOnClickListener(onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
