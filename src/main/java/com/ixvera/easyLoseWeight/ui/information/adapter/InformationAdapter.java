/*
 * Binds NewsListBean.Records items into rows of the layout_information_iten layout for a
 * RecyclerView list. convert fills each row with a rounded white card, an image with a default
 * placeholder, the title and the browse count, and clear empties the list.
 */
package com.ixvera.easyLoseWeight.ui.information.adapter;

import android.app.Activity;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.ui.information.bean.NewsListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.ShapeUtils;
import com.google.android.material.imageview.ShapeableImageView;

public class InformationAdapter extends CommonQuickAdapter<NewsListBean.Records> {
    public InformationAdapter() {
        super(R.layout.layout_information_iten);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsListBean.Records item) {
        ConstraintLayout cl_message = helper.findView(R.id.cl_item);
        // getContext() is cast to Activity, so the adapter must be attached inside an Activity or
        // this cast throws ClassCastException.
        ShapeUtils.setBorderRounde((Activity) getContext(), cl_message, R.color.white, R.color.white, 8, 0f);
        ShapeableImageView siv_message = helper.getView(R.id.siv_message);
        ImageLoaderUtils.display(getContext(), siv_message, item.getInfo_img(), R.mipmap.ic_default_wide);
        // String.valueOf is needed because an int passed straight to setText picks the overload
        // that treats it as a string resource id.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_browse, String.valueOf(item.getBrowse_num()));
    }

    /**
     * Clears the adapter's own data list in place, then calls notifyDataSetChanged so the
     * RecyclerView drops the rows it still shows.
     */
    public void clear() {
        getData().clear();
        notifyDataSetChanged();
    }
}
