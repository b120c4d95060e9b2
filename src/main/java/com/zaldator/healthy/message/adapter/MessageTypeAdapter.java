/*
 * Renders one row per message category, all with the item_message_list layout: an icon picked from
 * msgType, the category name, an unread badge, the latest tip and a formatted send time.
 */
package com.zaldator.healthy.message.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.base.utils.LogUtils;
import com.zaldator.base.utils.TimeUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.message.been.MessageVo;

public class MessageTypeAdapter extends com.dl7.recycler.adapter.BaseQuickAdapter<MessageVo> {
    /**
     * Holds only the send time of the row bound most recently; each convert overwrites it before
     * use.
     */
    long lastSendTime = 0;
    public MessageTypeAdapter(Context context) {
        super(context);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_message_list;
    }


    @Override
    protected void convert(BaseViewHolder holder, MessageVo item) {
        ImageView imageView = (ImageView) holder.getView(R.id.image);
        LogUtils.log("item.getMsgType()"+item.msgType);
        // Types 1, 2, 3, 4 and 6 have their own icons; every other value, including 7 and null,
        // gets msg_icon7.
        if ("1".equals(item.msgType)){
            imageView.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.msg_icon1));
        }else if("2".equals(item.msgType)){
            imageView.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.msg_icon2));
        }else if ("3".equals(item.msgType)){
            imageView.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.msg_icon3));
        }else if("4".equals(item.msgType)){
            imageView.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.msg_icon4));
        }else if("6".equals(item.msgType)){
            imageView.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.msg_icon6));
        }else {
            imageView.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.msg_icon7));
        }

        holder.setText(R.id.title, item.msgTypeName);
        // The badge shows the unread text only when it converts to a number above zero, with 0
        // passed as the fallback; otherwise it is hidden so a recycled row does not keep an old
        // count.
        if (IdCardUtils.toInt(item.unread,0)>0){
            holder.setText(R.id.tv_message_unread, item.unread+"");
            holder.setVisible(R.id.tv_message_unread, true);
        }else{
            holder.setVisible(R.id.tv_message_unread, false);
        }
        holder.setText(R.id.message,item.tips);

        // sendTime is converted to milliseconds as text and parsed with Long.parseLong, which
        // throws NumberFormatException if that text is not a whole number.
        lastSendTime = Long.parseLong(TimeUtils.toMillis(item.sendTime));

        TimeUtils.formatRelativeTime(lastSendTime);
        holder.setText(R.id.tv_send_time, TimeUtils.formatChatTime(lastSendTime));

    }
}
