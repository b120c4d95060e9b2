/*
 * Shows a list of relation names in which the row at selectedPosition is drawn selected.
 * setSelectedPosition moves that mark and redraws the whole list.
 */
package com.zaldator.healthy.homedoctor.adapter;

import android.content.Context;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.homedoctor.been.RelationEntity;

/**
 * 关系列表适配器
 */

public class RelationAdapter extends BaseQuickAdapter<RelationEntity> {

    /**
     * Starts at 0, so the first row is marked until a caller chooses another position.
     */
    private int selectedPosition = 0;//默认选中第一项

    public RelationAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_relation_list;
    }

    @Override
    protected void convert(BaseViewHolder holder, RelationEntity item) {
        holder.setText(R.id.name, item.getDicName());
        // The test compares against the holder's layout position, so the mark follows the position
        // and not the RelationEntity. Every other row clears the flag, because holders are reused.
        if (selectedPosition == holder.getLayoutPosition()) {
            holder.setSelected(R.id.name, true);
        } else {
            holder.setSelected(R.id.name, false);
        }
    }

    /**
     * A repeated position returns early without calling notifyDataSetChanged(). A position outside the list leaves no
     * row marked.
     */
    public void setSelectedPosition(int selectedPosition) {
        if(selectedPosition == this.selectedPosition){
            return;
        }
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
