/*
 * Single-method callback interface that hands a View to whatever implements it.
 */
package com.ixvera.easyLoseWeight.listener;

import android.view.View;

/**
 * description ：设置自定义layout
 */

public interface CustomListener {
    void customLayout(View v);
}
