/*
 * Binds doctor team members to rows: photo, name, title and expertise, plus a leader label when
 * teamTitle is "1". Both branches of convert() bind the photo, name, title and expertise the same
 * way, and differ only in the tv_leader visibility. Name and title are shortened with
 * IdCardUtils.truncate at 12. The photo falls back to a men's or women's default depending on sex.
 */
package com.zaldator.healthy.homedoctor.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.homedoctor.been.TeamMembersBean;

public class TeamMembersAdapter extends com.dl7.recycler.adapter.BaseQuickAdapter<TeamMembersBean> {
    public TeamMembersAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_team_members;
    }

    @Override
    protected void convert(com.dl7.recycler.adapter.BaseViewHolder holder, TeamMembersBean entity) {
       ImageView  portrait = (ImageView) holder.getView(R.id.img_team_doctor);
        // Only "1" marks a team leader. tv_leader is set in both branches so a recycled row never
        // keeps the label from another member.
        if("1".equals(entity.getTeamTitle())){//是否为团队长

            //团队长则在姓名前面显示 团队长 三个字
            holder.setVisible(R.id.tv_leader,true);
            // Sex "1" uses the men's default as placeholder and error image, and any other value
            // uses the women's. DiskCacheStrategy.ALL caches both the source and the resized
            // result.
            if ("1".equals(entity.getSex())) {//1：男
                Glide.with(mContext)
                        .load(entity.getImglUrlSmall())
                        .placeholder(R.mipmap.default_doctor_men)
                        .error(R.mipmap.default_doctor_men)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(portrait);
            }else {
                Glide.with(mContext)
                        .load(entity.getImglUrlSmall())
                        .placeholder(R.mipmap.default_doctor_women)
                        .error(R.mipmap.default_doctor_women)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(portrait);
            }
            // Name and title are each cut by IdCardUtils.truncate with a limit of 12 before
            // display.
            holder.setText(R.id.tv_doctor_name,IdCardUtils.truncate(entity.getDocName(),12));

            //团队长则在姓名前面显示 团队长 三个字
            holder.setVisible(R.id.tv_leader,true);
            holder.setText(R.id.tv_titleName,IdCardUtils.truncate(entity.getDocTitleName(),12));
            // The expertise text follows the fixed "擅长: " prefix without any further formatting.
            holder.setText(R.id.tv_doctor_goodat,"擅长: "+entity.getGoodAt());
        }else {
            // Non-leader rows turn the label off explicitly, because the holder may have shown it
            // for a leader before.
            holder.setVisible(R.id.tv_leader,false);
            // The photo choice is the same as for leaders: "1" gets the men's default, anything
            // else the women's.
            if ("1".equals(entity.getSex())) {//1：男
                Glide.with(mContext)
                        .load(entity.getImglUrlSmall())
                        .placeholder(R.mipmap.default_doctor_men)
                        .error(R.mipmap.default_doctor_men)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(portrait);
            }else {
                Glide.with(mContext)
                        .load(entity.getImglUrlSmall())
                        .placeholder(R.mipmap.default_doctor_women)
                        .error(R.mipmap.default_doctor_women)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(portrait);
            }
            // Text binding matches the leader branch, with the same limit of 12 for name and
            // title.
            holder.setText(R.id.tv_doctor_name,IdCardUtils.truncate(entity.getDocName(),12));
            holder.setText(R.id.tv_titleName,IdCardUtils.truncate(entity.getDocTitleName(),12));
            holder.setText(R.id.tv_doctor_goodat,"擅长: "+entity.getGoodAt());
        }
    }
}
