/*
 * Lists saved addresses as one line of text, and the default address gets its own icon and dark
 * text while the others get a plain icon and light gray text.
 */
package com.ixvera.easyLoseWeight.adapter;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.ui.mine.bean.AddressListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class SelectorAddressAdapter extends CommonQuickAdapter<AddressListBean.Records> {
    public SelectorAddressAdapter() {
        super(R.layout.layout_selector_address_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListBean.Records item) {
        // The three area fields and the detail are joined with no separator, and any null field
        // would show as "null".
        helper.setText(R.id.tv_title, item.getAreap() + item.getAreac() + item.getAreax() + item.getAddress_detail());

        // The flag must be non-null, because equals is called on it; only the exact string "1"
        // counts as the default.
        if (item.getDefault_flag().equals("1")) {
            helper.setImageResource(R.id.iv_location, R.mipmap.ic_address_default);

            helper.setTextColor(R.id.tv_title, helper.itemView.getContext()
                    .getResources().getColor(R.color.color_333333));
        } else {

            helper.setImageResource(R.id.iv_location, R.mipmap.ic_address);

            helper.setTextColor(R.id.tv_title, helper.itemView.getContext()
                    .getResources().getColor(R.color.color_999999));
        }
    }
}
