/*
 * Date selector for DoctorListsActivity. selectedPosition, starting at 0, names one layout
 * position; convert draws that date white on blue and every other date in grey text on a white
 * stroked drawable.
 */
package com.zaldator.healthy.adapter.schedule;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.activity.doctor.lists.DoctorListsActivity;
import com.zaldator.healthy.been.doctor.DoctorDate;

public class DoctorDateAdapter extends BaseQuickAdapter<DoctorDate> {

    private int selectedPosition = 0;
    public DoctorDateAdapter(DoctorListsActivity context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_text_date;
    }

    @Override
    protected void convert(BaseViewHolder holder, DoctorDate data) {
        holder.setText(R.id.date_tv, data.getDate());
        // Both branches set the text colour and the background, so recycled holders do not keep a
        // stale highlight.
        if (selectedPosition == holder.getLayoutPosition()){
            holder.setTextColor(R.id.date_tv, mContext.getResources().getColor(R.color.white));
            holder.setBackgroundRes(R.id.date_tv, R.color.color_blue);
        }else {
            holder.setTextColor(R.id.date_tv, mContext.getResources().getColor(R.color.color_a0a0a0));
            holder.setBackgroundRes(R.id.date_tv, R.drawable.bg_white_e8_stroke);
        }
    }

    /**
     * Returns early when the position is unchanged, so notifyDataSetChanged() is only called on a real change.
     */
    public void setSelectedPosition(int selectedPosition) {
       if (selectedPosition == this.selectedPosition){
           return;
       }
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
