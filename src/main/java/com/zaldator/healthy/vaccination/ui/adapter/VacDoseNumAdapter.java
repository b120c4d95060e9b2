package com.zaldator.healthy.vaccination.ui.adapter;

import android.content.Context;

import com.dl7.recycler.a.b;
import com.dl7.recycler.a.c;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.vaccination.VacDoseNumEntity;

public class VacDoseNumAdapter extends b<VacDoseNumEntity> {
    public VacDoseNumAdapter(Context context) {
        super(context);
    }

    @Override
    protected void a(c holder, VacDoseNumEntity entity) {
        holder.a(R.id.name, entity.getName());
    }

    @Override
    protected int b() {
        return R.layout.item_relation_list;
    }
}
