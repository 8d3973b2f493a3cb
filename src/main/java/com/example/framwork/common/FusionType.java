package com.example.framwork.common;

import android.Manifest;

/**
 * 公共常量
 */
public class FusionType {
    /**
     * 蓝牙搜索、连接所需的运行时权限（Android 12 起）
     */
    public static final String[] BLUETOOTH = {
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT
    };
}
