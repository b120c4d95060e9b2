/*
 * Fills each row of an appointment-registration list from a RegistrationVo: order number, status,
 * doctor, title, hospital, department, patient, time, fee and payment status. The payment status
 * is colored by the value object. The doctor's avatar is loaded from docImgUrl with Glide, falling
 * back to a default picture chosen by the doctor's sex.
 */
package com.zaldator.healthy.me.model;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.me.bean.RegistrationVo;

/**
 * 预约挂号adapter
 */
public class RegistrationAdapter extends BaseQuickAdapter<RegistrationVo> {


    public RegistrationAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_book_reg;
    }

    @Override
    protected void convert(BaseViewHolder holder, RegistrationVo vo) {

        // The id is formatted with %s, so a null id shows as the text null after the prefix.
        holder.setText(R.id.book_id, String.format("订单号:%s", vo.id));//id
        holder.setText(R.id.order_status,vo.getStatus());//状态
        holder.setText(R.id.doctor_name, IdCardUtils.limitLength(vo.doctorName,12));//医生名称
        holder.setText(R.id.job_title, vo.postTitleName);
        holder.setText(R.id.hospital,vo.hospName);//医院名称
        holder.setText(R.id.departments, vo.deptName);//科室名称

        holder.setText(R.id.patient_name,IdCardUtils.limitLength(vo.patName,12));//病人姓名
        holder.setText(R.id.time,vo.treatTime);//挂号时间
        holder.setText(R.id.charge,vo.totalfee);
        holder.setText(R.id.pay_status, vo.getPayStatus());//支付状态
        // getPayStatusTextColor supplies a color resource id, which ContextCompat resolves to an
        // actual color against mContext.
        holder.setTextColor(R.id.pay_status, ContextCompat.getColor(mContext, vo.getPayStatusTextColor()));

        ImageView avatarView = (ImageView) holder.getView(R.id.avatar);
        int errorImg;

        // Only the exact string "2" picks the female default; any other value, including null,
        // uses the male one. Calling equals on the constant avoids a null dereference.
        if ("2".equals(vo.docSex)) {//女
            errorImg = R.mipmap.default_doctor_women;
        } else {
            errorImg = R.mipmap.default_doctor_men;
        }
        // The same default image serves as the placeholder while loading and as the error image if
        // loading fails. DiskCacheStrategy.ALL keeps both the source and the resized image on
        // disk, and dontAnimate shows the result without a transition.
        Glide.with(mContext)
         .load(vo.docImgUrl)
         .placeholder(errorImg)
         .error(errorImg)
         .diskCacheStrategy(DiskCacheStrategy.ALL)
         .dontAnimate()
         .into(avatarView);
    }
}
