package com.zaldator.healthy.homedoctor.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.g_2;
import com.dl7.recycler.a.b;
import com.dl7.recycler.a.c;
import com.zaldator.healthy.R;
import com.zaldator.healthy.homedoctor.been.PanoramaEntity;

/**
 * 全景机构列表适配器
 */

public class PanoramaAdapter extends b<PanoramaEntity> {

    public PanoramaAdapter(Context context) {
        super(context);
    }

    @Override
    protected int b() {
        return R.layout.item_panorama;
    }

    @Override
    protected void a(c holder, PanoramaEntity item) {

        ImageView imageView = holder.c(R.id.img_org);
        // The organization picture reuses the user_avatar_female resource in its load chain. The
        // title is shown as given.
        g_2.b(a_5).a(item.getImgUrl()).b(R.mipmap.user_avatar_female).a(imageView);
        holder.a(R.id.tv_org_title, item.getTitle());
    }
}
