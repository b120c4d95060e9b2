package com.zaldator.healthy.vaccination.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.dl7.recycler.a.b;
import com.dl7.recycler.a.c;
import com.zaldator.healthy.R;
import com.zaldator.healthy.homedoctor.been.FamilyMemberEntity;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 家庭成员列表
 */

public class FamilyMemberAdapter extends b<FamilyMemberEntity> {
    public FamilyMemberAdapter(Context context) {
        super(context);
    }

    @Override
    protected void a(final c holder, FamilyMemberEntity entity) {
        final CircleImageView imageView = holder.c(R.id.image);
        if ("-100".equals(entity.signStatus)){//占位成员
            holder.b(R.id.image,R.mipmap.icon_bg_layfolk);
            holder.a(R.id.tv_name,"");
            holder.d(R.id.tv_name, a_5.getResources().getColor(R.color.text_sub));
            holder.c(R.id.select, false);
            holder.c(R.id.tv_age, false);
            holder.c(R.id.item_layout, R.drawable.bg_white_circle);
        }else {
            holder.a(R.id.tv_name, entity.name);
            Glide.with(a_5)
                    .load(entity.imgUrl)
                    .a(0.5f)
                    .b(R.mipmap.default_change)
                    .into(imageView);
            holder.a(R.id.tv_age, entity.ageDesc);
            holder.a(R.id.tv_org_title, entity.address);
            holder.c(R.id.select, true);
            holder.f(R.id.tv_name, selectedPosition == holder.d());
        }
    }
    private int selectedPosition = -1;
    public void setSelectedPosition(int position) {
        if (position >= 0 && position < l().size()) {
            if (position != selectedPosition) {
                selectedPosition = position;
                e();
            }
        } else {
            selectedPosition = -1;
        }

    }


    @Override
    protected int b() {
        return R.layout.item_vaccination_member;
    }
}
