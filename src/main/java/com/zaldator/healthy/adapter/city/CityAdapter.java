package com.zaldator.healthy.adapter.city;

import android.content.Context;

import com.dl7.recycler.a.b;
import com.dl7.recycler.a.c;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.CityVo;

/**
 * City list tracking one selected position, starting at 0.
 */
public class CityAdapter extends b<CityVo> {

    private int selectedPosition = 0;
    public CityAdapter(Context context) {
        super(context);
    }

    @Override
    protected int b() {
        return R.layout.item_all_city_list;
    }

    @Override
    protected void a(c holder, CityVo cityVo) {
        holder.a(R.id.name, cityVo.getName());
        // The selected row passes false to holder.b, every other row true.
        if (selectedPosition == holder.d()){
            holder.b(R.id.name, false);
        }else {
            holder.b(R.id.name, true);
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
