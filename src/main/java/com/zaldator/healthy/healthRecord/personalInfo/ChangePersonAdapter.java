package com.zaldator.healthy.healthRecord.personalInfo;

import android.content.Context;

import com.bumptech.glide.g_2;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.entity.HealthRecord;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 切换家人适配器
 */


public class ChangePersonAdapter extends com.dl7.recycler.a.b<HealthRecord> {

    public int getSelectedPosition() {
        return selectedPosition;
    }

    private int selectedPosition;

    public ChangePersonAdapter(Context context) {
        super(context);
    }

    @Override
    protected int b() {
        return R.layout.item_changeperson;
    }

    @Override
    protected void a(com.dl7.recycler.a.c holder, HealthRecord entity) {
        holder.a(R.id.name, IdCardUtils.truncate(entity.name, 12));
        CircleImageView imageView = holder.c(R.id.image);
        if (entity.photoUrl.equals("")) {
            holder.b(R.id.image, R.mipmap.btn_addperson);
        } else {
            g_2.b(a_5)
                    .a(entity.photoUrl)
                    .a(0.1f)
                    .b(R.mipmap.default_change)
                    .a(imageView);
        }

        if (selectedPosition == holder.e()) {
            imageView.animate().scaleX(1.3F);
            imageView.animate().scaleY(1.3F);
            holder.d(R.id.name, a_5.getResources().getColor(R.color.text_main));
        } else {
            imageView.animate().scaleX(1);
            imageView.animate().scaleY(1);
            holder.d(R.id.name, a_5.getResources().getColor(R.color.text_sub));
        }
    }


    public void setSelectedPosition(int selectedPosition) {
        if (this.selectedPosition != selectedPosition) {
            int pre = this.selectedPosition;
            this.selectedPosition = selectedPosition;
            c(pre);
            c(selectedPosition);
        }
    }
}
