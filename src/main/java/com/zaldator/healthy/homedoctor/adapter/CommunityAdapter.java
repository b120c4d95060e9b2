/*
 * Lists community hospitals. Each row shows the name and address, plus a fixed "全景" label that
 * opens PanoramaActivity for the entity's id. Its image is loaded through Glide with rounded
 * corners, with the default hospital picture as both placeholder and error image.
 */
package com.zaldator.healthy.homedoctor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zaldator.base.utils.image.RoundedCornersTransformation;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.activity.signdoctor.PanoramaActivity;
import com.zaldator.healthy.homedoctor.been.CommunityEnity;

public class CommunityAdapter extends com.dl7.recycler.adapter.BaseQuickAdapter<CommunityEnity> {
    private LoginUser loginUser;


    public CommunityAdapter(Context context,LoginUser loginUser) {
        super(context);
        this.loginUser = loginUser;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_community_list;
    }

    @Override
    protected void convert(com.dl7.recycler.adapter.BaseViewHolder holder, final CommunityEnity entity) {
        ImageView photoImg = (ImageView) holder.getView(R.id.hospital_img);
        holder.setText(R.id.hospital_name, entity.name);
        holder.setText(R.id.hospital_location, entity.address);
        holder.setText(R.id.hospital_distance, "全景");
        // The click captures this row's entity and uses the adapter's mContext, so each row opens
        // the panorama for its own id.
        holder.setOnClickListener(R.id.hospital_distance, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转全景页面
                PanoramaActivity.launch(mContext,entity.id);
            }
        });
        // RoundedCornersTransformation is applied through bitmapTransform. DiskCacheStrategy.ALL
        // keeps both the source image and the transformed image in the disk cache.
        Glide.with(mContext)
                .load("")
                .placeholder(R.mipmap.default_hospital_image)
                .error(R.mipmap.default_hospital_image)
                .bitmapTransform(new com.bumptech.glide.load.Transformation[]{new RoundedCornersTransformation(mContext, 5)})
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(photoImg);
    }
}
