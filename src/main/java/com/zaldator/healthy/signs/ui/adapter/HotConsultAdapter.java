/*
 * List adapter that binds each HotConsult to a signs_recy_item_news row, putting its title in
 * tvTitle and its release time in tvTime; BaseQuickAdapter gets the row layout from getLayoutId
 * and calls convert once per bound item.
 */
package com.zaldator.healthy.signs.ui.adapter;

import android.content.Context;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.home.HotConsult;

public class HotConsultAdapter extends BaseQuickAdapter<HotConsult> {

    public HotConsultAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, HotConsult hotConsult) {
        holder.setText(R.id.tvTitle, hotConsult.getTitle());
        holder.setText(R.id.tvTime, hotConsult.getReleaseTime());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.signs_recy_item_news;
    }
}
