/*
 * Department list with one highlighted row. selectedPosition, starting at 0, names one layout
 * position; convert draws that row in blue text on white and every other row in the default text
 * colour on the background colour, so the selection stands out from the list.
 */
package com.zaldator.healthy.adapter.department;

import android.content.Context;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.hospital.Department;

public class SelectableDepartmentAdapter extends BaseQuickAdapter<Department> {

    private int selectedPosition = 0;
    public SelectableDepartmentAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_text_list;
    }

    @Override
    protected void convert(BaseViewHolder holder, Department data) {
        holder.setText(R.id.name, data.getAliasName());
        holder.isRecyclable();
        // Both branches set both the colour and the background, so a recycled holder does not
        // carry over the highlight of its previous row.
        if (selectedPosition == holder.getLayoutPosition()){
            holder.setTextColor(R.id.name, mContext.getResources().getColor(R.color.color_blue));
            holder.setBackgroundRes(R.id.rll_commcon_item, R.color.white);
        }else {
            holder.setTextColor(R.id.name, mContext.getResources().getColor(R.color.color_text_01));
            holder.setBackgroundRes(R.id.rll_commcon_item, R.color.background);
        }
    }

    /**
     * Returns early when the position is unchanged, so notifyDataSetChanged() only runs on a real change.
     */
    public void setSelectedPosition(int selectedPosition) {
       if (selectedPosition == this.selectedPosition){
           return;
       }
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
