package com.zaldator.healthy.vaccination.ui.adapter;

import android.content.Context;
import android.widget.CompoundButton;

import com.dl7.recycler.a.b;
import com.dl7.recycler.a.c;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.vaccination.NextVaccinationEntity;

public class AppointmentVaccineAdapter extends b<NextVaccinationEntity.VacsBean> {
    public AppointmentVaccineAdapter(Context context) {
        super(context);
    }

    @Override
    protected void a(final c holder, NextVaccinationEntity.VacsBean entity) {
        holder.a(R.id.tv_vac_name, IdCardUtils.limitLength(entity.getVacName(), 12));
        holder.a(R.id.checkbox, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean b) {
                if (e != null) {
                    e.a(button,holder.d());
                }
            }
        });
    }

    @Override
    protected int b() {
        return R.layout.item_naccination_appointment;
    }
}
