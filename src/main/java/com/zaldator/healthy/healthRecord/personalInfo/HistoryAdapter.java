package com.zaldator.healthy.healthRecord.personalInfo;

import com.zaldator.base.utils.StringUtils;
import com.zaldator.base.utils.TimeUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.entity.BSEntity;
import com.zaldator.healthy.healthRecord.entity.MultipleItem;
import com.zaldator.healthy.healthRecord.personalInfo.activity.HistoryActivity;

/**
 * 健康档案个人信息数据
 * <p>
 * 0 基础疾病    3  手术史  1 住院史   6 当前疾病   2  过敏史 4  用药史
 */


public class HistoryAdapter extends com.dl7.recycler.a.a<MultipleItem> {

    public HistoryAdapter(HistoryActivity context) {
        super(context);
    }

    @Override
    protected void c() {
        c(0, R.layout.item_history_jbs);
        c(1, R.layout.item_history_zys);
        c(2, R.layout.item_history_jbs);
        c(3, R.layout.item_history_zys);
        c(6, R.layout.item_history_jbs);
        c(4, R.layout.item_history_zys);
    }


    @Override
    protected void a(com.dl7.recycler.a.c holder, MultipleItem item) {
        BSEntity entity = (BSEntity) item.getItem();
        switch (item.getItemType()) {
            case 3:
                holder.a(R.id.text1, "");
                holder.a(R.id.text2, "");
                holder.a(R.id.text3, "");
                holder.a(R.id.name, entity.operationName);
                if (StringUtils.isNotEmpty(entity.operationDate))
                    holder.a(R.id.in_time, TimeUtils.formatMillis(Long.parseLong(TimeUtils.toMillis(entity.operationDate)), "yyyy-MM-dd"));
                holder.a(R.id.out_time, entity.hospName);
                holder.a(R.id.desc, entity.operationDesc);

                break;
            case 1:
                holder.a(R.id.name, entity.hospName);
                if (StringUtils.isNotEmpty(entity.insideDate))
                    holder.a(R.id.in_time, TimeUtils.formatMillis(Long.parseLong(TimeUtils.toMillis(entity.insideDate)), "yyyy-MM-dd"));
                if (StringUtils.isNotEmpty(entity.outsideDate))
                    holder.a(R.id.out_time, TimeUtils.formatMillis(Long.parseLong(TimeUtils.toMillis(entity.outsideDate)), "yyyy-MM-dd"));
                holder.a(R.id.desc, entity.insideReason);
                break;
            case 2:

                holder.a(R.id.name, "");
                holder.c(R.id.medicine, true);
                holder.a(R.id.medicine, entity.allergyName);
                holder.a(R.id.desc, entity.allergyDesc);
                break;
            case 0:
                holder.a(R.id.name, entity.diseaseName);
                holder.c(R.id.ll_time, true);
                if (StringUtils.isNotEmpty(entity.confirmDate))
                    holder.a(R.id.time, TimeUtils.formatMillis(Long.parseLong(TimeUtils.toMillis(entity.confirmDate)), "yyyy-MM-dd"));
                holder.a(R.id.desc, entity.diseaseDesc);
                break;

            case 4:
                holder.c(R.id.ll_use, true);
                holder.a(R.id.use, entity.getStringusage());
                holder.a(R.id.text1, a_5.getString(R.string.yys_use));
                holder.a(R.id.text2, a_5.getString(R.string.yys_time));
                holder.a(R.id.text3, a_5.getString(R.string.yys_tip));
                holder.a(R.id.name, entity.drugName);
                holder.a(R.id.in_time, entity.dosage);
                holder.a(R.id.out_time, entity.drugTime);
                holder.a(R.id.desc, entity.drugCompliance);
                break;
            case 6:
                holder.a(R.id.name, entity.relation);
                holder.c(R.id.ll_time, true);
                holder.a(R.id.text1, "");
                holder.a(R.id.time, entity.diseaseName);
                holder.a(R.id.desc, entity.diseaseDesc);
                break;
        }
    }
}
