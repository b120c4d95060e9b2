package com.zaldator.healthy.vaccination.ui.adapter;

import android.content.Context;

import com.dl7.recycler.a.b;
import com.dl7.recycler.a.c;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.vaccination.NextVaccinationEntity;

public class NextVaccinationAdapter extends b<NextVaccinationEntity.VacsBean> {
    public NextVaccinationAdapter(Context context) {
        super(context);
    }

    @Override
    protected void a(c holder, NextVaccinationEntity.VacsBean entity) {
        holder.a(R.id.tv_vac_name, IdCardUtils.limitLength(entity.getVacName(), 16));
        if ("1".equals(entity.getVacType())){
            holder.a(R.id.tv_vac_free, "");
            holder.a(R.id.tv_vac_status, "");
        }else if ("2".equals(entity.getVacType())){
            holder.a(R.id.tv_vac_free, "");
            holder.a(R.id.tv_vac_status, "");
        }
    }

    @Override
    protected int b() {
        return R.layout.item_naccination_next;
    }
}
