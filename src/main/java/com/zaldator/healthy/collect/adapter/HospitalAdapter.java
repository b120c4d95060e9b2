package com.zaldator.healthy.collect.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.i;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.f;
import com.dl7.recycler.a.b;
import com.dl7.recycler.a.c;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.base.utils.image.RoundedCornersTransformation;
import com.zaldator.healthy.R;
import com.zaldator.healthy.collect.bean.CollectHospital;

/**
 * List adapter for favourite hospitals; binds each CollectHospital into item_hospital.
 */
public class HospitalAdapter extends b<CollectHospital> {

    /**
     * Supplied by the caller; every image load in this adapter goes through it.
     */
    i requestManager;

    public HospitalAdapter(Context context, i requestManager) {
        super(context);
        this.requestManager = requestManager;
    }

    @Override
    protected int b() {
        return R.layout.item_hospital;
    }

    @Override
    protected void a(c holder, CollectHospital item) {
        ImageView photo = (ImageView) holder.c(R.id.hospital_img);

        // Hospital names are passed through truncate with a limit of 16.
        holder.a(R.id.hospital_name, IdCardUtils.truncate(item.hospName,16));
        holder.a(R.id.hospital_level, item.dicName);
        holder.a(R.id.hospital_location, item.hospAddress);

        // Loaded pictures go through a rounded-corner transformation with radius 5.
        requestManager.a(item.smallPicUrl)
                .a()
                .a(R.mipmap.default_hospital_image)
                .b(R.mipmap.default_hospital_image)
                .a(new f[]{new RoundedCornersTransformation(a_5, 5)})
                .a(DiskCacheStrategy.ALL)
                .a(photo);
    }
}
