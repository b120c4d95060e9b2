package com.zaldator.healthy.adapter.city;

import android.content.Context;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.CityVo;

/**
 * City list tracking one selected position, starting at 0.
 */
public class CityAdapter extends BaseQuickAdapter<CityVo> {

    private int selectedPosition = 0;
    public CityAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_all_city_list;
    }

    @Override
    protected void convert(BaseViewHolder holder, CityVo cityVo) {
        holder.setText(R.id.name, cityVo.getName());
        // The selected row passes true to holder.setSelected, every other row false.
        if (selectedPosition == holder.getLayoutPosition()){
            holder.setSelected(R.id.name, true);
        }else {
            holder.setSelected(R.id.name, false);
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
