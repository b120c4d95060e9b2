/*
 * Binds family-member health records into a list, showing each name truncated to 12 and its photo.
 * One selected row is highlighted by scaling its image to 1.3 and switching its name colour. The
 * selected index lives in selectedPosition, and setSelectedPosition refreshes only the old and new
 * rows so that convert re-applies the highlight to both.
 */
package com.zaldator.healthy.healthRecord.personalInfo;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.entity.HealthRecord;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 切换家人适配器
 */


public class ChangePersonAdapter extends com.dl7.recycler.adapter.BaseQuickAdapter<HealthRecord> {

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Adapter position of the highlighted row; it defaults to 0, so the first row is highlighted
     * before any call to setSelectedPosition.
     */
    private int selectedPosition;

    public ChangePersonAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_changeperson;
    }

    @Override
    protected void convert(com.dl7.recycler.adapter.BaseViewHolder holder, HealthRecord entity) {
        holder.setText(R.id.name, IdCardUtils.truncate(entity.name, 12));
        CircleImageView imageView = holder.getView(R.id.image);
        // An empty photoUrl shows the add-person icon instead of loading an image; the blank
        // record HealthRecordPresenter adds when no records come back has an empty photoUrl.
        if (entity.photoUrl.equals("")) {
            holder.setImageResource(R.id.image, R.mipmap.btn_addperson);
        } else {
            // thumbnail(0.1f) shows a tenth-size preview while the full image loads, and the
            // default image is shown if loading fails.
            Glide.with(mContext)
                    .load(entity.photoUrl)
                    .thumbnail(0.1f)
                    .error(R.mipmap.default_change)
                    .into(imageView);
        }

        // Both branches set scale and colour because row views are recycled; a reused view would
        // otherwise keep the scale and colour of the row it last showed.
        if (selectedPosition == holder.getAdapterPosition()) {
            imageView.animate().scaleX(1.3F);
            imageView.animate().scaleY(1.3F);
            holder.setTextColor(R.id.name, mContext.getResources().getColor(R.color.text_main));
        } else {
            imageView.animate().scaleX(1);
            imageView.animate().scaleY(1);
            holder.setTextColor(R.id.name, mContext.getResources().getColor(R.color.text_sub));
        }
    }


    /**
     * Does nothing when the position is unchanged; otherwise it notifies only the previous and new
     * positions, e.g. moving from 0 to 2 rebinds rows 0 and 2.
     */
    public void setSelectedPosition(int selectedPosition) {
        if (this.selectedPosition != selectedPosition) {
            int pre = this.selectedPosition;
            this.selectedPosition = selectedPosition;
            notifyItemChanged(pre);
            notifyItemChanged(selectedPosition);
        }
    }
}
