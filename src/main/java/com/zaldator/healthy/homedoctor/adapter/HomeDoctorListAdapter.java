package com.zaldator.healthy.homedoctor.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.g_2;
import com.dl7.recycler.a.b;
import com.dl7.recycler.a.c;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.base.utils.image.RoundedCornersTransformation;
import com.zaldator.healthy.R;
import com.zaldator.healthy.homedoctor.been.HomeDoctorEntity;

/**
 * 签约列表适配器
 */

public class HomeDoctorListAdapter extends b<HomeDoctorEntity> {

    public HomeDoctorListAdapter(Context context) {
        super(context);
    }

    @Override
    protected int b() {
        return R.layout.item_homedoctor_list;
    }

    @Override
    protected void a(c holder, HomeDoctorEntity item) {
        ImageView imageView = holder.c(R.id.doctor_image);
        // The load chain passes default_team as its resource and rounds the corners with the value
        // 5.
        g_2.b(a_5).a(item.imageSmallPic).b(R.mipmap.default_team)
                .a(new RoundedCornersTransformation(a_5, 5)).a(imageView);
        holder.a(R.id.doctor_name, IdCardUtils.b(item.name, 12));
        holder.a(R.id.doctor_good, item.goodAt);
        // Counts are appended by string concatenation, so 8 shows as "签约数 8" and a null count as
        // "签约数 null".
        holder.a(R.id.sign_num, "签约数 " + item.orderNum);
        holder.a(R.id.service_num, "服务人数 " + item.serviceNum);
    }
}
