/*
 * Binds each product review row: the reviewer's avatar, nickname, time and text, a five-star score
 * and a grid of attached photos. Avatar and photo paths both pass through Constants.createPhotoUrl
 * before loading. clear() empties the backing list and redraws the whole list.
 */
package com.ixvera.easyLoseWeight.ui.device.adapter;

import android.widget.ImageView;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.Constants;
import com.ixvera.easyLoseWeight.ui.device.bean.AllReviewsBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.previewlibrary.wight.NineGridTestLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ShopGoodsEvaAdapter extends CommonQuickAdapter<AllReviewsBean.Records> {
    public ShopGoodsEvaAdapter() {
        super(R.layout.item_shop_goods_eva);
    }

    @Override
    protected void convert(BaseViewHolder holder, AllReviewsBean.Records item) {
        CircleImageView ivUser = holder.findView(R.id.iv_user);
        ImageLoaderUtils.display(getContext(), ivUser, Constants.createPhotoUrl(item.getUser_avatar()));
        holder.setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_time, item.getCreate_time())
                .setText(R.id.tv_content, item.getContent());
        // Every star is first reset to the empty image, because a recycled holder still shows the
        // stars lit for its previous row; without this, a 2-star review could show five lit stars.
        setStart(holder.getView(R.id.iv_star_5), holder.getView(R.id.iv_star_4), holder.getView(R.id.iv_star_3), holder.getView(R.id.iv_star_2), holder.getView(R.id.iv_star_1));
        // Light up as many stars as the score, falling through to the lower ones
        switch (item.getScore()) {
            // A score of 3 enters at case 3 and falls through to stars 3, 2 and 1. Any score
            // outside 1 to 5, including 0, matches no case and leaves all five empty.
            case 5:
                holder.setImageResource(R.id.iv_star_5, R.mipmap.ic_shop_eva_star);
            case 4:
                holder.setImageResource(R.id.iv_star_4, R.mipmap.ic_shop_eva_star);
            case 3:
                holder.setImageResource(R.id.iv_star_3, R.mipmap.ic_shop_eva_star);
            case 2:
                holder.setImageResource(R.id.iv_star_2, R.mipmap.ic_shop_eva_star);
            case 1:
                holder.setImageResource(R.id.iv_star_1, R.mipmap.ic_shop_eva_star);
                break;
        }
        NineGridTestLayout nvView = holder.findView(R.id.nv_view);
        List<String> mlist = new ArrayList<>();
        // A new list is built on every bind, so the grid never keeps photos from another row. An
        // empty image list gives the grid an empty URL list.
        for (int i = 0; i < item.getImage_url_list().size(); i++) {
            mlist.add(Constants.createPhotoUrl(item.getImage_url_list().get(i).getImgUrl()));
        }
        nvView.setUrlList(mlist);
    }

    /**
     * Varargs helper that sets each view it is given to the empty-star image. Order does not
     * matter.
     */
    private void setStart(ImageView... imageViews) {
        for (ImageView imageView : imageViews) {
            imageView.setImageResource(R.mipmap.ic_shop_eva_star_false);
        }
    }

    /**
     * Empties the adapter's own data list in place, then calls notifyDataSetChanged so the
     * RecyclerView drops every row; use it before loading a fresh set of reviews.
     */
    public void clear() {
        getData().clear();
        notifyDataSetChanged();
    }
}
