/*
 * Binds SignsInfo items to signs_recy_item_signs rows: the name text, an optional bracketed unit,
 * a value whose format depends on key, and a status view whose visibility depends on standard.
 */
package com.zaldator.healthy.signs.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.signs.entity.SignsInfo;

public class SignsInfoAdapter extends BaseQuickAdapter<SignsInfo>{

    public SignsInfoAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, SignsInfo item) {
        holder.setText(R.id.tvName, item.value);
        // A null or empty unit hides tvUnit; otherwise a unit u is shown as "(u)".
        if(TextUtils.isEmpty(item.unit)){
            holder.setVisible(R.id.tvUnit, false);
        }else{
            holder.setVisible(R.id.tvUnit, true);
            holder.setText(R.id.tvUnit, String.format("(%s)", item.unit));
        }
        // A key of "2" shows maxIndiValue/minIndiValue with empty parts left blank, so max 120 and
        // an empty min give "120/"; any other key shows indiValue unchanged.
        if("2".equals(item.key)){
            holder.setText(R.id.tvValue, String.format("%s/%s",
                    TextUtils.isEmpty(item.maxIndiValue) ? "" : item.maxIndiValue,
                    TextUtils.isEmpty(item.minIndiValue) ? "" : item.minIndiValue));
        }else{
            holder.setText(R.id.tvValue, item.indiValue);
        }
        // tvStatus stays visible unless standard equals "2", and a null standard also leaves it
        // visible.
        holder.setVisible(R.id.tvStatus, !("2".equals(item.standard)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.signs_recy_item_signs;
    }
}
