package com.zaldator.healthy.message.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.g_2;
import com.dl7.recycler.a.c;
import com.zaldator.base.utils.image.ImageLoader;
import com.zaldator.healthy.R;
import com.zaldator.healthy.message.been.MessageList;

/**
 * Chooses a layout per message type and fills it per type. The two switches must agree on types:
 * every view id set for a type has to exist in the layout chosen for it.
 */
public class MessageDetailAdapter extends com.dl7.recycler.a.b<MessageList> {

    public MessageDetailAdapter(Context context) {
        super(context);
    }

    @Override
    protected int b() {
        return R.layout.item_registration_remind;
    }

    // Picks the item layout from the message type
    @Override
    protected int f(int position) {
        MessageList item = h(position);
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
    protected c a(ViewGroup parent, int viewType) {
        return d(parent, viewType);
    }

    @Override
    protected void a(c holder, MessageList item) {
        holder.a(R.id.time, item.sendTime);
        holder.a(R.id.title, item.title);
        if ("1".equals(item.msgType)){
            if ("2".equals(item.content.type)){
                // An empty or null msg shows "" and is not passed to Html.fromHtml.
                holder.a(R.id.msg, TextUtils.isEmpty(item.content.msg)?"":Html.fromHtml(item.content.msg));
            }else {
                // The pay layout is shown only when content.type is "4".
                holder.c(R.id.pay_layout,"4".equals(item.content.type)?true:false);
                holder.a(R.id.msg, item.content.msg);
                holder.a(R.id.tv_registration_name, item.content.patient);
                holder.a(R.id.tv_registration_hospital, item.content.hosp);
                holder.a(R.id.tv_registration_time, item.content.times);
                // The yuan sign is appended to the raw price, so a price of "25" shows as "25元".
                holder.a(R.id.charge, String.format("%s元", item.content.price));
            }
        }else if ("2".equals(item.msgType)){
            holder.a(R.id.msg, item.content.msg);
            holder.a(R.id.tv_registration_name, item.content.patient);
            holder.a(R.id.tv_registration_hospital, item.content.hosp);
            // content.type "1" labels the row as the order time. Any other value labels it as the
            // payment amount and shows the price.
            if ("1".equals(item.content.type)){
                holder.a(R.id.type_title,"开单时间：");
                holder.a(R.id.type_des, item.content.times);
            }else {
                holder.a(R.id.type_title,"缴费金额：");
                holder.a(R.id.type_des, String.format("%s元", item.content.price));
            }
        }else if ("3".equals(item.msgType)){
            ImageLoader.load(g_2.b(a_5), (ImageView) holder.c(R.id.image), item.content.imgPath);
            holder.a(R.id.desc, item.content.msg);
        }else if ("4".equals(item.msgType)){

        }else if("6".equals(item.msgType)) {

        }else if ("7".equals(item.msgType)){
            // The msg and desc views are each hidden when their text is empty. desc is rendered
            // from HTML.
            holder.a(R.id.msg, item.content.msg);
            holder.c(R.id.msg,TextUtils.isEmpty(item.content.msg)?false:true);
            if (TextUtils.isEmpty(item.content.content)){
                holder.c(R.id.desc,false);
            }else {
                holder.a(R.id.desc, Html.fromHtml(item.content.content));
                holder.c(R.id.desc, true);
            }
        }
    }
}
