/*
 * Binds each PanoramaEntity to an institution row. Glide loads its image URL into img_org, and the
 * row shows its title.
 */
package com.zaldator.healthy.homedoctor.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.homedoctor.been.PanoramaEntity;

/**
 * 全景机构列表适配器
 */

public class PanoramaAdapter extends BaseQuickAdapter<PanoramaEntity> {

    public PanoramaAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_panorama;
    }

    @Override
    protected void convert(BaseViewHolder holder, PanoramaEntity item) {

        ImageView imageView = holder.getView(R.id.img_org);
        // When the load fails, Glide shows the user_avatar_female image instead.
        Glide.with(mContext).load(item.getImgUrl()).error(R.mipmap.user_avatar_female).into(imageView);
        holder.setText(R.id.tv_org_title, item.getTitle());
    }
}
