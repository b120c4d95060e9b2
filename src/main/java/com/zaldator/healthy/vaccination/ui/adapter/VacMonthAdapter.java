/*
 * Shows each VacMonthEntity as one name line in item_relation_list, the row layout shared with the
 * dose and part adapters.
 */
package com.zaldator.healthy.vaccination.ui.adapter;

import android.content.Context;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.vaccination.VacMonthEntity;

public class VacMonthAdapter extends BaseQuickAdapter<VacMonthEntity> {
    public VacMonthAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, VacMonthEntity entity) {
        // Only the name is bound; nothing else in the row is set.
        holder.setText(R.id.name, entity.getName());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_relation_list;
    }
}
