package com.zaldator.healthy.homedoctor.adapter;

import android.content.Context;

import com.zaldator.healthy.R;
import com.zaldator.healthy.been.CityVo;

/**
 * 城市选择
 */
public class CityChoiceAdapter extends com.dl7.recycler.a.b<CityVo> {

    //记录上次选中的Item
    private int selectedIndex = 0;

    /**
     * selectedIndex starts at 0, so the first row counts as selected before any call.
     */
    public CityChoiceAdapter(Context context) {
        super(context);
    }

    @Override
    protected int b() {
        return R.layout.item_all_city_list;
    }

    @Override
    protected void a(com.dl7.recycler.a.c holder, CityVo city) {
        holder.a(R.id.name, city.getName());
        // The selected row takes false and all other rows true.
        if (selectedIndex == holder.d()) {
            //更新选中状态
            holder.b(R.id.name, false);
        } else {
            holder.b(R.id.name, true);
        }
    }

    public void setSelectedIndex(int index) {
        //如果是同一个，直接返回
        if (index == selectedIndex) {
            return;
        }
        selectedIndex = index;
        e();
    }
}
