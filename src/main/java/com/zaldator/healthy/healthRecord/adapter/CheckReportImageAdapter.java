package com.zaldator.healthy.healthRecord.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dl7.recycler.a.b;
import com.dl7.recycler.a.c;
import com.zaldator.base.utils.image.ImageLoader;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.entity.CheckReportDetailsInfo;

public class CheckReportImageAdapter extends b<CheckReportDetailsInfo.ImageInfo> {

    OnImageSelectedListener listener;

    public void setOnImageSelectedListener(OnImageSelectedListener listener) {
        this.listener = listener;
    }

    LinearLayoutManager layoutManager;

    public CheckReportImageAdapter(Context context) {
        super(context);
    }

    /**
     * The layout manager is cached from the first attach. The cast fails if the list does not use
     * a LinearLayoutManager.
     */
    @Override
    public void a(RecyclerView recyclerView) {
        super.a(recyclerView);
        if (layoutManager == null) {
            layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        }

    }

    /**
     * -1 means no image is selected.
     */
    public int selectedPosition = -1;

    /**
     * Both the old and new positions are refreshed so the previous highlight clears. The listener
     * is still notified when the position has not changed.
     */
    public void selectItem(int position) {
        if (selectedPosition != position) {
            int prevSelectedPosition = selectedPosition;
            selectedPosition = position;
            c(prevSelectedPosition);
            c(selectedPosition);
        }
        if (listener != null) {
            listener.onImageSelected(position);
        }
    }

    @Override
    protected void a(c holder, CheckReportDetailsInfo.ImageInfo item) {
        ImageView mImage = holder.c(R.id.image);
        ImageLoader.load(Glide.with(mImage.getContext()), mImage, item.url);
        // The highlight is compared with holder.e(), so it has to use the same position numbering
        // that selectItem receives.
        mImage.setSelected(selectedPosition == holder.e());
    }

    @Override
    protected int b() {
        return R.layout.health_record_item_inspection_result_image;
    }

    public interface OnImageSelectedListener {
        void onImageSelected(int position);
    }
}
