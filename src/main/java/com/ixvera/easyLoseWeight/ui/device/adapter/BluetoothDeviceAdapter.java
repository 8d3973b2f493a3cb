/*
 * Shows each DeviceModel as a row holding only its device name, using the item_bluetooth_device
 * layout; no child click targets are registered.
 */
package com.ixvera.easyLoseWeight.ui.device.adapter;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.ui.device.bean.DeviceModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class BluetoothDeviceAdapter extends CommonQuickAdapter<DeviceModel> {

    public BluetoothDeviceAdapter() {
        super(R.layout.item_bluetooth_device);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceModel item) {
        helper.setText(R.id.tv_device_name,item.getDeviceName());
    }
}
