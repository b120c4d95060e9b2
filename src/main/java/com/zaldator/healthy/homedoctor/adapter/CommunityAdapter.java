package com.zaldator.healthy.homedoctor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.g_2;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zaldator.base.utils.image.RoundedCornersTransformation;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.activity.signdoctor.PanoramaActivity;
import com.zaldator.healthy.homedoctor.been.CommunityEnity;

/**
 * Community rows with name, address, a panorama link and a default hospital image.
 */
public class CommunityAdapter extends com.dl7.recycler.a.b<CommunityEnity> {
    private LoginUser loginUser;


    public CommunityAdapter(Context context,LoginUser loginUser) {
        super(context);
        this.loginUser = loginUser;
    }

    @Override
    protected int b() {
        return R.layout.item_community_list;
    }

    @Override
    protected void a(com.dl7.recycler.a.c holder, final CommunityEnity entity) {
        ImageView photoImg = (ImageView) holder.c(R.id.hospital_img);
        holder.a(R.id.hospital_name, entity.name);
        holder.a(R.id.hospital_location, entity.address);
        // hospital_distance holds the fixed label "全景" rather than a distance; tapping it opens
        // PanoramaActivity with this entity's id.
        holder.a(R.id.hospital_distance, "全景");
        holder.a(R.id.hospital_distance, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转全景页面
                PanoramaActivity.launch(a_5,entity.id);
            }
        });
        // The image request gets an empty string, not a field of the entity, and both fallback
        // images are default_hospital_image.
        g_2.b(a_5)
                .a("")
                .a(R.mipmap.default_hospital_image)
                .b(R.mipmap.default_hospital_image)
                .a(new com.bumptech.glide.load.f[]{new RoundedCornersTransformation(a_5, 5)})
                .a(DiskCacheStrategy.ALL)
                .a(photoImg);
    }
}
