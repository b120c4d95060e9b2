/*
 * Lists the vaccines of the next vaccination by name, and fills the free and status labels
 * according to vacType.
 */
package com.zaldator.healthy.vaccination.ui.adapter;

import android.content.Context;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.vaccination.NextVaccinationEntity;

public class NextVaccinationAdapter extends BaseQuickAdapter<NextVaccinationEntity.VacsBean> {
    public NextVaccinationAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, NextVaccinationEntity.VacsBean entity) {
        // The name goes through IdCardUtils.limitLength with a limit of 16.
        holder.setText(R.id.tv_vac_name, IdCardUtils.limitLength(entity.getVacName(), 16));
        // Only vacType "1" and "2" set the labels. Any other value, null included, leaves them as
        // a recycled row last had them.
        if ("1".equals(entity.getVacType())){
            holder.setText(R.id.tv_vac_free, "");
            holder.setText(R.id.tv_vac_status, "");
        }else if ("2".equals(entity.getVacType())){
            holder.setText(R.id.tv_vac_free, "");
            holder.setText(R.id.tv_vac_status, "");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_naccination_next;
    }
}
