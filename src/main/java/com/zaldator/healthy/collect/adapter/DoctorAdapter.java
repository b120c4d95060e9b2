/*
 * Fills each item_collect_doctor row from one CollectDoctor: the photo through Glide, the text
 * fields, and the selected state of the booking status view.
 */
package com.zaldator.healthy.collect.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.base.utils.CheckUtils;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.base.utils.StringUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.collect.bean.CollectDoctor;

public class DoctorAdapter extends BaseQuickAdapter<CollectDoctor> {

    public DoctorAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_collect_doctor;
    }

    @Override
    protected void convert(BaseViewHolder holder, CollectDoctor item) {
        ImageView photo = (ImageView) holder.getView(R.id.doctor_image);

        // Only sex "2" picks the women's default image; any other value, null included, falls back
        // to the men's. That image shows both while loading and when the load fails.
        int defaultResId = "2".equals(item.sex) ? R.mipmap.default_doctor_women : R.mipmap.default_doctor_men;
        Glide.with(mContext)
                .load(item.userSmallPic)
                .placeholder(defaultResId)
                .error(defaultResId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(photo);

        holder.setText(R.id.doctor_good, "擅长:" + item.goodAt);
        holder.setText(R.id.hospital_level, item.dicName);//医院等级
        holder.setText(R.id.hospital, item.hospName);//医院
        // Visibility is set from aliasName before the text, so an empty department hides the view
        // even though its text is still assigned.
        holder.setVisible(R.id.departments, !CheckUtils.isStringEmpty(item.aliasName));//科室为空则隐藏
        holder.setText(R.id.departments, item.aliasName);//科室

        holder.setText(R.id.doctor_job, item.titleName);//职位
        // The name passes through IdCardUtils.truncate with a limit of 12.
        holder.setText(R.id.doctor_name, IdCardUtils.truncate(item.userName, 12));//医生名字

        holder.setText(R.id.doctor_reg_tv, item.getStringSchStatus());//预约状态

        // A null bookable becomes "" so the comparison never sees null; only exactly "1" marks the
        // status view selected, while "0" or "" leave it unselected.
        String bookable = item.bookable == null ? "" : item.bookable;
        if (StringUtils.isEqual(bookable, "1")) {
            holder.setSelected(R.id.doctor_reg_tv, true);//可预约
        } else {
            holder.setSelected(R.id.doctor_reg_tv, false);//不可预约
        }

    }
}
