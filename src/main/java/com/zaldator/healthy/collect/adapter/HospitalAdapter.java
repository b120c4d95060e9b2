/*
 * Fills each item_hospital row from one CollectHospital: name, level and address as text, then the
 * small picture loaded through the RequestManager given at construction.
 */
package com.zaldator.healthy.collect.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Transformation;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.base.utils.image.RoundedCornersTransformation;
import com.zaldator.healthy.R;
import com.zaldator.healthy.collect.bean.CollectHospital;

public class HospitalAdapter extends BaseQuickAdapter<CollectHospital> {

    /**
     * Shared by every row; it is passed in rather than taken from the context, so image loads are
     * tied to whoever supplied it.
     */
    RequestManager requestManager;

    public HospitalAdapter(Context context, RequestManager requestManager) {
        super(context);
        this.requestManager = requestManager;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_hospital;
    }

    @Override
    protected void convert(BaseViewHolder holder, CollectHospital item) {
        ImageView photo = (ImageView) holder.getView(R.id.hospital_img);

        // The hospital name goes through IdCardUtils.truncate with a limit of 16.
        holder.setText(R.id.hospital_name, IdCardUtils.truncate(item.hospName,16));
        holder.setText(R.id.hospital_level, item.dicName);
        holder.setText(R.id.hospital_location, item.hospAddress);

        // The default hospital image is both placeholder and error image; corners are rounded with
        // an argument of 5, and every cache form is kept on disk.
        requestManager.load(item.smallPicUrl)
                .dontAnimate()
                .placeholder(R.mipmap.default_hospital_image)
                .error(R.mipmap.default_hospital_image)
                .bitmapTransform(new Transformation[]{new RoundedCornersTransformation(mContext, 5)})
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(photo);
    }
}
