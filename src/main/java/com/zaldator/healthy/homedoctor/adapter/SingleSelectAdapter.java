/*
 * A single-choice list of text rows in which at most one row is checked, tracked by
 * selectedPosition (-1 means none). The constructor seeds three fixed items. Tapping a row checks
 * it and rebinds the previously checked one; tapping the checked row clears the selection.
 */
package com.zaldator.healthy.homedoctor.adapter;

import android.content.Context;
import android.view.View;

import com.zaldator.healthy.R;

public class SingleSelectAdapter extends com.dl7.recycler.adapter.BaseQuickAdapter<String> {

    private int selectedPosition = -1;


    public SingleSelectAdapter(Context context) {
        super(context);
        addItem(";a;fa;afa;");
        addItem("99090");
        addItem("nnnnna");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_doctor_recy_item_cancel;
    }

    @Override
    protected void convert(final com.dl7.recycler.adapter.BaseViewHolder holder, final String item) {
        holder.setText(R.id.tvTitle, item);
        // The checked state is recomputed on every bind so a recycled holder never keeps another
        // row's check.
        holder.setChecked(R.id.tvTitle,holder.getLayoutPosition()==selectedPosition);
        holder.setOnClickListener(R.id.tvTitle, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For a new selection, this row is checked directly and only the old row is
                // rebound, which unchecks it through the bind above. For example, with 0 selected,
                // a tap on 2 checks row 2, sets selectedPosition to 2 and rebinds row 0 as
                // unchecked.
                if (selectedPosition!=holder.getLayoutPosition()){
                    holder.setChecked(R.id.tvTitle,true);
                    int oldPosition=selectedPosition;
                    selectedPosition=holder.getLayoutPosition();
                    // This is skipped when nothing was selected before, since -1 is not a row.
                    if (oldPosition>-1){
                           notifyItemChanged(oldPosition);
                    }
                }else {
                    //点击已选择的，取消当前选中
                    holder.setChecked(R.id.tvTitle,false);
                    selectedPosition=-1;
                }
            }
        });
    }




}
