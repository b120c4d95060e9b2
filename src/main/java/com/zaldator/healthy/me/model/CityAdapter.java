package com.zaldator.healthy.me.model;

import android.content.Context;

import com.dl7.recycler.a.b;
import com.dl7.recycler.a.c;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.CityVo;

public class CityAdapter extends b<CityVo> {

    /**
     * Starts at 0, so the first city counts as selected until setSelectedPosition changes it.
     */
    private int selectedPosition = 0;

    public CityAdapter(Context context) {
        super(context);
    }

    @Override
    protected int b() {
        return R.layout.item_all_city_list;
    }

    @Override
    protected void a(c holder, CityVo id) {
        holder.a(R.id.name, id.getName());

        //选中项与其他项显示不同
        if(selectedPosition == holder.d()){
            holder.b(R.id.name,false);
        }else{
            holder.b(R.id.name, true);
        }
    }


    public void setSelectedPosition(int position){

        // The same position returns early, so e() runs only when the selection actually moves.
        if(position == selectedPosition){
            return;
        }

        selectedPosition = position;
        e();
    }


}
