package com.zaldator.healthy.vaccination.ui.adapter;

import android.content.Context;
import android.widget.CompoundButton;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.vaccination.NextVaccinationEntity;

public class AppointmentVaccineAdapter extends BaseQuickAdapter<NextVaccinationEntity.VacsBean> {
    public AppointmentVaccineAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(final BaseViewHolder holder, NextVaccinationEntity.VacsBean entity) {
        holder.setText(R.id.tv_vac_name, IdCardUtils.limitLength(entity.getVacName(), 12));
        holder.setOnCheckedChangeListener(R.id.checkbox, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean b) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(button,holder.getLayoutPosition());
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_naccination_appointment;
    }
}
