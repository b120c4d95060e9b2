/*
 * Renders a health record's history entries in one list with several row types. It chooses a
 * layout per item type and fills it from the BSEntity wrapped in each MultipleItem. Types 0, 2 and
 * 6 share one layout and types 1, 3 and 4 share another, and convert fills each row's views from
 * different entity fields for each type.
 */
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


public class HistoryAdapter extends com.dl7.recycler.adapter.BaseMultiItemQuickAdapter<MultipleItem> {

    /**
     * Takes the activity as the context, so string resources and the base adapter's context come
     * from HistoryActivity.
     */
    public HistoryAdapter(HistoryActivity context) {
        super(context);
    }

    @Override
    protected void attachItemType() {
        // Each item type maps to the layout inflated for its rows; an item whose type is not
        // listed here has no layout registered.
        addItemType(0, R.layout.item_history_jbs);
        addItemType(1, R.layout.item_history_zys);
        addItemType(2, R.layout.item_history_jbs);
        addItemType(3, R.layout.item_history_zys);
        addItemType(6, R.layout.item_history_jbs);
        addItemType(4, R.layout.item_history_zys);
    }


    @Override
    protected void convert(com.dl7.recycler.adapter.BaseViewHolder holder, MultipleItem item) {
        // The cast assumes every MultipleItem here wraps a BSEntity; any other payload throws
        // ClassCastException.
        BSEntity entity = (BSEntity) item.getItem();
        switch (item.getItemType()) {
            case 3:
                // Type 3 shares its layout with type 4, which fills text1 to text3 with labels, so
                // they are blanked here for a recycled row.
                holder.setText(R.id.text1, "");
                holder.setText(R.id.text2, "");
                holder.setText(R.id.text3, "");
                holder.setText(R.id.name, entity.operationName);
                // Dates go through TimeUtils.toMillis, are parsed as a long and re-formatted as
                // yyyy-MM-dd; an empty date shows an empty string, and a non-numeric millis string
                // makes Long.parseLong throw NumberFormatException.
                holder.setText(R.id.in_time, StringUtils.isNotEmpty(entity.operationDate)
                        ? TimeUtils.formatMillis(Long.parseLong(TimeUtils.toMillis(entity.operationDate)), "yyyy-MM-dd") : "");
                // For this type the out_time view holds the hospital name rather than a date.
                holder.setText(R.id.out_time, entity.hospName);
                holder.setText(R.id.desc, entity.operationDesc);

                break;
            case 1:
                holder.setText(R.id.name, entity.hospName);
                holder.setText(R.id.in_time, StringUtils.isNotEmpty(entity.insideDate)
                        ? TimeUtils.formatMillis(Long.parseLong(TimeUtils.toMillis(entity.insideDate)), "yyyy-MM-dd") : "");
                holder.setText(R.id.out_time, StringUtils.isNotEmpty(entity.outsideDate)
                        ? TimeUtils.formatMillis(Long.parseLong(TimeUtils.toMillis(entity.outsideDate)), "yyyy-MM-dd") : "");
                holder.setText(R.id.desc, entity.insideReason);
                break;
            case 2:

                holder.setText(R.id.name, "");
                // The medicine view is made visible and receives the allergy name, while name is
                // blanked.
                holder.setVisible(R.id.medicine, true);
                holder.setText(R.id.medicine, entity.allergyName);
                holder.setText(R.id.desc, entity.allergyDesc);
                break;
            case 0:
                holder.setText(R.id.name, entity.diseaseName);
                // The time row is shown for this type and carries the formatted confirm date.
                holder.setVisible(R.id.ll_time, true);
                holder.setText(R.id.time, StringUtils.isNotEmpty(entity.confirmDate)
                        ? TimeUtils.formatMillis(Long.parseLong(TimeUtils.toMillis(entity.confirmDate)), "yyyy-MM-dd") : "");
                holder.setText(R.id.desc, entity.diseaseDesc);
                break;

            case 4:
                // Shows ll_use and loads the three label texts from string resources; in_time and
                // out_time carry dosage and drug time instead of dates.
                holder.setVisible(R.id.ll_use, true);
                holder.setText(R.id.use, entity.getStringusage());
                holder.setText(R.id.text1, mContext.getString(R.string.yys_use));
                holder.setText(R.id.text2, mContext.getString(R.string.yys_time));
                holder.setText(R.id.text3, mContext.getString(R.string.yys_tip));
                holder.setText(R.id.name, entity.drugName);
                holder.setText(R.id.in_time, entity.dosage);
                holder.setText(R.id.out_time, entity.drugTime);
                holder.setText(R.id.desc, entity.drugCompliance);
                break;
            case 6:
                // This type puts the relation in name and the disease name in the time field, and
                // blanks text1.
                holder.setText(R.id.name, entity.relation);
                holder.setVisible(R.id.ll_time, true);
                holder.setText(R.id.text1, "");
                holder.setText(R.id.time, entity.diseaseName);
                holder.setText(R.id.desc, entity.diseaseDesc);
                break;
        }
    }
}
