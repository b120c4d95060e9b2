/*
 * Binds clinic-visit rows from a tree of DataNote nodes whose data is a MultipleItem. The item
 * type acts as both the view type and the layout id. Each row's texts come from a SparseArray
 * keyed by view ids. The first description row bound by an adapter instance starts the one-time
 * guide overlay.
 */
package com.zaldator.healthy.healthRecord.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.base.ui.tree.TreeAdapter;
import com.zaldator.base.utils.DataNote;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.entity.MultipleItem;

public class PoliclinicAdapter extends TreeAdapter {

    public PoliclinicAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getDefItemViewType(int position) {
        MultipleItem multipleItem = (MultipleItem) getItem(position).getDataSource();
        return multipleItem.getItemType();
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // viewType is used directly as the layout to inflate, matching the layout ids compared in
        // convert.
        return createBaseViewHolder(parent, viewType);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.health_record_item_policlinic_desc;
    }

    /**
     * This flag is per adapter instance; showGuide separately stores a flag for its key, so the
     * overlay appears once even across instances.
     */
    boolean tipsShown;

    @Override
    protected void convert(BaseViewHolder holder, DataNote item) {
        MultipleItem multipleItem = (MultipleItem) item.getDataSource();
        // The array maps view ids to texts, such as R.id.title to the row title.
        SparseArray stringArray = (SparseArray) multipleItem.getItem();
        switch (multipleItem.getItemType()) {
            case R.layout.health_record_item_policlinic_desc:
                holder.setText(R.id.title, (CharSequence) stringArray.get(R.id.title));
                holder.setText(R.id.desc, (CharSequence) stringArray.get(R.id.desc));
                //自动显示蒙层
                if (!tipsShown) {
                    tipsShown = true;
                    HealthRecordTips.showGuide((Activity) mContext, holder.getView(R.id.desc), "health_record_desc_tips");
                }
                break;
            case R.layout.health_record_item_policlinic_medications_title:
                // The title's checked state follows whether the node is expanded.
                holder.setChecked(R.id.title, item.isExpand());
                break;
            case R.layout.health_record_item_policlinic_medications_desc:
                holder.setText(R.id.name, (CharSequence) stringArray.get(R.id.name));
                holder.setText(R.id.dosage, (CharSequence) stringArray.get(R.id.dosage));
                holder.setText(R.id.notes, (CharSequence) stringArray.get(R.id.notes));
                break;
        }
    }
}
