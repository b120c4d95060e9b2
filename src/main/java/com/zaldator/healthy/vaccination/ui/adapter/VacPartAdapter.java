/*
 * Shows each VacPartEntity as one name line in item_relation_list, the row layout shared with the
 * dose and month adapters.
 */
package com.zaldator.healthy.vaccination.ui.adapter;

import android.content.Context;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.vaccination.VacPartEntity;

public class VacPartAdapter extends BaseQuickAdapter<VacPartEntity> {
    public VacPartAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, VacPartEntity entity) {
        // Only the name is bound; nothing else in the row is set.
        holder.setText(R.id.name, entity.getName());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_relation_list;
    }
}
