/*
 * Shows report images in a list and tracks one selected position, with -1 meaning none. selectItem
 * refreshes only the old and new rows, then always tells the listener. convert marks an image as
 * selected by comparing its adapter position with the stored index.
 */
package com.zaldator.healthy.healthRecord.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.base.utils.image.ImageLoader;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.entity.CheckReportDetailsInfo;

public class CheckReportImageAdapter extends BaseQuickAdapter<CheckReportDetailsInfo.ImageInfo> {

    OnImageSelectedListener listener;

    public void setOnImageSelectedListener(OnImageSelectedListener listener) {
        this.listener = listener;
    }

    LinearLayoutManager layoutManager;

    public CheckReportImageAdapter(Context context) {
        super(context);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The manager is cached on the first attach only, and the cast requires the RecyclerView
        // to use a LinearLayoutManager.
        if (layoutManager == null) {
            layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        }

    }

    /**
     * The value is public, so outside writes bypass the row refresh done in selectItem.
     */
    public int selectedPosition = -1;

    /**
     * Example: with 2 selected, selectItem(5) refreshes rows 2 and 5 and then reports 5. Calling
     * selectItem(5) again skips the refresh but still reports 5.
     */
    public void selectItem(int position) {
        if (selectedPosition != position) {
            int prevSelectedPosition = selectedPosition;
            selectedPosition = position;
            notifyItemChanged(prevSelectedPosition);
            notifyItemChanged(selectedPosition);
        }
        if (listener != null) {
            listener.onImageSelected(position);
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, CheckReportDetailsInfo.ImageInfo item) {
        ImageView mImage = holder.getView(R.id.image);
        ImageLoader.load(Glide.with(mImage.getContext()), mImage, item.url);
        // The highlight is compared with holder.getAdapterPosition(), so it has to use the same position numbering
        // that selectItem receives.
        mImage.setSelected(selectedPosition == holder.getAdapterPosition());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.health_record_item_inspection_result_image;
    }

    public interface OnImageSelectedListener {
        void onImageSelected(int position);
    }
}
