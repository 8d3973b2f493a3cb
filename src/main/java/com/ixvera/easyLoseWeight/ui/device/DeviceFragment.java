/*
 * Shows the user's bound devices, or recommended goods when none are bound, and lets the user
 * unbind a device or start a Bluetooth weight measurement. A reload through
 * BindDevicePresenter.getBindDevice is started by view setup, pull-to-refresh, EventBus refresh
 * events and a finished unbind. The presenter answers through getBindDevice or getBindDeviceError,
 * which switch the bound and empty panels. A measurement goes weightMeasurement → Bluetooth enable
 * (onActivityResult) → location permission (onRequestPermissionsResult) → connectDevice, carrying
 * its inputs in the device fields between those steps. Incoming EventBus events later dismiss
 * progressHUD.
 */
package com.ixvera.easyLoseWeight.ui.device;

import android.Manifest;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseFragment;
import com.ixvera.easyLoseWeight.common.Goto;
import com.ixvera.easyLoseWeight.model.MessageEvent;
import com.ixvera.easyLoseWeight.pop.TipsPopu;
import com.ixvera.easyLoseWeight.ui.device.adapter.BindDeviceAdapter;
import com.ixvera.easyLoseWeight.ui.device.bean.BindDeviceBean;
import com.ixvera.easyLoseWeight.ui.device.presenter.BindDevicePresenter;
import com.ixvera.easyLoseWeight.ui.shopping.adapter.RecommendGoodsAdapter;
import com.ixvera.easyLoseWeight.utils.BluetoothServiceUtils;
import com.ixvera.easyLoseWeight.utils.Constant;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.utils.DateUtil;
import com.example.framwork.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设备
 */
public class DeviceFragment extends BaseFragment implements BindDevicePresenter.BindDeviceView, OnRefreshListener, OnItemChildClickListener {
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.empty_device_view)
    View emptyDeviceView;
    @BindView(R.id.rl_bind_device)
    RelativeLayout rlBindDevice;
    @BindView(R.id.rl_empty_view)
    RelativeLayout rlEmpeyView;
    @BindView(R.id.tv_add_device_rl)
    TextView tvAddDeviceRl;
    @BindView(R.id.srl_message)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    private BindDevicePresenter mPresenter;
    private BindDeviceAdapter mAdapter;
    private BindDeviceBean mBindDeviceBean;
    private ProgressDialog mProgressDialog;
    /**
     * Measurement inputs copied from the tapped row by weightMeasurement. They live in fields
     * because the flow may resume in onActivityResult or onRequestPermissionsResult, where the row
     * is no longer at hand, and connectDevice reads them there.
     */
    private int deviceAge, deviceHeight;
    private String deviceSex;
    private String deviceCode;
    /**
     * Both location permissions are requested together, but onRequestPermissionsResult acts only
     * on the fine-location result.
     */
    private String[] mPermissionList = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    public static DeviceFragment getInstance() {
        return new DeviceFragment();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_device;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new BindDeviceAdapter();
        rvContent.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        mPresenter = new BindDevicePresenter(mActivity, this);
        // The first load happens only when a user is present; otherwise the layout stays as
        // inflated until a refresh event or a pull-to-refresh.
        if (null != userInfo) mPresenter.getBindDevice(userInfo.getUser_id());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @OnClick({R.id.tv_add_device, R.id.tv_add_device_rl})
    public void onViewClicked(View view) {
        // Both ids, the button in the empty panel and the one beside the bound list, open the same
        // add-device screen.
        switch (view.getId()) {
            case R.id.tv_add_device:
            case R.id.tv_add_device_rl:
                Goto.goAddNewDeviceActivity(mActivity);
                break;
        }
    }

    /**
     * Runs on the main thread, so branches may touch views and dialogs directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(MessageEvent event) {
        //接收订阅
        if (event.getType() == Constant.REFRESH_DEVICE_DATA) {
            mPresenter.getBindDevice(userInfo.getUser_id());
        } else if (event.getType() == Constant.REFRESH_BODY_FAT_SCALE) {
            // Measurement-related events only close the progress dialog; the displayed data is not
            // reloaded here.
            if (null != progressHUD && progressHUD.isShowing()) {
                progressHUD.dismiss();
            }
        } else if (event.getType() == Constant.REFRESH_NO_DATA) {
            if (null != progressHUD && progressHUD.isShowing()) {
                progressHUD.dismiss();
            }
        } else if (event.getType() == Constant.REFRESH_BODY_FAT_SCALE) {
            if (null != progressHUD && progressHUD.isShowing()) {
                progressHUD.dismiss();
            }
        } else if (event.getType() == Constant.REFRESH_DEVICE) {//刷新页面
            Log.e("ywh", "刷新设备信息------");
            if (null != userInfo) mPresenter.getBindDevice(userInfo.getUser_id());
        } else if (event.getType() == 281) {//体重测量结果
            // The event data must be a String holding the weight text, or the cast throws
            // ClassCastException.
            showProgress("体重为：" + (String) event.getData());
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh animation is ended by getBindDevice or getBindDeviceError when the presenter
        // answers.
        if (null != userInfo) mPresenter.getBindDevice(userInfo.getUser_id());
    }

    @Override
    public void getBindDevice(BindDeviceBean bindDeviceBean) {
        mBindDeviceBean = bindDeviceBean;
        refreshLayout.finishRefresh(true);
        // An is_bind_device value of 0 shows the empty-device panel with recommended goods; any
        // other value shows the bound-device list.
        if (bindDeviceBean.getIs_bind_device() == 0) {
            rlBindDevice.setVisibility(View.GONE);
            rlEmpeyView.setVisibility(View.VISIBLE);
            emptyDeviceView.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.VISIBLE);
            tvAddDeviceRl.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            initAdapter(bindDeviceBean.getGoods_info());
        } else {
            rlBindDevice.setVisibility(View.VISIBLE);
            rlEmpeyView.setVisibility(View.GONE);
            emptyDeviceView.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            tvAddDeviceRl.setVisibility(View.VISIBLE);
            List<BindDeviceBean.Bind_device_info> list = bindDeviceBean.getBind_device_info();
            // With the bound flag set but an empty or null list, emptyView is shown and the
            // adapter keeps whatever rows it held before.
            if (list != null && list.size() > 0) {
                mAdapter.setList(list);
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds a fresh goods adapter on each call. goods_infos must be non-null, because its size is
     * logged before setList.
     */
    private void initAdapter(List<BindDeviceBean.Goods_info> goods_infos) {
        rvGoods.setLayoutManager(new LinearLayoutManager(mActivity));
        RecommendGoodsAdapter recommendGoodsAdapter = new RecommendGoodsAdapter();
        rvGoods.setAdapter(recommendGoodsAdapter);
        Log.e("ywh", "goods_infos---" + goods_infos.size());
        recommendGoodsAdapter.setList(goods_infos);
        recommendGoodsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_see_detail) {
                    // Reads the goods id from the adapter's current data at the clicked position.
                    List<BindDeviceBean.Goods_info> list = recommendGoodsAdapter.getData();
                    //团购商品详情
                    Goto.goGroupGoodsDetailActivity(mActivity, list.get(position).getId());
                }
            }
        });
    }

    /**
     * Confirming calls the presenter's unbind. Its success arrives in getUnbindDevice, which
     * reloads the list.
     */
    public void showUnbindTips(String deviceId) {
        String tips = getResources().getString(R.string.text_unbind);
        String cancel = getResources().getString(R.string.text_cancel);
        String confirm = getResources().getString(R.string.text_confirm);
        TipsPopu unbindPopu = new TipsPopu(mActivity);
        unbindPopu.setContent(tips)
                .setTitle("解除绑定")
                .setNagtive(cancel)
                .setPositive(confirm)
                .setOnConfirmListener(new TipsPopu.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        if (null != userInfo)
                            mPresenter.getUnbindDevice(userInfo.getUser_id(), deviceId);
                    }
                }).setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
    }

    @Override
    public void getUnbindDevice() {
        // Reloads so the unbound device disappears and the panels switch to the empty state if it
        // was the last one.
        mPresenter.getBindDevice(userInfo.getUser_id());
    }

    @Override
    public void getBindDeviceError() {
        // Ends both refresh and load-more, then shows the same panels as the no-device case. The
        // goods list is not refilled and keeps its earlier contents.
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);
        rlBindDevice.setVisibility(View.GONE);
        rlEmpeyView.setVisibility(View.VISIBLE);
        emptyDeviceView.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.VISIBLE);
        tvAddDeviceRl.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // This listener is set only on mAdapter, so its data items are Bind_device_info rows.
        BindDeviceBean.Bind_device_info bind_device_info = (BindDeviceBean.Bind_device_info) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.tv_weigh://称重
                weightMeasurement(bind_device_info);
                break;
            case R.id.tv_unbind://解绑
                showUnbindTips(bind_device_info.getDevice_id());
                break;
        }
    }

    /**
     * 开始测量身体各项指数
     */
    private void weightMeasurement(BindDeviceBean.Bind_device_info bind_device_info) {
        // Checks age, sex, height and birthplace in that order. The first missing value shows a
        // toast, opens the health-records screen and stops. getAge gives -1 for an unparseable
        // birthday and 0 for under one year, and both are rejected.
        int age = getAge(bind_device_info.getBirthday());
        if (age <= 0) {//没有设置年龄
            ToastUtil.show(mActivity, "请先完善健康档案的出生年月");
            Goto.goHealthRecordsActivity(mActivity);
            return;
        }
        if (TextUtils.isEmpty(bind_device_info.getDevice_sex())) {//性别
            ToastUtil.show(mActivity, "请先完善健康档案的性别信息");
            Goto.goHealthRecordsActivity(mActivity);
            return;
        }

        int height;
        // Accepts "170cm" (the "cm" is stripped, giving 170) or "170". Other text such as "170.5"
        // makes parseInt throw NumberFormatException, which is not caught here.
        if (!TextUtils.isEmpty(bind_device_info.getDevice_height())) {
            if (bind_device_info.getDevice_height().contains("cm")) {
                height = Integer.parseInt(bind_device_info.getDevice_height().replace("cm", ""));
            } else {
                height = Integer.parseInt(bind_device_info.getDevice_height());
            }
        } else {//没有设置身高
            ToastUtil.show(mActivity, "请先完善健康档案的身高信息");
            Goto.goHealthRecordsActivity(mActivity);
            return;
        }
        if (TextUtils.isEmpty(bind_device_info.getProvince_name())) {//出生地
            ToastUtil.show(mActivity, "请先完善健康档案的出生地");
            Goto.goHealthRecordsActivity(mActivity);
            return;
        }
        // The fields are written only after every check passes, so a later callback never sees a
        // half-filled set from this row.
        deviceAge = age;
        deviceHeight = height;
        deviceSex = bind_device_info.getDevice_sex();
        deviceCode = bind_device_info.getDevice_code();
        if (isBluetoothOpen()) {//判断蓝牙是否开启
            startWeightMeasurement();
        } else {
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            intent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 300);
            // Started from this fragment, so the result comes back to its onActivityResult, whose
            // case for the same code must match.
            startActivityForResult(intent, Constant.REQUEST_START_BLUETOOTH_DEVICE);
        }
    }

    private void startWeightMeasurement() {
        // From API 23 on, fine location must be granted at runtime before connecting; below that,
        // the connection starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//android 6.0以上的系统需要动态获取权限
            if (mActivity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // The request code must match onRequestPermissionsResult. The connection then
                // continues from that callback rather than here.
                requestPermissions(mPermissionList, Constant.PERMISSION_REQUEST_CODE_HOME);
                return;
            } else {
                connectDevice();
            }
        } else {
            connectDevice();
        }
    }

    private void connectDevice() {
        // The dialog stays up until a REFRESH_BODY_FAT_SCALE or REFRESH_NO_DATA event dismisses
        // it.
        showProgress();
        BluetoothServiceUtils.bindService(mActivity, deviceAge, deviceHeight, deviceSex, deviceCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case Constant.PERMISSION_REQUEST_CODE_HOME:
                // Scans the parallel permissions and results arrays for fine location. It connects
                // only when that is granted; a denial does nothing, and the coarse-location result
                // is ignored.
                for (int i = 0; i < permissions.length; i++) {
                    if (permissions[i].equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {//允许
                            connectDevice();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("ywh","onActivityResult---");
        switch (requestCode) {
            //请求开启蓝牙后返回
            case Constant.REQUEST_START_BLUETOOTH_DEVICE:
                // Measurement only continues if Bluetooth is now on.
                if (isBluetoothOpen()) {
                    startWeightMeasurement();
                }
                break;
        }
    }

    private boolean checkGPSIsOpen() {
        LocationManager locationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private boolean isBluetoothOpen() {
        // Returns false when the device has no Bluetooth adapter, which sends weightMeasurement to
        // the enable request.
        BluetoothManager bluetoothManager = (BluetoothManager) mActivity.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        if (null != bluetoothAdapter) {
            return bluetoothAdapter.isEnabled();
        }
        return false;
    }

    /**
     * Counts full years since the birthday parsed with DateUtil.FORMAT_YMD. Example: a year
     * difference of 34, birth month and current month both 6, birth day 15 and current day 14
     * gives 34 − 1 = 33. Unparseable text returns -1.
     */
    private int getAge(String birthday) {
        Log.e("ywh", "birthday---" + birthday);
        SimpleDateFormat sdf = new SimpleDateFormat(DateUtil.FORMAT_YMD);
        int age;
        try {
            Date date = sdf.parse(birthday);
            // Date.getYear counts from 1900 and getMonth is zero-based, hence the +1900 and +1;
            // Calendar.MONTH is zero-based too.
            int year = date.getYear() + 1900;
            int monty = date.getMonth() + 1;
            int day = date.getDate();
            Log.e("ywh", "year--" + year + "month---" + monty);
            Calendar now = Calendar.getInstance();
            int currYear = now.get(Calendar.YEAR);
            int currMonth = now.get(Calendar.MONTH) + 1;
            int currDay = now.get(Calendar.DAY_OF_MONTH);
            Log.e("ywh", "currYear--" + currYear + "currMonth---" + currMonth);
            age = currYear - year;
            if (currMonth < monty) {
                age--;
            } else if (currMonth == monty) {
                if (currDay < day) {
                    age--;
                }
            }
            return age;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }
}
