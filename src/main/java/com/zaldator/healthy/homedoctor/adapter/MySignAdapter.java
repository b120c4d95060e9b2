/*
 * Renders the user's signed family-doctor contracts and wires the row buttons to actions. Each row
 * shows the contract details, then uses the remaining days to decide which of three buttons
 * appear. The cancel button opens a centred PopupHelper dialog whose confirm choice calls back
 * into the hosting MySignActivity. The extension and re-sign buttons open SignedDetailsActivity
 * with the contract id. The constructor casts its context to MySignActivity, so passing any other
 * context throws ClassCastException.
 */
package com.zaldator.healthy.homedoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.base.utils.image.RoundedCornersTransformation;
import com.zaldator.healthy.R;
import com.zaldator.healthy.homedoctor.activity.MySignActivity;
import com.zaldator.healthy.homedoctor.activity.SignedDetailsActivity;
import com.zaldator.healthy.homedoctor.been.MySignEntity;
import com.zaldator.healthy.widget.dialog.PopupHelper;

public class MySignAdapter extends BaseQuickAdapter<MySignEntity> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_sign_my;
    }

    /**
     * Host activity kept from the constructor cast. The cancel dialog uses it to build and inflate
     * the dialog, to load the image, and to call signService.
     */
    MySignActivity activity;

    public MySignAdapter(Context context) {
        super(context);
        activity = (MySignActivity) context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final MySignEntity item) {
        //签约时间
        holder.setText(R.id.tv_sign_time,  " 签约时间 "+item.getCreateTime());
        //状态描述
        holder.setText(R.id.tv_status_desc,item.getStatusDesc());
        //套餐
        holder.setText(R.id.tv_prod_name,item.getProdName());
        //家庭医生团队
        holder.setText(R.id.tv_team_name,item.getTeamName());
        //服务时间
        holder.setText(R.id.tv_service_time, item.getServiceTime());

        //判断合约是否快到期了

         holder.setVisible(R.id.ll_content, true);
         // All three buttons are first reset to hidden and the content area to shown, because a
         // recycled holder may still carry the previous item's visibility.
         holder.setVisible(R.id.tv_contract_cancel, false);
         holder.setVisible(R.id.tv_contract_extension, false);
         holder.setVisible(R.id.tv_contract_agin, false);
         // An empty remaining-time string hides ll_content. Otherwise the value is parsed with
         // Integer.parseInt up to three times, so a non-numeric string throws
         // NumberFormatException.
         if(item.getServiceRemainTime().isEmpty()){
             holder.setText(R.id.tv_remain_time, item.getServiceRemainTime() + "天");
             holder.setVisible(R.id.ll_content, false);

         }else if(Integer.parseInt(item.getServiceRemainTime())>0 && Integer.parseInt(item.getServiceRemainTime())<15) {
             // Values from 1 to 14 show the count with the cancel and extension buttons; for
             // example 7 shows "7天".
             holder.setText(R.id.tv_remain_time, item.getServiceRemainTime() + "天");
             holder.setVisible(R.id.tv_contract_cancel, true);
             holder.setVisible(R.id.tv_contract_extension, true);

         }else if(Integer.parseInt(item.getServiceRemainTime())==0) {
             // Zero shows "已到期" and offers the same two buttons as the 1 to 14 range.
             holder.setText(R.id.tv_remain_time, "已到期");
             holder.setVisible(R.id.tv_contract_cancel, true);
             holder.setVisible(R.id.tv_contract_extension, true);
         }else if(Integer.parseInt(item.getServiceRemainTime())<0) {
             // A negative count shows "已过期" and offers only the re-sign button.
             holder.setText(R.id.tv_remain_time, "已过期");
             holder.setVisible(R.id.tv_contract_agin, true);
         }else {
             // Fifteen days or more shows the count but hides ll_content, just as the empty case
             // does.
             holder.setText(R.id.tv_remain_time, item.getServiceRemainTime() + "天");
             holder.setVisible(R.id.ll_content, false);
         }


        ImageView imageView = ((ImageView)holder.getView(R.id.img_team_doctor));

        Glide.with(mContext).load(item.getTeamImagePic())
                .placeholder(R.mipmap.icon_sign).error(R.mipmap.icon_sign).bitmapTransform(new RoundedCornersTransformation(mContext, 5)).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);

        //方式子条目的按钮监听 （ 取消合约，申请续约 ，重新签约）
        holder.setOnClickListener(R.id.tv_contract_cancel, new View.OnClickListener
                () {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every click. Its view is inflated with a null parent
                // and passed to showCenter.
                PopupHelper dialog = new PopupHelper(activity).build();
                View sms = LayoutInflater.from(activity).inflate(R.layout.dialog_cancel_sign,null);

                TextView dialogTitle = (TextView) sms.findViewById(R.id.dialog_title);
                TextView teamName =(TextView)sms.findViewById(R.id.tv_team_name); //团队名
                TextView serviceDepartment =(TextView)sms.findViewById(R.id.tv_service_department);//服务科室
                TextView dialogTip =(TextView)sms.findViewById(R.id.dialog_tip);

                ImageView imageView = ((ImageView)sms.findViewById(R.id.img_team_doctor));

                teamName.setText(item.getTeamName());
                serviceDepartment.setText(item.getTeamName());

                Glide.with(activity).load(item.getTeamImagePic()).placeholder(R.mipmap.icon_sign)
                        .error(R.mipmap.icon_sign).bitmapTransform(new RoundedCornersTransformation(activity, 5)).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);

                dialogTitle.setText("与家庭医生解除合约后,将不再自动续约.确定解除合约？");

                dialog.showCenter(activity, sms);

                // The listener receives the id of the clicked view. Cancel only closes the dialog.
                // Confirm passes the entity's user id and contract id to the activity's
                // signService and then closes the dialog. Other ids do nothing.
                dialog.addClickListener((View v1, int viewId) -> {
                    switch (viewId) {
                        case R.id.cancel:
                            dialog.dismiss();
                            break;
                        case R.id.confirm:
                            activity.signService(item.getUserId(),item.getId());
                            //首先请求接口解除签约
                            dialog.dismiss();
                            break;
                    }
                });

            }
        });

        //跳转到续约页面
        holder.setOnClickListener(R.id.tv_contract_extension, new View.OnClickListener
                () {
            @Override
            public void onClick(View v) {
                 // The extension and re-sign buttons both open SignedDetailsActivity with the same
                 // contract id from getId.
                 SignedDetailsActivity.start(mContext,item.getId());

            }
        });
        //跳转到续约页面
        holder.setOnClickListener(R.id.tv_contract_agin, new View.OnClickListener
                () {
            @Override
            public void onClick(View v) {
                SignedDetailsActivity.start(mContext,item.getId());

            }
        });

    }
}
