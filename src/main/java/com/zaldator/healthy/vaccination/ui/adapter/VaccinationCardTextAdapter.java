/*
 * Read-only version of VaccinationCardAdapter over the same MultiItem rows and layouts. Type 10
 * rows get only vacMonth, and type 11 rows only vacName and doseNum. No click listeners, status
 * icons, appointment button or time are set.
 */
package com.zaldator.healthy.vaccination.ui.adapter;

import android.content.Context;

import com.dl7.recycler.adapter.BaseMultiItemQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.MultiItem;
import com.zaldator.healthy.been.vaccination.VaccinationCardInfo;

public class VaccinationCardTextAdapter extends BaseMultiItemQuickAdapter<MultiItem> {
    public VaccinationCardTextAdapter(Context context) {
        super(context);
    }

    @Override
    protected void attachItemType() {
        addItemType(10, R.layout.item_vaccination_inoculatecard);
        addItemType(11, R.layout.item_vaccination_card_child);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItem entity) {
        // Same unchecked cast as the clickable card adapter, so every item needs a
        // VaccinationCardInfo payload.
        VaccinationCardInfo cardInfo = (VaccinationCardInfo) entity.item;
        if (10 == entity.getItemType()) {//月份
            holder.setText(R.id.tv_vac_Month, cardInfo.vacMonth);
        }
        if (11 == entity.getItemType()) {//疫苗
            holder.setText(R.id.tv_vac_name, cardInfo.vacName);
            holder.setText(R.id.tv_vac_dostnum, "" + cardInfo.doseNum + "");
        }
    }
}
