package com.ixvera.easyLoseWeight.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * description：recyclerview  长按 item
 */
public interface OnItemLongClickListener {

	/**
	 * 子条目长按
	 * @param holder
	 * @param position
	 * @param view
	 */
	void onItemLongClick(RecyclerView.ViewHolder holder, int position, View view);
}
