/*
 * Draws each family member as an avatar card and tracks one selected position. Entries whose
 * signStatus is "-100" get a placeholder style. Real members show name, age, address and a
 * Glide-loaded avatar. setSelectedPosition redraws every row so that only the selected row's name
 * is enabled.
 */
package com.zaldator.healthy.vaccination.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.homedoctor.been.FamilyMemberEntity;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 家庭成员列表
 */

public class FamilyMemberAdapter extends BaseQuickAdapter<FamilyMemberEntity> {
    public FamilyMemberAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(final BaseViewHolder holder, FamilyMemberEntity entity) {
        final CircleImageView imageView = holder.getView(R.id.image);
        // Rows are recycled between both kinds, so the placeholder branch resets the name,
        // colours, visibility, title and background that a real row sets.
        if ("-100".equals(entity.signStatus)){//占位成员
            holder.setImageResource(R.id.image, R.mipmap.icon_bg_layfolk);
            holder.setText(R.id.tv_name,"");
            holder.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.text_sub));
            holder.setVisible(R.id.select, false);
            holder.setVisible(R.id.tv_age, false);
            holder.setText(R.id.tv_org_title, "");
            holder.setBackgroundRes(R.id.item_layout, R.drawable.bg_white_circle);
        }else {
            holder.setText(R.id.tv_name, entity.name);
            holder.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_text_01));
            holder.setVisible(R.id.tv_age, true);
            // Resource 0 removes the placeholder's circle background from a recycled view.
            holder.setBackgroundRes(R.id.item_layout, 0);
            // A half-size thumbnail loads first, and a failed load shows default_change.
            Glide.with(mContext)
                    .load(entity.imgUrl)
                    .thumbnail(0.5f)
                    .error(R.mipmap.default_change)
                    .into(imageView);
            holder.setText(R.id.tv_age, entity.ageDesc);
            holder.setText(R.id.tv_org_title, entity.address);
            holder.setVisible(R.id.select, true);
            holder.setEnabled(R.id.tv_name, selectedPosition == holder.getLayoutPosition());
        }
    }
    /**
     * -1 means no row is selected.
     */
    private int selectedPosition = -1;
    public void setSelectedPosition(int position) {
        // Selecting the current position again does nothing, and an out-of-range position resets
        // to -1 without a redraw. With three members, 1 selects the second row and 5 sets -1.
        if (position >= 0 && position < getData().size()) {
            if (position != selectedPosition) {
                selectedPosition = position;
                notifyDataSetChanged();
            }
        } else {
            selectedPosition = -1;
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.item_vaccination_member;
    }
}
