package com.zaldator.healthy.adapter.department;

import android.content.Context;

import com.dl7.recycler.a.b;
import com.dl7.recycler.a.c;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.hospital.Department;

/**
 * Department list with one highlighted row. Row 0 starts highlighted.
 */
public class SelectableDepartmentAdapter extends b<Department> {

    private int selectedPosition = 0;
    public SelectableDepartmentAdapter(Context context) {
        super(context);
    }

    @Override
    protected int b() {
        return R.layout.item_text_list;
    }

    @Override
    protected void a(c holder, Department data) {
        holder.a(R.id.name, data.getAliasName());
        holder.y();
        // Selected row: blue name on white. Other rows: color_text_01 on the background colour.
        if (selectedPosition == holder.d()){
            holder.d(R.id.name, mContext.getResources().getColor(R.color.color_blue));
            holder.c(R.id.rll_commcon_item, R.color.white);
        }else {
            holder.d(R.id.name, mContext.getResources().getColor(R.color.color_text_01));
            holder.c(R.id.rll_commcon_item, R.color.background);
        }
    }

    /**
     * Returns early when the position is unchanged, so e() only runs on a real change.
     */
    public void setSelectedPosition(int selectedPosition) {
       if (selectedPosition == this.selectedPosition){
           return;
       }
        this.selectedPosition = selectedPosition;
        e();
    }
}
