/*
 * Binds each FamilyMemberEntity to a family-member row. The avatar is loaded with Glide from
 * imgUrl and falls back to a sex-dependent image. The row also shows the name cut by
 * IdCardUtils.truncate with limit 12, the relation label from dicName, a sex label and an age
 * label.
 */
package com.zaldator.healthy.homedoctor.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.homedoctor.been.FamilyMemberEntity;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 家庭成员适配器
 */

public class FamilyMemberAdapter extends BaseQuickAdapter<FamilyMemberEntity> {

    public FamilyMemberAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_famile_member;
    }

    @Override
    protected void convert(BaseViewHolder holder, FamilyMemberEntity item) {

        CircleImageView imageView = holder.getView(R.id.user_img);

        // A sex of "1" picks the male fallback image. Any other value, including null, gets the
        // female one, and the same test picks the label text below.
        if ("1".equals(item.sex)) {
            Glide.with(mContext).load(item.imgUrl).error(R.mipmap.user_avatar_man).into(imageView);
        } else {
            Glide.with(mContext).load(item.imgUrl).error(R.mipmap.user_avatar_female).into(imageView);
        }
        holder.setText(R.id.tv_name, IdCardUtils.truncate(item.name, 12));
        holder.setText(R.id.tv_relation, item.dicName);
        if ("1".equals(item.sex)) {
            holder.setText(R.id.tv_sex, "男");
        } else {
            holder.setText(R.id.tv_sex, "女");
        }
        // A null age shows an empty string instead of the text "null岁". An age of 30 shows "30岁".
        holder.setText(R.id.tv_age,item.age == null ? "" : item.age + "岁");
    }
}
