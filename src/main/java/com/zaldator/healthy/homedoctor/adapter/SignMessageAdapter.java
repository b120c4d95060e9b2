package com.zaldator.healthy.homedoctor.adapter;

import android.content.Context;

import com.dl7.recycler.a.b;
import com.dl7.recycler.a.c;
import com.zaldator.healthy.R;
import com.zaldator.healthy.message.been.MessageList;

public class SignMessageAdapter extends b<MessageList> {
    @Override
    protected int b() {
        return R.layout.home_doctor_item_sign_msg;
    }

    public SignMessageAdapter(Context context)
    {
        super(context);
        // The constructor preloads 20 empty MessageList entries, and binding sets no fields on
        // them.
        for(int i=0;i<20;i++){
            MessageList list=new MessageList();
            this.a(list);
        }
    }
    @Override
    protected void a(c holder, MessageList item) {
    }

}
