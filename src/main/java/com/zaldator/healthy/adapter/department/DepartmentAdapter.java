/*
 * Plain recycler adapter that binds each Department to an item_text_list row, showing only its
 * alias name, with no selection state.
 */
package com.zaldator.healthy.adapter.department;

import android.content.Context;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.hospital.Department;

public class DepartmentAdapter extends BaseQuickAdapter<Department> {
    public DepartmentAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_text_list;
    }

    @Override
    protected void convert(BaseViewHolder holder, Department data) {
        holder.setText(R.id.name, data.getAliasName());

    }
}
