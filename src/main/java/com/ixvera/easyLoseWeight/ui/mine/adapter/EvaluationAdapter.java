/*
 * Lists the goods lines of an order for review, each with picture, name, SKU, price, quantity and
 * a nested three-column image grid. convert binds the text, stores this row's grid in the rvImages
 * field and calls initImages, which lays out the grid and attaches a newly built GridImageAdapter.
 * That adapter's add action opens the photo picker for up to 9 images. The picker and the delete
 * handler both work on mSelectList, a single list held by this adapter rather than one per row.
 */
package com.ixvera.easyLoseWeight.ui.mine.adapter;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.ui.mine.bean.MyOrderBean;
import com.ixvera.easyLoseWeight.utils.PhotoSelectUtils;
import com.ixvera.easyLoseWeight.widget.FullyGridLayoutManager;
import com.ixvera.easyLoseWeight.widget.RatingBar;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.ricyclerview.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;
import com.tamsiree.rxkit.RxDataTool;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class EvaluationAdapter extends CommonQuickAdapter<MyOrderBean.Records.Order_goods_list> {


    private GridImageAdapter imgAdapter;
    private RecyclerView rvImages;
    private Activity mContext;
    /**
     * One selection list for every row: the picker is handed it, and the delete handler removes
     * from it.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();

    public EvaluationAdapter(Activity context) {
        super(R.layout.item_evaluation);
        this.mContext = context;
        // Taps on the nested grid view itself are reported to the host as child clicks.
        addChildClickViewIds(R.id.rv_images);
    }

    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder holder, MyOrderBean.Records.Order_goods_list item) {

        ImageView imageView = holder.getView(R.id.iv_order_img);
        ImageLoaderUtils.display(holder.itemView.getContext(), imageView, item.getGoods_picture());
        holder.setText(R.id.tv_order_title, item.getGoods_name());
        holder.setText(R.id.tv_function, item.getSku_name());
        holder.setText(R.id.tv_price, RxDataTool.format2Decimals(item.getPrice()));
        holder.setText(R.id.tv_sum, "x" + item.getNum());

        // rvImages is overwritten on every bind and initImages reads it, so these two lines must
        // stay together and in this order.
        rvImages = holder.getView(R.id.rv_images);
        initImages();
    }


    private void initImages() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        rvImages.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvImages.setAdapter(imgAdapter);
        // This FullyGridLayoutManager, set last, is the manager that stays in effect.
        rvImages.setLayoutManager(manager);
        rvImages.setNestedScrollingEnabled(false);

        // a recycled row already carries its spacing decoration
        if (rvImages.getItemDecorationCount() == 0) {
            rvImages.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(mContext, 8), false));
        }
        // A new GridImageAdapter is built on every bind, so each row's grid has its own adapter
        // while sharing mSelectList.
        imgAdapter = new GridImageAdapter(mContext, 2, new GridImageAdapter.onAddPicClickListener() {

            @Override
            public void onAddPicClick() {
                /*最多9张*/
                PhotoSelectUtils.selectPhoto(mContext, mSelectList, 9);
            }

            @Override
            public void onPicClick() {


            }
        });
        // The imgAdapter field is replaced on the next bind, so the delete lambda captures this
        // bind's adapter to notify the grid it belongs to.
        GridImageAdapter rowAdapter = imgAdapter;
        imgAdapter.setOnIvDelClick((v, position) -> {
            // Ignores NO_POSITION (-1) and out-of-range indexes; for example, with 2 images a
            // position of 2 does nothing.
            if (position != RecyclerView.NO_POSITION && mSelectList.size() > position) {
                mSelectList.remove(position);
                rowAdapter.notifyItemRemoved(position);
                // Rebinds the items that shifted down after the removal. With 3 images, removing
                // position 0 leaves size 2, and the range (0, 2) refreshes both.
                rowAdapter.notifyItemRangeChanged(position, mSelectList.size());
            }
        });
        rvImages.setAdapter(imgAdapter);
    }

}
