/*
 * Fills each doctor-list row from a HomeDoctorEntity. Glide loads the small picture with rounded
 * corners and shows default_team if the load fails. The row also shows the name cut by
 * IdCardUtils.truncateName with limit 12, the speciality text, and two count labels.
 */
package com.zaldator.healthy.homedoctor.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.base.utils.image.RoundedCornersTransformation;
import com.zaldator.healthy.R;
import com.zaldator.healthy.homedoctor.been.HomeDoctorEntity;

/**
 * 签约列表适配器
 */

public class HomeDoctorListAdapter extends BaseQuickAdapter<HomeDoctorEntity> {

    public HomeDoctorListAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_homedoctor_list;
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeDoctorEntity item) {
        ImageView imageView = holder.getView(R.id.doctor_image);
        // The radius argument 5 is handed to RoundedCornersTransformation together with the
        // adapter's context.
        Glide.with(mContext).load(item.imageSmallPic).error(R.mipmap.default_team)
                .bitmapTransform(new RoundedCornersTransformation(mContext, 5)).into(imageView);
        holder.setText(R.id.doctor_name, IdCardUtils.truncateName(item.name, 12));
        holder.setText(R.id.doctor_good, item.goodAt);
        // Both counts are concatenated unformatted, so an orderNum of 8 shows "签约数 8".
        holder.setText(R.id.sign_num, "签约数 " + item.orderNum);
        holder.setText(R.id.service_num, "服务人数 " + item.serviceNum);
    }
}
