/*
 * Shows a food thumbnail and its title in each row, and registers the thumbnail so taps on it go
 * to the adapter's child click listener.
 */
package com.ixvera.easyLoseWeight.ui.home.adapter;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.ui.home.bean.FoodInfoBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.google.android.material.imageview.ShapeableImageView;

public class ImagsTitleAdapter extends CommonQuickAdapter<FoodInfoBean> {

    public ImagsTitleAdapter(){
        super(R.layout.layout_imags_title_item);
        addChildClickViewIds(R.id.siv_message);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, FoodInfoBean item) {
        ShapeableImageView siv_message=baseViewHolder.getView(R.id.siv_message);
        // ic_default_wide is passed to the loader as the default drawable for this image.
        ImageLoaderUtils.display(getContext(),siv_message,item.getThumb(),
                R.mipmap.ic_default_wide);
        baseViewHolder.setText(R.id.tv_title,item.getFood_title());
    }

}
