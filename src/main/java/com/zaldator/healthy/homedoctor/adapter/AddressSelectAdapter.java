/*
 * A read-only list of addresses to choose from. Each row shows name, phone, the four address parts
 * joined with no separator, and a check that is on only when isDefault is "1". The adapter sets no
 * click handling.
 */
package com.zaldator.healthy.homedoctor.adapter;

import android.content.Context;

import com.zaldator.healthy.R;
import com.zaldator.healthy.homedoctor.been.AddressSelectEntity;

public class AddressSelectAdapter extends com.dl7.recycler.adapter.BaseQuickAdapter<AddressSelectEntity> {

    public AddressSelectAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_address_select;
    }

    @Override
    protected void convert(com.dl7.recycler.adapter.BaseViewHolder holder, AddressSelectEntity entity) {
        holder.setText(R.id.name,entity.getName());
        holder.setText(R.id.tv_phone,entity.getMobile());
        holder.setText(R.id.address,entity.getProvinceName()+entity.getCityName()+entity.getDistrictName()+entity.getAddress());
        // The check is set on every bind, in both directions, so a recycled row never keeps
        // another address's state.
        if ("1".equals(entity.getIsDefault())){
            holder.setChecked(R.id.check,true);
        }else {
            holder.setChecked(R.id.check,false);
        }
    }

}
