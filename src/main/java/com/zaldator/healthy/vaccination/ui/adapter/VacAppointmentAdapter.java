package com.zaldator.healthy.vaccination.ui.adapter;

import android.content.Context;

import com.dl7.recycler.a.b;
import com.dl7.recycler.a.c;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.vaccination.VacAppointmentEntity;

public class VacAppointmentAdapter extends b<VacAppointmentEntity.DetaisBean> {
    public VacAppointmentAdapter(Context context) {
        super(context);
    }

    @Override
    protected void a(c holder, VacAppointmentEntity.DetaisBean entity) {
        holder.a(R.id.tv_vac_name, IdCardUtils.limitLength(entity.getVacName(), 16));
        holder.c(R.id.img_vac_status, true);
        if ("2".equals(entity.getStatus())) {
            holder.b(R.id.img_vac_status, R.mipmap.ic_select_default);
        }else{
            holder.b(R.id.img_vac_status, R.mipmap.ic_select_nomal);
        }
    }

    @Override
    protected int b() {
        return R.layout.item_naccination_next;
    }
}
