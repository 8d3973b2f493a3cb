/*
 * Binds each saved delivery address record to a row with its label, recipient name and title,
 * phone, default marker and full address. The delete, default marker and edit views are registered
 * as child click views, so taps on them go to the list's child click listener instead of being
 * handled here.
 */
package com.ixvera.easyLoseWeight.ui.mine.adapter;

import android.widget.ImageView;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.ui.mine.bean.AddressListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class MyLocationAdapter extends CommonQuickAdapter<AddressListBean.Records> {
    public MyLocationAdapter() {
        super(R.layout.item_my_location);
        addChildClickViewIds(R.id.tv_delete, R.id.cb_default_location,R.id.tv_edit);
    }

    @Override
    protected void convert(BaseViewHolder holder, AddressListBean.Records stringItemEntity) {
        // A null or blank label hides the tag with setGone, and a row with a label makes it
        // visible again, so a recycled row never keeps an old label.
        if (stringItemEntity.getAddress_label_name() != null && !stringItemEntity.getAddress_label_name().isEmpty()) {
            holder.setVisible(R.id.tv_home, true);
            holder.setText(R.id.tv_home, stringItemEntity.getAddress_label_name());
        } else {
            holder.setGone(R.id.tv_home, true);
        }

        String sex = "";
        // Only a sex value of "1" gets the 先生 suffix. Any other value, null included, gets 女士, and
        // the constant-first equals never throws.
        if ("1".equals(stringItemEntity.getSex())) {
            sex = "(先生)";
        } else {
            sex = "(女士)";
        }

        holder.setText(R.id.tv_phone, stringItemEntity.getReciver_telephone());
        holder.setText(R.id.tv_name, stringItemEntity.getReciver_name() + sex);
        ImageView imageView = (ImageView) holder.getView(R.id.cb_default_location);
        if (stringItemEntity.getDefault_flag().equals("1")) {
            imageView.setImageResource(R.mipmap.icon_rb_checked_yes);
        } else {
            //未选中
            imageView.setImageResource(R.mipmap.icon_rb_checked_no);
        }

        // The four address parts are joined directly, with no separator between them.
        holder.setText(R.id.tv_location, stringItemEntity.getAreap()
                + stringItemEntity.getAreac()
                + stringItemEntity.getAreax()
                + stringItemEntity.getAddress_detail());


    }
}
