package com.zaldator.healthy.adapter.department;

import android.content.Context;

import com.dl7.recycler.a.b;
import com.dl7.recycler.a.c;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.hospital.Department;

/**
 * Plain department list showing alias names. It shares item_text_list with
 * SelectableDepartmentAdapter.
 */
public class DepartmentAdapter extends b<Department> {
    public DepartmentAdapter(Context context) {
        super(context);
    }

    @Override
    protected int b() {
        return R.layout.item_text_list;
    }

    @Override
    protected void a(c holder, Department data) {
        holder.a(R.id.name, data.getAliasName());

    }
}
