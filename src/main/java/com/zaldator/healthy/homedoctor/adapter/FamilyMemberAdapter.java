package com.zaldator.healthy.homedoctor.adapter;

import android.content.Context;

import com.bumptech.glide.g_2;
import com.dl7.recycler.a.b;
import com.dl7.recycler.a.c;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.homedoctor.been.FamilyMemberEntity;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 家庭成员适配器
 */

public class FamilyMemberAdapter extends b<FamilyMemberEntity> {

    public FamilyMemberAdapter(Context context) {
        super(context);
    }

    @Override
    protected int b() {
        return R.layout.item_famile_member;
    }

    @Override
    protected void a(c holder, FamilyMemberEntity item) {

        CircleImageView imageView = holder.c(R.id.user_img);

        // Sex "1" selects the user_avatar_man resource and the "男" label. Any other value, null
        // included, selects the female resource and "女".
        if ("1".equals(item.sex)) {
            g_2.b(a_5).a(item.imgUrl).b(R.mipmap.user_avatar_man).a(imageView);
        } else {
            g_2.b(a_5).a(item.imgUrl).b(R.mipmap.user_avatar_female).a(imageView);
        }
        holder.a(R.id.tv_name, IdCardUtils.b(item.name, 12));
        holder.a(R.id.tv_relation, item.dicName);
        if ("1".equals(item.sex)) {
            holder.a(R.id.tv_sex, "男");
        } else {
            holder.a(R.id.tv_sex, "女");
        }
        // A null age leaves the text empty; otherwise 35 becomes "35岁".
        holder.a(R.id.tv_age,item.age == null ? "" : item.age + "岁");
    }
}
