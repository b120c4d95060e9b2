/*
 * Shows a list of cities by name and marks the row at selectedPosition as selected;
 * setSelectedPosition moves the mark and redraws the list.
 */
package com.zaldator.healthy.me.model;

import android.content.Context;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.CityVo;

public class CityAdapter extends BaseQuickAdapter<CityVo> {

    /**
     * Starts at 0, so the first row is marked before any selection is made. A position beyond the
     * list marks no row.
     */
    private int selectedPosition = 0;

    public CityAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_all_city_list;
    }

    @Override
    protected void convert(BaseViewHolder holder, CityVo id) {
        holder.setText(R.id.name, id.getName());

        //选中项与其他项显示不同
        if(selectedPosition == holder.getLayoutPosition()){
            holder.setSelected(R.id.name,true);
        }else{
            holder.setSelected(R.id.name, false);
        }
    }


    public void setSelectedPosition(int position){

        // The same position returns early, so notifyDataSetChanged() runs only when the selection actually moves.
        if(position == selectedPosition){
            return;
        }

        selectedPosition = position;
        // Rebinds every row so the old and new rows both update. For example, moving from 0 to 3
        // clears row 0 and marks row 3.
        notifyDataSetChanged();
    }


}
