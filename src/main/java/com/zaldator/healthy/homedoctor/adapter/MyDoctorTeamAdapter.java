package com.zaldator.healthy.homedoctor.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.g_2;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dl7.recycler.a.b;
import com.dl7.recycler.a.c;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.homedoctor.been.MyDoctorTeamBean;

import java.util.ArrayList;
import java.util.List;

public class MyDoctorTeamAdapter extends b<MyDoctorTeamBean> {
    public MyDoctorTeamAdapter(Context context) {
        super(context);
    }

    @Override
    protected int b() {
        return R.layout.item_doctor_myteam;
    }

    @Override
    protected void a(c holder, final MyDoctorTeamBean item) {
        ImageView imageTeam = ((ImageView)holder.c(R.id.img_team_doctor));

            g_2.b(a_5).a(item.getImageSmallPic()).a(R.mipmap.icon_sign)
                    .b(R.mipmap.icon_sign).a(DiskCacheStrategy.ALL).a(imageTeam);

      List<String> titlelist = new ArrayList<>();

        holder.a(R.id.tv_team_name, IdCardUtils.b(item.getName(),12));

        // getTitleList must not be null. An empty list leaves the member text as an empty string.
        for (int i = 0; i < item.getTitleList().size() ; i++) {
            titlelist.add(item.getTitleList().get(i).getTitleCount()+" "+item.getTitleList().get(i).getTitleName());
        }
        // Entries are joined with commas. For example, counts 2 and 1 with names 医生 and 护士 give "2
        // 医生,1 护士".
        String titleStr ="";

        for (int i = 0; i < titlelist.size() ; i++) {
            if(titleStr == "")
                titleStr = titlelist.get(i);
            else
                titleStr = titleStr +","+titlelist.get(i);
        }
        holder.a(R.id.tv_team_member,titleStr);
    }



}
