/*
 * Lists appointment detail rows by vaccine name, each with a status icon: ic_select_default when
 * status is "2", and ic_select_nomal for anything else, null included.
 */
package com.zaldator.healthy.vaccination.ui.adapter;

import android.content.Context;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.vaccination.VacAppointmentEntity;

public class VacAppointmentAdapter extends BaseQuickAdapter<VacAppointmentEntity.DetaisBean> {
    public VacAppointmentAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, VacAppointmentEntity.DetaisBean entity) {
        holder.setText(R.id.tv_vac_name, IdCardUtils.limitLength(entity.getVacName(), 16));
        // Made visible on every bind. The row layout is shared with NextVaccinationAdapter, which
        // never sets this icon.
        holder.setVisible(R.id.img_vac_status, true);
        // Calling equals on the literal sends a null status to the else branch instead of
        // throwing.
        if ("2".equals(entity.getStatus())) {
            holder.setImageResource(R.id.img_vac_status, R.mipmap.ic_select_default);
        }else{
            holder.setImageResource(R.id.img_vac_status, R.mipmap.ic_select_nomal);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_naccination_next;
    }
}
