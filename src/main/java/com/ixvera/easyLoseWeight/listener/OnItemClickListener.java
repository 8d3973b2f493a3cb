/*
 * Callback that receives a View together with an int position for an item click.
 */
package com.ixvera.easyLoseWeight.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
