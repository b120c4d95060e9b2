package com.zaldator.healthy.adapter.schedule;

import com.dl7.recycler.a.b;
import com.dl7.recycler.a.c;
import com.zaldator.healthy.R;
import com.zaldator.healthy.activity.doctor.lists.DoctorListsActivity;
import com.zaldator.healthy.been.doctor.DoctorDate;

/**
 * Date strip for the doctor list. The row at selectedPosition gets white text on color_blue, the
 * rest grey text on a stroked white background.
 */
public class DoctorDateAdapter extends b<DoctorDate> {

    private int selectedPosition = 0;
    public DoctorDateAdapter(DoctorListsActivity context) {
        super(context);
    }

    @Override
    protected int b() {
        return R.layout.item_text_date;
    }

    @Override
    protected void a(c holder, DoctorDate data) {
        holder.a(R.id.date_tv, data.getDate());
        if (selectedPosition == holder.d()){
            holder.d(R.id.date_tv, mContext.getResources().getColor(R.color.white));
            holder.c(R.id.date_tv, R.color.color_blue);
        }else {
            holder.d(R.id.date_tv, mContext.getResources().getColor(R.color.color_a0a0a0));
            holder.c(R.id.date_tv, R.drawable.bg_white_e8_stroke);
        }
    }

    /**
     * Returns early when the position is unchanged, so e() is only called on a real change.
     */
    public void setSelectedPosition(int selectedPosition) {
       if (selectedPosition == this.selectedPosition){
           return;
       }
        this.selectedPosition = selectedPosition;
        e();
    }
}
