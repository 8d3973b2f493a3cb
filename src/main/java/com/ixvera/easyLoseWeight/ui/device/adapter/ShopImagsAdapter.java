/*
 * Shows each shop image in a ShapeableImageView, loading its URL with a wide placeholder. The
 * image view itself is registered as a child click target, so taps on it reach the host's
 * child-click listener together with the item position.
 */
package com.ixvera.easyLoseWeight.ui.device.adapter;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.ui.information.bean.ShopProfileBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.google.android.material.imageview.ShapeableImageView;

public class ShopImagsAdapter extends CommonQuickAdapter<ShopProfileBean.ShopImagesBean> {
    public ShopImagsAdapter() {
        super(R.layout.layout_shaop_iamgs_item);
        addChildClickViewIds(R.id.siv_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopProfileBean.ShopImagesBean item) {
        ShapeableImageView image = helper.getView(R.id.siv_message);
        ImageLoaderUtils.display(getContext()
                , image, item.getShop_image(), R.mipmap.ic_default_wide);
    }
}
