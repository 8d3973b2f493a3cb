/*
 * Binds RecommendShopBean.DataBean items into layout_recommended_shops rows. Each row shows the
 * shop's thumbnail, title, business time and address, plus an appointment button whose taps are
 * reported as child clicks.
 */
package com.ixvera.easyLoseWeight.ui.information.adapter;

import android.app.Activity;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.ui.information.bean.RecommendShopBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.ShapeUtils;
import com.google.android.material.imageview.ShapeableImageView;

public class RecommendedShopsAdapter extends CommonQuickAdapter<RecommendShopBean.DataBean> {

    public RecommendedShopsAdapter() {
        super(R.layout.layout_recommended_shops);
        // Registering this id sends taps on the button to the adapter's child click listener
        // rather than to the row's item click.
        addChildClickViewIds(R.id.tv_make_an_appointment);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendShopBean.DataBean item) {
        ConstraintLayout cl_item = helper.findView(R.id.cl_item);
        // As in the other card rows, getContext() must be an Activity for this cast to succeed.
        ShapeUtils.setBorderRounde((Activity) getContext(), cl_item, R.color.white, 8);
        ShapeableImageView tv_background = helper.getView(R.id.siv_message);
        ImageLoaderUtils.display(getContext(), tv_background, item.getThumb());
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getBusiness_time())
                .setText(R.id.tv_address, item.getAddress())
                .setGone(R.id.tv_make_an_appointment, item.getIs_reserve() == 0);
    }
}
