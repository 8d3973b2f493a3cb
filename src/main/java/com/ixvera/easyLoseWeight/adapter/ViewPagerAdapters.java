/*
 * Pages through a list of image resource IDs, one ImageView per page, and reports taps on a page
 * through an optional listener with the page position. The list is given after construction
 * through setList, and a null list counts as zero pages. Each holder's view is bound with
 * ButterKnife when it is created.
 */
package com.ixvera.easyLoseWeight.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.easyLoseWeight.R;

import java.util.List;

public class ViewPagerAdapters extends RecyclerView.Adapter<ViewPagerAdapters.ViewPagerViewHolder> {
    private Context context;
    private List<Integer> list;

    public ViewPagerAdapters(Context context) {
        this.context = context;
    }

    /**
     * The adapter is not notified here, so the caller must call a notify method after replacing
     * the list.
     */
    public void setList(List<Integer> list) {
        this.list = list;
    }

    @Override
    public ViewPagerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewPagerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_viewpager, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewPagerViewHolder holder, int position) {
        // Each list entry is used directly as a drawable resource ID.
        holder.ivImage.setImageResource(list.get(position));
        holder.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickLisntener != null) {
                    // The position passed is the one captured at bind time, so it goes stale if
                    // items move without a rebind.
                    onClickLisntener.onClick(position);
                }
            }
        });
    }

    public interface onClickLisntener {
        void onClick(int position);
    }

    private onClickLisntener onClickLisntener;

    public void setOnClickLisntener(ViewPagerAdapters.onClickLisntener onClickLisntener) {
        this.onClickLisntener = onClickLisntener;
    }

    @Override
    public int getItemCount() {
        // A list that was never set yields zero pages instead of throwing.
        return list == null ? 0 : list.size();
    }

    class ViewPagerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView ivImage;

        public ViewPagerViewHolder(View itemView) {
            super(itemView);
            // This fills ivImage through the generated
            // ViewPagerAdapters$ViewPagerViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
