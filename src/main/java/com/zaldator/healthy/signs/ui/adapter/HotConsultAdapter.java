package com.zaldator.healthy.signs.ui.adapter;

import android.content.Context;

import com.dl7.recycler.a.c;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.home.HotConsult;

public class HotConsultAdapter extends com.dl7.recycler.a.b<HotConsult> {

    public HotConsultAdapter(Context context) {
        super(context);
    }

    /**
     * Binds the consult's title to tvTitle and its release time to tvTime for each row.
     */
    @Override
    protected void a(c holder, HotConsult hotConsult) {
        holder.a(R.id.tvTitle, hotConsult.getTitle());
        holder.a(R.id.tvTime, hotConsult.getReleaseTime());
    }

    @Override
    protected int b() {
        return R.layout.signs_recy_item_news;
    }
}
