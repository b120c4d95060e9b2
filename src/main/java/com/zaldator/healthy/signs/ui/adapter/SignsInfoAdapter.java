package com.zaldator.healthy.signs.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.dl7.recycler.a.c;
import com.zaldator.healthy.R;
import com.zaldator.healthy.signs.entity.SignsInfo;

public class SignsInfoAdapter extends com.dl7.recycler.a.b<SignsInfo>{

    public SignsInfoAdapter(Context context) {
        super(context);
    }

    @Override
    protected void a(c holder, SignsInfo item) {
        holder.a(R.id.tvName, item.value);
        if(TextUtils.isEmpty(item.unit)){
            holder.c(R.id.tvUnit, false);
        }else{
            holder.c(R.id.tvUnit, true);
            holder.a(R.id.tvUnit, String.format("(%s)", item.unit));
        }
        // For key "2" two values are joined as max/min, with empty parts left blank: 120 and 80
        // give "120/80", and both missing give "/".
        if("2".equals(item.key)){
            holder.a(R.id.tvValue, String.format("%s/%s",
                    TextUtils.isEmpty(item.maxIndiValue) ? "" : item.maxIndiValue,
                    TextUtils.isEmpty(item.minIndiValue) ? "" : item.minIndiValue));
        }else{
            holder.a(R.id.tvValue, item.indiValue);
        }
        // Passes false only when standard equals "2". Null or any other value passes true.
        holder.c(R.id.tvStatus, !("2".equals(item.standard)));
    }

    @Override
    protected int b() {
        return R.layout.signs_recy_item_signs;
    }
}
