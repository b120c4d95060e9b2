package com.zaldator.healthy.homedoctor.adapter;

import android.content.Context;

import com.dl7.recycler.a.b;
import com.dl7.recycler.a.c;
import com.zaldator.healthy.R;
import com.zaldator.healthy.homedoctor.been.RelationEntity;

/**
 * 关系列表适配器
 */

public class RelationAdapter extends b<RelationEntity> {

    /**
     * Starts at 0, so the first row is marked before setSelectedPosition is ever called.
     */
    private int selectedPosition = 0;//默认选中第一项

    public RelationAdapter(Context context) {
        super(context);
    }

    @Override
    protected int b() {
        return R.layout.item_relation_list;
    }

    @Override
    protected void a(c holder, RelationEntity item) {
        holder.a(R.id.name, item.getDicName());
        if (selectedPosition == holder.d()) {
            holder.b(R.id.name, false);
        } else {
            holder.b(R.id.name, true);
        }
    }

    /**
     * A repeated position returns early without calling e(). A position outside the list leaves no
     * row marked.
     */
    public void setSelectedPosition(int selectedPosition) {
        if(selectedPosition == this.selectedPosition){
            return;
        }
        this.selectedPosition = selectedPosition;
        e();
    }
}
