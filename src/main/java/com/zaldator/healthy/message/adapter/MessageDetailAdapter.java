/*
 * Renders each message with a layout chosen from its msgType, and for type 1 also from its
 * content.type. getDefItemViewType returns a layout resource as the view type,
 * onCreateDefViewHolder passes that straight to createBaseViewHolder, and convert then fills the
 * views for that layout, so the branches in the two methods have to stay in step.
 */
package com.zaldator.healthy.message.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.base.utils.image.ImageLoader;
import com.zaldator.healthy.R;
import com.zaldator.healthy.message.been.MessageList;

public class MessageDetailAdapter extends com.dl7.recycler.adapter.BaseQuickAdapter<MessageList> {

    public MessageDetailAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_registration_remind;
    }

    // Picks the item layout from the message type
    @Override
    protected int getDefItemViewType(int position) {
        // Type 1 with content.type "2" gets the stop layout; any unlisted msgType, such as 5,
        // falls back to the remind layout.
        MessageList item = getItem(position);
        if ("1".equals(item.msgType)) {
            if ("2".equals(item.content.type)){
                return R.layout.item_registration_stop;
            }
            return R.layout.item_registration_remind;
        }else if ("2".equals(item.msgType)){
            return R.layout.item_registration_pay;
        }else if ("3".equals(item.msgType)){
            return R.layout.item_activities;
        }else if ("4".equals(item.msgType)){
            return R.layout.home_doctor_item_sf_msg;
        }else if ("6".equals(item.msgType)) {
            return R.layout.home_doctor_item_service_msg;
        }else if ("7".equals(item.msgType)){
            return R.layout.home_doctor_item_sign_msg;
        }
        return R.layout.item_registration_remind;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageList item) {
        // Time and title are set for every type, and they are all that types 4 and 6 show.
        holder.setText(R.id.time, item.sendTime);
        holder.setText(R.id.title, item.title);
        if ("1".equals(item.msgType)){
            // Stop notices only set msg, rendered as HTML; an empty msg becomes an empty string
            // instead of being parsed.
            if ("2".equals(item.content.type)){
                holder.setText(R.id.msg, TextUtils.isEmpty(item.content.msg)?"":Html.fromHtml(item.content.msg));
            }else {
                // The payment block shows only when content.type is "4"; setting visibility both
                // ways keeps a recycled holder from carrying an earlier item's state.
                holder.setVisible(R.id.pay_layout,"4".equals(item.content.type)?true:false);
                holder.setText(R.id.msg, item.content.msg);
                holder.setText(R.id.tv_registration_name, item.content.patient);
                holder.setText(R.id.tv_registration_hospital, item.content.hosp);
                holder.setText(R.id.tv_registration_time, item.content.times);
                holder.setText(R.id.charge, String.format("%s元", item.content.price));
            }
        }else if ("2".equals(item.msgType)){
            holder.setText(R.id.msg, item.content.msg);
            holder.setText(R.id.tv_registration_name, item.content.patient);
            holder.setText(R.id.tv_registration_hospital, item.content.hosp);
            // content.type "1" labels the row with the order time; any other value shows the
            // amount, so price "25" becomes "25元".
            if ("1".equals(item.content.type)){
                holder.setText(R.id.type_title,"开单时间：");
                holder.setText(R.id.type_des, item.content.times);
            }else {
                holder.setText(R.id.type_title,"缴费金额：");
                holder.setText(R.id.type_des, String.format("%s元", item.content.price));
            }
        }else if ("3".equals(item.msgType)){
            // Type 3 loads content.imgPath into the image view through Glide, tied to the
            // adapter's context.
            ImageLoader.load(Glide.with(mContext), (ImageView) holder.getView(R.id.image), item.content.imgPath);
            holder.setText(R.id.desc, item.content.msg);
        }else if ("4".equals(item.msgType)){

        }else if("6".equals(item.msgType)) {

        }else if ("7".equals(item.msgType)){
            holder.setText(R.id.msg, item.content.msg);
            // Both msg and desc are hidden when empty and shown otherwise, again set both ways
            // because holders are reused.
            holder.setVisible(R.id.msg,TextUtils.isEmpty(item.content.msg)?false:true);
            if (TextUtils.isEmpty(item.content.content)){
                holder.setVisible(R.id.desc,false);
            }else {
                holder.setText(R.id.desc, Html.fromHtml(item.content.content));
                holder.setVisible(R.id.desc,true);
            }
        }
    }
}
