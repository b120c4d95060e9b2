/*
 * Renders one medication row per entity with its name, adr and description, and shows a horizontal
 * line only when a name is present.
 */
package com.zaldator.healthy.healthRecord.activity.followupHypertension;

import android.content.Context;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.base.utils.StringUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.entity.FollowupMedicationSituationEntity;

/**
 * 服药情况
 */
public class MedicationSituationAdapter extends BaseQuickAdapter<FollowupMedicationSituationEntity> {
    public MedicationSituationAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_medicationsituation;
    }

    @Override
    protected void convert(BaseViewHolder holder, FollowupMedicationSituationEntity item) {
        // Visibility is set in both branches because a reused row may still carry the state from a
        // previous item.
        if(StringUtils.isEmpty(item.getName())){
            holder.setVisible(R.id.line_horizontal,false);
        }else{
            holder.setVisible(R.id.line_horizontal,true);
        }
        // An empty name shows "无" in its place, while an empty adr or description shows blank.
        holder.setText(R.id.name, StringUtils.isEmpty(item.getName())?"无":item.getName());
        holder.setText(R.id.adr, StringUtils.isEmpty(item.getAdr())?"":item.getAdr());
        holder.setText(R.id.description, StringUtils.isEmpty(item.getDescription())?"":item.getDescription());
    }
}
