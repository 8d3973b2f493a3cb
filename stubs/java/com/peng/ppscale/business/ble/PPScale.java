/* Stand-in for the LeFu scale SDK's PPScale (not served): a plain device stand-in. The one scale it
   can find is described by com.peng.ppscale.PPScaleSettings. A search reports Searching; when the
   scale is searchable (and, with a device list, its mac is in the list) it is found, connected
   (Connecting, Connected, firmware and battery info), sends the readings while the weight settles
   (monitorProcessData) and then the locked reading with the body values for the user model
   (monitorLockData); otherwise the search times out. Everything is delivered on the main looper,
   PPScaleSettings.stepDelayMs apart. stopSearch and disConnect end the session and report it. */
package com.peng.ppscale.business.ble;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.peng.ppscale.PPScaleSettings;
import com.peng.ppscale.business.ble.listener.PPBleStateInterface;
import com.peng.ppscale.business.ble.listener.ProtocalFilterImpl;
import com.peng.ppscale.business.device.PPDeviceType;
import com.peng.ppscale.business.state.PPBleWorkState;
import com.peng.ppscale.vo.PPBodyBaseModel;
import com.peng.ppscale.vo.PPBodyFatModel;
import com.peng.ppscale.vo.PPDeviceModel;
import com.peng.ppscale.vo.PPUserModel;

import java.util.ArrayList;
import java.util.List;

public class PPScale {
    /** The share of the weight each settling reading shows before the lock. */
    private static final double[] SETTLING = {0.6, 0.9, 1.0};

    private enum Stage { IDLE, SEARCHING, CONNECTING, CONNECTED }

    private final Context context;
    private final ProtocalFilterImpl protocalFilter;
    private final BleOptions bleOptions;
    private final List<String> deviceList;
    private final PPUserModel userModel;
    private final PPBleStateInterface bleStateInterface;
    /** Session steps; cleared when the session ends. */
    private final Handler sessionHandler = new Handler(Looper.getMainLooper());
    /** State reports, which outlive the session they end. */
    private final Handler reportHandler = new Handler(Looper.getMainLooper());
    private Stage stage = Stage.IDLE;
    private PPDeviceModel device;

    private PPScale(Builder builder) {
        context = builder.context;
        protocalFilter = builder.protocalFilter == null ? new ProtocalFilterImpl() : builder.protocalFilter;
        bleOptions = builder.bleOptions == null ? new BleOptions.Builder().build() : builder.bleOptions;
        deviceList = builder.deviceList == null ? new ArrayList<String>() : new ArrayList<>(builder.deviceList);
        userModel = builder.userModel;
        bleStateInterface = builder.bleStateInterface;
    }

    /** Searches for the scale for at most timeoutMs, then connects to it and reads it. */
    public void startSearchBluetoothScaleWithMacAddressList(int timeoutMs) {
        sessionHandler.removeCallbacksAndMessages(null);
        stage = Stage.SEARCHING;
        device = null;
        reportState(PPBleWorkState.PPBleWorkStateSearching, null);
        final long step = PPScaleSettings.stepDelayMs;
        if (scaleInReach()) {
            final PPDeviceModel found = new PPDeviceModel(PPScaleSettings.mac, PPScaleSettings.name,
                    PPScaleSettings.impedance > 0 ? PPDeviceType.PPDeviceTypeBodyFat : PPDeviceType.PPDeviceTypeWeight,
                    PPScaleSettings.firmwareVersion, PPScaleSettings.batteryPower);
            final double weightKg = PPScaleSettings.weightKg;
            final int impedance = PPScaleSettings.impedance;
            sessionHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    stage = Stage.CONNECTING;
                    device = found;
                    notifyState(PPBleWorkState.PPBleWorkStateConnecting, found);
                }
            }, step);
            sessionHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    stage = Stage.CONNECTED;
                    notifyState(PPBleWorkState.PPBleWorkStateConnected, found);
                    if (protocalFilter.getDeviceInfoInterface() != null) {
                        protocalFilter.getDeviceInfoInterface().softwareRevision(found);
                        protocalFilter.getDeviceInfoInterface().batteryPower(found);
                    }
                }
            }, 2 * step);
            for (int i = 0; i < SETTLING.length; i++) {
                final double reading = Math.round(weightKg * SETTLING[i] * 10) / 10.0;
                sessionHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (protocalFilter.getPPProcessDateInterface() != null) {
                            protocalFilter.getPPProcessDateInterface().monitorProcessData(
                                    new PPBodyBaseModel(reading, 0, bleOptions.getUnitType(), found.getDeviceName()), found);
                        }
                    }
                }, (3 + i) * step);
            }
            sessionHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (protocalFilter.getPPLockDataInterface() != null) {
                        protocalFilter.getPPLockDataInterface().monitorLockData(
                                new PPBodyFatModel(weightKg, impedance, bleOptions.getUnitType(), found.getDeviceName(), userModel),
                                found);
                    }
                }
            }, (3 + SETTLING.length) * step);
        } else {
            sessionHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    stage = Stage.IDLE;
                    notifyState(PPBleWorkState.PPBleWorkSearchTimeOut, null);
                }
            }, timeoutMs);
        }
    }

    /** Ends a search that has not found the scale yet (reports PPBleStateSearchCanceled). */
    public void stopSearch() {
        if (stage == Stage.SEARCHING) {
            sessionHandler.removeCallbacksAndMessages(null);
            stage = Stage.IDLE;
            reportState(PPBleWorkState.PPBleStateSearchCanceled, null);
        }
    }

    /** Drops the connection to the scale, if any (reports PPBleWorkStateDisconnected). */
    public void disConnect() {
        if (stage == Stage.CONNECTING || stage == Stage.CONNECTED) {
            sessionHandler.removeCallbacksAndMessages(null);
            stage = Stage.IDLE;
            reportState(PPBleWorkState.PPBleWorkStateDisconnected, device);
        }
    }

    private boolean scaleInReach() {
        if (!PPScaleSettings.searchable || PPScaleSettings.mac == null) {
            return false;
        }
        if (deviceList.isEmpty()) {
            return true;
        }
        for (String mac : deviceList) {
            if (PPScaleSettings.mac.equalsIgnoreCase(mac)) {
                return true;
            }
        }
        return false;
    }

    /** Reports a state from a public call: posted, so it arrives on the main looper in order. */
    private void reportState(final PPBleWorkState state, final PPDeviceModel deviceModel) {
        reportHandler.post(new Runnable() {
            @Override
            public void run() {
                notifyState(state, deviceModel);
            }
        });
    }

    /** Reports a state at once (from a session step, already on the main looper). */
    private void notifyState(PPBleWorkState state, PPDeviceModel deviceModel) {
        if (bleStateInterface != null) {
            bleStateInterface.monitorBluetoothWorkState(state, deviceModel);
        }
    }

    public static class Builder {
        private final Context context;
        private ProtocalFilterImpl protocalFilter;
        private BleOptions bleOptions;
        private List<String> deviceList;
        private PPUserModel userModel;
        private PPBleStateInterface bleStateInterface;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setProtocalFilterImpl(ProtocalFilterImpl protocalFilter) {
            this.protocalFilter = protocalFilter;
            return this;
        }

        public Builder setBleOptions(BleOptions bleOptions) {
            this.bleOptions = bleOptions;
            return this;
        }

        /** Only scales with these macs are found; all scales when empty or not set. */
        public Builder setDeviceList(List<String> deviceList) {
            this.deviceList = deviceList;
            return this;
        }

        public Builder setUserModel(PPUserModel userModel) {
            this.userModel = userModel;
            return this;
        }

        public Builder setBleStateInterface(PPBleStateInterface bleStateInterface) {
            this.bleStateInterface = bleStateInterface;
            return this;
        }

        public PPScale build() {
            return new PPScale(this);
        }
    }
}
