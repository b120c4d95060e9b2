package com.zaldator.healthy.vaccination.ui.adapter;

import android.content.Context;

import com.dl7.recycler.a.b;
import com.dl7.recycler.a.c;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.vaccination.VacPartEntity;

public class VacPartAdapter extends b<VacPartEntity> {
    public VacPartAdapter(Context context) {
        super(context);
    }

    @Override
    protected void a(c holder, VacPartEntity entity) {
        holder.a(R.id.name, entity.getName());
    }

    @Override
    protected int b() {
        return R.layout.item_relation_list;
    }
}
