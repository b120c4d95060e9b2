package com.zaldator.healthy.healthRecord.activity.followupHypertension;

import android.content.Context;

import com.dl7.recycler.a.b;
import com.dl7.recycler.a.c;
import com.zaldator.base.utils.StringUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.entity.FollowupMedicationSituationEntity;

/**
 * 服药情况
 */
public class MedicationSituationAdapter extends b<FollowupMedicationSituationEntity> {
    public MedicationSituationAdapter(Context context) {
        super(context);
    }

    @Override
    protected int b() {
        return R.layout.item_medicationsituation;
    }

    @Override
    protected void a(c holder, FollowupMedicationSituationEntity item) {
        // A row with no name shows "无" and passes false for R.id.line_horizontal. Address and
        // description fall back to an empty string.
        if(StringUtils.isEmpty(item.getName())){
            holder.c(R.id.line_horizontal,false);
        }
        holder.a(R.id.name, StringUtils.isEmpty(item.getName())?"无":item.getName());
        holder.a(R.id.adr, StringUtils.isEmpty(item.getAdr())?"":item.getAdr());
        holder.a(R.id.description, StringUtils.isEmpty(item.getDescription())?"":item.getDescription());
    }
}
