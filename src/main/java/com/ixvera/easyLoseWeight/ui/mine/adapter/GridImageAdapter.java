/*
 * Backs a RecyclerView grid of picked media items that ends with an add tile. getItemCount reports
 * one extra slot while the list holds fewer than selectMax items, and getItemViewType marks the
 * slot at index list.size() as TYPE_CAMERA. onBindViewHolder turns that slot into an add button
 * and every other slot into a thumbnail with a delete icon. The thumbnail image comes from a
 * remote URL or from a cut, compressed or original local path. The list is the one passed to
 * setList, shared by reference and changed in place by delete and remove; the add and delete
 * callbacks only report taps and never remove items themselves.
 */
package com.ixvera.easyLoseWeight.ui.mine.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.listener.OnItemClickListener;
import com.ixvera.easyLoseWeight.listener.OnItemLongClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 自定义适配器
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final String TAG = "PictureSelector";
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    /**
     * Cap on picked items: with the default 9, a list of 9 gets no add tile, while a list of 3
     * gets one at index 3.
     */
    private int selectMax = 9;
    private LayoutInflater mInflater;
    /**
     * Starts empty so getItemCount works before setList; after setList the adapter and the caller
     * hold the same list object.
     */
    private List<LocalMedia> list = new ArrayList<>();
    private int type;
    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;

    /**
     * Receives taps on the add tile (onAddPicClick) and on any picture thumbnail (onPicClick); it
     * is only set through the constructor.
     */
    private onAddPicClickListener mOnAddPicClickListener;

    /**
     * Optional; while it is null, taps on the delete icon do nothing.
     */
    private OnIvDelClick mOnIvDelClick;

    /**
     * Reports the delete icon tap with the position captured when the row was last bound; the
     * listener decides whether to call delete.
     */
    public interface OnIvDelClick {
        void onIvDelClick(View view, int position);
    }

    public interface onAddPicClickListener {
        void onAddPicClick();

        void onPicClick();
    }

    /**
     * The inflater is taken from the given context once and reused for every row.
     */
    public GridImageAdapter(Context context, int type, onAddPicClickListener onAddPicClickListener) {
        this.type = type;
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = onAddPicClickListener;
    }


    /**
     * Removes the item, then notifies a removal and a range change from position spanning
     * list.size() items, so the rows after it rebind and refresh their captured positions. For
     * example, with 4 items, delete(1) leaves 3 items and rebinds the range (1, 3). NO_POSITION
     * and positions at or past the end are ignored, and exceptions are printed rather than thrown.
     */
    public void delete(int position) {
        try {
            if (position != RecyclerView.NO_POSITION && list.size() > position) {

                list.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, list.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    /**
     * Falls back to a new empty list when list is null; that list is not stored, so anything added
     * to it is lost.
     */
    public List<LocalMedia> getData() {
        return list == null ? new ArrayList<LocalMedia>() : list;
    }

    /**
     * Removes the item without notifying the RecyclerView, so the caller must call a notify method
     * for the grid to refresh.
     */
    public void remove(int position) {
        if (list != null && position < list.size()) {
            list.remove(position);
        }
    }

    @Override
    public int getItemCount() {

        Log.e("ywh", "getItemCount--" + list.size());
        // Adds the add tile only while there is room: 3 of 9 gives 4 slots, and 9 of 9 gives 9.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {


        // Only the slot at index list.size() is the add tile, and that slot exists only when
        // getItemCount added one.
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types use the same layout; onBindViewHolder tells them apart by view type.
        View view = mInflater.inflate(R.layout.gv_filter_image, parent, false);
        GridImageAdapter.ViewHolder viewHolder = new GridImageAdapter.ViewHolder(view);
        return viewHolder;
    }

    /**
     * 创建ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        TextView tvDuration;
        ImageView mIvDel;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
            tvDuration = view.findViewById(R.id.tv_duration);
        }
    }

    /**
     * True only for the slot just after the last media item.
     */
    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    /**
     * 设置选择的图片
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Log.e("ywh", "position--" + position);
        // The add tile shows the add icon and forwards taps to onAddPicClick.
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.mipmap.icon_add_image);
            holder.mImg.setOnClickListener(view -> {
                mOnAddPicClickListener.onAddPicClick();

            });

            // INVISIBLE rather than GONE keeps the space the icon takes up, so the add tile lays
            // out like the picture tiles.
            holder.mIvDel.setVisibility(View.INVISIBLE);
        } else {
            Log.e("ywh", "1111");
            //默认选择的图片
            holder.mImg.setOnClickListener(view -> {

                mOnAddPicClickListener.onPicClick();
            });

            holder.mIvDel.setVisibility(View.VISIBLE);

            // The position in this lambda is fixed at bind time; delete's range notification
            // rebinds the following rows so their captured positions stay current.
            holder.mIvDel.setOnClickListener(view -> {
                if (mOnIvDelClick != null) {
                    mOnIvDelClick.onIvDelClick(view, position);
                }

            });


            LocalMedia media = list.get(position);
            Log.e("ywh", "media--" + media.getPath().contains("http"));
            Log.e("ywh", "path--" + media.getPath());
            if (media == null || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            // Remote paths hide the duration label, go straight to Glide and return, so the item
            // click listeners below are not set for them.
            if (media.getPath().contains("http")) {
                holder.tvDuration.setVisibility(View.GONE);

                Glide.with(holder.itemView.getContext())
                        .load(media.getPath())
                        .centerCrop()
                        .placeholder(R.mipmap.ic_default_wide)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.mImg);
                return;
            }

            int chooseModel = media.getChooseModel();
            final String path;
            // Chooses the path to show. Cut but not compressed uses cutPath; compressed, whether
            // or not it was cut, uses compressPath; anything else uses the original path. For
            // example, cut=true with compressed=true takes the second branch and shows
            // compressPath.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            Log.i(TAG, "原图地址::" + media.getPath());
            if (media.isCut()) {
                Log.i(TAG, "裁剪地址::" + media.getCutPath());
            }
            if (media.isCompressed()) {
                Log.i(TAG, "压缩地址::" + media.getCompressPath());
                // Size in whole kilobytes by integer division: a 2500-byte file logs as 2k.
                Log.i(TAG, "压缩后文件大小::" + (new File(media.getCompressPath()).length() / 1024) + "k");
            }
            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                Log.i(TAG, "Android Q特有地址::" + media.getAndroidQToPath());
            }
            if (media.isOriginal()) {
                Log.i(TAG, "是否开启原图功能::" + true);
                Log.i(TAG, "开启原图功能后地址::" + media.getOriginalPath());
            }

            long duration = media.getDuration();
            // The duration label is shown for video MIME types and hidden otherwise; the audio
            // check below can still force it visible.
            holder.tvDuration.setVisibility(PictureMimeType.isHasVideo(media.getMimeType())
                    ? View.VISIBLE : View.GONE);
            // Audio items always show the label with the audio icon; every other item gets the
            // video icon, even when the label is hidden.
            if (chooseModel == PictureMimeType.ofAudio()) {
                holder.tvDuration.setVisibility(View.VISIBLE);
                holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable
                        .picture_icon_audio, 0, 0, 0);
            } else {
                holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable
                        .picture_icon_video, 0, 0, 0);
            }

            // The duration text is set for every local item, visible or not.
            holder.tvDuration.setText(DateUtils.formatDurationTime(duration));
            if (chooseModel == PictureMimeType.ofAudio()) {
                // Audio has no image to load, so a fixed placeholder drawable is shown instead of
                // calling Glide.
                holder.mImg.setImageResource(R.drawable.picture_audio_placeholder);
            } else {
                // content:// 路径且未裁剪未压缩时按 Uri 加载
                Glide.with(holder.itemView.getContext())
                        .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed()
                                ? Uri.parse(path) : path)
                        .centerCrop()
                        .placeholder(R.mipmap.ic_default_wide)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.mImg);
            }
            //itemView 的点击事件

            if (mItemClickListener != null) {
                // Click listeners are registered only if they were set before this bind; a
                // listener set later applies from the next bind. The position is read with
                // getAdapterPosition when the tap happens, so it reflects rows that moved after
                // binding.
                holder.itemView.setOnClickListener(v -> {
                    int adapterPosition = holder.getAdapterPosition();
                    mItemClickListener.onItemClick(v, adapterPosition);
                });
            }

            if (mItemLongClickListener != null) {
                // Returning true consumes the long press, so no normal click follows it.
                holder.itemView.setOnLongClickListener(v -> {
                    int adapterPosition = holder.getAdapterPosition();
                    mItemLongClickListener.onItemLongClick(holder, adapterPosition, v);
                    return true;
                });
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public void setItemLongClickListener(OnItemLongClickListener listener) {
        this.mItemLongClickListener = listener;
    }

    public void setOnIvDelClick(OnIvDelClick onIvDelClick) {
        this.mOnIvDelClick = onIvDelClick;
    }
}
