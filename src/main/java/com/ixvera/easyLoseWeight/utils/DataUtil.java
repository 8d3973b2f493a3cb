/*
 * Keeps one process-wide instance, created lazily by util(), that holds the PPUserModel passed to
 * setUserModel.
 */
package com.ixvera.easyLoseWeight.utils;

import com.peng.ppscale.vo.PPUserModel;

/**
 * 进程内共用的数据：当前称重所用的用户资料
 */
public class DataUtil {
    private static volatile DataUtil instance;
    private PPUserModel userModel;

    private DataUtil() {
    }

    /**
     * Double-checked locking; the volatile field makes the fully built instance visible to other
     * threads.
     */
    public static DataUtil util() {
        if (instance == null) {
            synchronized (DataUtil.class) {
                if (instance == null) {
                    instance = new DataUtil();
                }
            }
        }
        return instance;
    }

    public void setUserModel(PPUserModel userModel) {
        this.userModel = userModel;
    }
}
