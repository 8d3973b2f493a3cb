/*
 * Implements the network framework's two response hooks, and both return false for every response,
 * flag and request code.
 */
package com.ixvera.easyLoseWeight.listener;

import android.content.Context;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.FilterExecuteLinstener;

public class FilterExecuteListener implements FilterExecuteLinstener {
    @Override
    public boolean filterOperation(Context context, BaseResponseBean data, boolean map, int requestCode) {
        return false;
    }

    @Override
    public boolean logoutOfDate(BaseResponseBean response, int requestCode) {
        return false;
    }
}
