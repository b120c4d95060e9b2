/*
 * City list with a single tracked index that starts at 0. The row at that index is bound with its
 * name view unselected, and every other row selected. Changing the index through
 * setSelectedIndex() rebinds the whole list.
 */
package com.zaldator.healthy.homedoctor.adapter;

import android.content.Context;

import com.zaldator.healthy.R;
import com.zaldator.healthy.been.CityVo;

public class CityPickAdapter extends com.dl7.recycler.adapter.BaseQuickAdapter<CityVo> {
    //记录上次选中的Item
    private int selectedIndex = 0;
    public CityPickAdapter(Context context) {
        super(context);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.item_all_city_list;
    }
    @Override
    protected void convert(com.dl7.recycler.adapter.BaseViewHolder holder, CityVo city) {
        holder.setText(R.id.name, city.getName());
        if (selectedIndex == holder.getLayoutPosition()) { //更新选中状态
            holder.setSelected(R.id.name, false);
        } else {
            holder.setSelected(R.id.name, true);
        }
    }
    public void setSelectedIndex(int index) { //如果是同一个，直接返回
        // An equal index returns without calling notifyDataSetChanged().
        if (index == selectedIndex) {
            return;
        }
        // A full notifyDataSetChanged is used because the previously selected row is not tracked
        // separately and must be rebound along with the new one.
        selectedIndex = index;
        notifyDataSetChanged();
    }
}
