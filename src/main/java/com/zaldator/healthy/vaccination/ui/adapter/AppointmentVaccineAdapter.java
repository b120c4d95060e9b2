/*
 * Renders vaccine rows that each have a checkbox. It keeps the vacIds of ticked rows and reports
 * every tick change to the item click listener, with the checkbox as the view. The ticked set is
 * cleared whenever the list is replaced.
 */
package com.zaldator.healthy.vaccination.ui.adapter;

import android.content.Context;
import android.widget.CompoundButton;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.vaccination.NextVaccinationEntity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AppointmentVaccineAdapter extends BaseQuickAdapter<NextVaccinationEntity.VacsBean> {
    // The vaccines checked since the list was last filled, so that a reused row shows its own.
    private final Set<String> checkedIds = new HashSet<>();

    public AppointmentVaccineAdapter(Context context) {
        super(context);
    }

    @Override
    public void updateItems(List<NextVaccinationEntity.VacsBean> items) {
        // Cleared before the base class gets the new items, so rows bound from them read an empty
        // set.
        checkedIds.clear();
        super.updateItems(items);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final NextVaccinationEntity.VacsBean entity) {
        // The name goes through IdCardUtils.limitLength with a limit of 12.
        holder.setText(R.id.tv_vac_name, IdCardUtils.limitLength(entity.getVacName(), 12));
        // The old listener is removed before setChecked. Otherwise restoring a recycled row's tick
        // would fire the previous row's listener and toggle that row's id.
        holder.setOnCheckedChangeListener(R.id.checkbox, null);
        holder.setChecked(R.id.checkbox, checkedIds.contains(entity.getVacId()));
        holder.setOnCheckedChangeListener(R.id.checkbox, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean b) {
                if (b) {
                    checkedIds.add(entity.getVacId());
                } else {
                    checkedIds.remove(entity.getVacId());
                }
                if (mItemClickListener != null) {
                    // The position is read when the tick changes, not when the row was bound. Rows
                    // that share a vacId share one set entry.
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
