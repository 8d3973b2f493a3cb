/*
 * Renders each bound device as a list row: a cover image with a wide placeholder, its title, its
 * type text and its bind time formatted with DateUtil's FORMAT_YMD pattern after a fixed label.
 * The weigh and unbind buttons are registered as child click targets, so taps on them reach the
 * hosting screen's child-click listener rather than the row's own click.
 */
package com.ixvera.easyLoseWeight.ui.device.adapter;

import android.text.Html;
import android.widget.ImageView;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.ui.device.bean.BindDeviceBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.DateUtil;

public class BindDeviceAdapter extends CommonQuickAdapter<BindDeviceBean.Bind_device_info> {


    public BindDeviceAdapter() {
        super(R.layout.item_bind_device);
        addChildClickViewIds(R.id.tv_weigh,R.id.tv_unbind);
    }

    @Override
    protected void convert(BaseViewHolder helper, BindDeviceBean.Bind_device_info item) {
        ImageView iv_scales = helper.getView(R.id.iv_scales);
        ImageLoaderUtils.display(helper.itemView.getContext(), iv_scales, item.getThumb(), R.mipmap.ic_default_wide);
        helper.setText(R.id.tv_scales_name,item.getDevice_title());
        // The type string goes through Html.fromHtml, so any markup in it is shown as styling
        // instead of literal tags.
        helper.setText(R.id.tv_device_type,Html.fromHtml(item.getDevice_type()));
        helper.setText(R.id.tv_time,"绑定时间："+DateUtil.getInstance().longToDate(item.getDevice_time(),DateUtil.FORMAT_YMD));
    }
}
