/*
 * Binds doctors to item_doctor_list rows. Each row shows a photo with a sex-specific fallback, the
 * name passed through IdCardUtils.limitLength with 12, the specialty prefixed by 擅长 (good at), the
 * job title, and a schedule status label whose selected state follows schStatus.
 */
package com.zaldator.healthy.adapter.schedule;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.doctor.Doctor;

public class DoctorAdapter extends BaseQuickAdapter<Doctor> {
    public DoctorAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_doctor_list;
    }

    @Override
    protected void convert(BaseViewHolder holder, Doctor data) {
        ImageView img = holder.getView(R.id.doctor_image);
        // Only sex "1" falls back to the men's default image; any other value, null included, gets
        // the women's.
        if ("1".equals(data.getUserSex())) {
            Glide.with(mContext)
                    .load(data.getUserSmallPic())
                    .error(R.mipmap.default_doctor_men)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(img);
        } else {
            Glide.with(mContext)
                    .load(data.getUserSmallPic())
                    .error(R.mipmap.default_doctor_women)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(img);
        }

        holder.setText(R.id.doctor_name, IdCardUtils.limitLength(data.getUserName(), 12));
        holder.setText(R.id.doctor_good, "擅长:" + data.getGoodAt());
        holder.setText(R.id.doctor_job, data.getTitleName());

        // schStatus must not be null, or equals throws. Both branches set the same status text and
        // differ only in the flag passed to holder.setSelected.
        if (data.schStatus.equals("1")){
            holder.setSelected(R.id.doctor_reg_tv, true);
            holder.setText(R.id.doctor_reg_tv, data.getStringSchStatus());
        }else {
            holder.setSelected(R.id.doctor_reg_tv, false);
            holder.setText(R.id.doctor_reg_tv, data.getStringSchStatus());
        }
    }
}
