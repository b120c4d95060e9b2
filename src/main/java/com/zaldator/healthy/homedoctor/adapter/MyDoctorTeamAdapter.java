/*
 * Shows each doctor team as a row. Glide loads the team picture with disk caching and uses
 * icon_sign as placeholder and fallback. The row also shows the name cut to 12 by
 * IdCardUtils.truncate and a comma-joined summary of title counts and names built in two passes.
 */
package com.zaldator.healthy.homedoctor.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.homedoctor.been.MyDoctorTeamBean;

import java.util.ArrayList;
import java.util.List;

public class MyDoctorTeamAdapter extends BaseQuickAdapter<MyDoctorTeamBean> {
    public MyDoctorTeamAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_doctor_myteam;
    }

    @Override
    protected void convert(BaseViewHolder holder, final MyDoctorTeamBean item) {
        ImageView imageTeam = ((ImageView)holder.getView(R.id.img_team_doctor));

            Glide.with(mContext).load(item.getImageSmallPic()).placeholder(R.mipmap.icon_sign)
                    .error(R.mipmap.icon_sign).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageTeam);

      List<String> titlelist = new ArrayList<>();

        holder.setText(R.id.tv_team_name, IdCardUtils.truncate(item.getName(),12));

        // Each title entry becomes "count name", so a count of 2 with the name "A" gives "2 A".
        for (int i = 0; i < item.getTitleList().size() ; i++) {
            titlelist.add(item.getTitleList().get(i).getTitleCount()+" "+item.getTitleList().get(i).getTitleName());
        }
        String titleStr ="";

        // The first string starts the summary and each later one is appended after a comma.
        // Entries "2 A" and "1 B" yield "2 A,1 B", and no titles leave the label empty.
        for (int i = 0; i < titlelist.size() ; i++) {
            if(titleStr == "")
                titleStr = titlelist.get(i);
            else
                titleStr = titleStr +","+titlelist.get(i);
        }
        holder.setText(R.id.tv_team_member,titleStr);
    }



}
