/*
 * Sign-message list that fills itself with empty items on creation and binds nothing for each row.
 */
package com.zaldator.healthy.homedoctor.adapter;

import android.content.Context;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.message.been.MessageList;

public class SignMessageAdapter extends BaseQuickAdapter<MessageList> {
    @Override
    protected int getLayoutId() {
        return R.layout.home_doctor_item_sign_msg;
    }

    public SignMessageAdapter(Context context)
    {
        super(context);
        // Adds twenty new MessageList objects, so a fresh adapter already reports twenty rows of
        // home_doctor_item_sign_msg.
        for(int i=0;i<20;i++){
            MessageList list=new MessageList();
            this.addItem(list);
        }
    }
    @Override
    protected void convert(BaseViewHolder holder, MessageList item) {
    }

}
