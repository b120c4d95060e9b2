package com.zaldator.healthy.homedoctor.adapter;

import android.content.Context;

import com.zaldator.healthy.R;
import com.zaldator.healthy.homedoctor.been.AddressSelectEntity;

/**
 * Read-only address rows; no click handlers are attached here.
 */
public class AddressSelectAdapter extends com.dl7.recycler.a.b<AddressSelectEntity> {

    public AddressSelectAdapter(Context context) {
        super(context);
    }

    @Override
    protected int b() {
        return R.layout.item_address_select;
    }

    @Override
    protected void a(com.dl7.recycler.a.c holder, AddressSelectEntity entity) {
        holder.a(R.id.name,entity.getName());
        holder.a(R.id.tv_phone,entity.getMobile());
        // Unlike AddressManageAdapter, parts are joined without null checks, so a null part shows
        // as "null".
        holder.a(R.id.address,entity.getProvinceName()+entity.getCityName()+entity.getDistrictName()+entity.getAddress());
        // Only "1" counts as default.
        if ("1".equals(entity.getIsDefault())){
            holder.e(R.id.check,true);
        }else {
            holder.e(R.id.check,false);
        }
    }

}
