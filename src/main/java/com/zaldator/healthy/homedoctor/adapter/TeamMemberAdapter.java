/*
 * Shows team members with their names shortened by IdCardUtils.truncate at 12. A leader badge
 * appears when teamTitle is "1". Each photo is loaded by Glide, and its error image depends on
 * sex.
 */
package com.zaldator.healthy.homedoctor.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.homedoctor.been.TeamMemberEntity;

public class TeamMemberAdapter extends com.dl7.recycler.adapter.BaseQuickAdapter<TeamMemberEntity> {

    public TeamMemberAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_teammember;
    }

    @Override
    protected void convert(com.dl7.recycler.adapter.BaseViewHolder holder, TeamMemberEntity entity) {

        ImageView photoImg = (ImageView) holder.getView(R.id.image);
        holder.setText(R.id.name, IdCardUtils.truncate(entity.docName,12));
        // The badge is shown only for exactly "1". Every other value hides it, which also resets
        // recycled rows.
        if("1".equals(entity.teamTitle)){
            holder.setVisibleOrInvisible(R.id.leader,true);
        }else {
            holder.setVisibleOrInvisible(R.id.leader,false);
        }

        // Sex "1" picks the men's default as the error image, and any other value, including null,
        // picks the women's. thumbnail(0.5f) makes Glide also load a half-size version of the
        // image.
        if ("1".equals(entity.sex)){
            Glide.with(mContext)
                    .load(entity.imglUrlSmall)
                    .thumbnail(0.5f)
                    .error(R.mipmap.default_doctor_men)
                    .into(photoImg);
        }else {
            Glide.with(mContext)
                    .load(entity.imglUrlSmall)
                    .thumbnail(0.5f)
                    .error(R.mipmap.default_doctor_women)
                    .into(photoImg);

        }
    }
}
