package com.zaldator.healthy.homedoctor.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.g_2;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.homedoctor.been.TeamMemberEntity;

/**
 * Team member rows; the leader marker and the default portrait depend on string flags in the
 * entity.
 */
public class TeamMemberAdapter extends com.dl7.recycler.a.b<TeamMemberEntity> {

    public TeamMemberAdapter(Context context) {
        super(context);
    }

    @Override
    protected int b() {
        return R.layout.item_teammember;
    }

    @Override
    protected void a(com.dl7.recycler.a.c holder, TeamMemberEntity entity) {

        ImageView photoImg = (ImageView) holder.c(R.id.image);
        // The doctor name goes through IdCardUtils.truncate with a limit of 12.
        holder.a(R.id.name, IdCardUtils.truncate(entity.docName,12));
        // Only "1" counts as leader; null or other values take the else branch.
        if("1".equals(entity.teamTitle)){
            holder.d(R.id.leader,true);
        }else {
            holder.d(R.id.leader,false);
        }

        // sex "1" picks the men's default image; anything else, including null, the women's.
        if ("1".equals(entity.sex)){
            g_2.b(a_5)
                    .a(entity.imglUrlSmall)
                    .a(0.5f)
                    .b(R.mipmap.default_doctor_men)
                    .a(photoImg);
        }else {
            g_2.b(a_5)
                    .a(entity.imglUrlSmall)
                    .a(0.5f)
                    .b(R.mipmap.default_doctor_women)
                    .a(photoImg);

        }
    }
}
