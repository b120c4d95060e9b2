/*
 * Binds auxiliary examination items to list rows, choosing one of three row layouts from each
 * item's type string and filling the row in convert. Type "1" rows parse min, max and value to
 * floats, label the item "正常" or "异常" by an inclusive range test and draw the range bar. Types "2"
 * and "3" colour the status by item.status, and any other type shows only name, unit and raw
 * value.
 */
package com.zaldator.healthy.healthRecord.activity.secondadapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.base.utils.CheckUtils;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.AuxiliaryExaminationDetailsDesctrionEntity;
import com.zaldator.healthy.report.widget.RangeSeerBar;

public class AuxiliaryExaminationAdapter extends BaseQuickAdapter<AuxiliaryExaminationDetailsDesctrionEntity.ItemEntity>{

    public AuxiliaryExaminationAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, viewType);
    }

    /**
     * The layout id doubles as the view type, which onCreateDefViewHolder passes on to
     * createBaseViewHolder; a null or unknown type falls to the result layout.
     */
    @Override
    protected int getDefItemViewType(int position) {
        int viewType = -1;
        AuxiliaryExaminationDetailsDesctrionEntity.ItemEntity itemEntity = getItem(position);
        if ("1".equals(itemEntity.type)){
            viewType = R.layout.health_record_item_auxiliary_examination_range;
        }else if ("2".equals(itemEntity.type) || "3".equals(itemEntity.type)){
            viewType = R.layout.health_record_item_auxiliary_examination_status;
        }else {
            viewType = R.layout.health_record_item_auxiliary_examination_result;
        }
        return viewType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_inspection_details_range;
    }

    @Override
    protected void convert(BaseViewHolder holder, AuxiliaryExaminationDetailsDesctrionEntity.ItemEntity item) {
            holder.setText(R.id.name,item.name);//名称
            // A unit "mmHg" shows as "(mmHg)"; an empty unit leaves the field blank.
            holder.setText(R.id.unit,CheckUtils.isStringEmpty(item.unit)?"":String.format("(%s)",item.unit));//单位
            // The raw value is the default status text; type "1" replaces it with a label below.
            holder.setText(R.id.status,item.value);//结果
        if ("1".equals(item.type)){//范围值

            float min=IdCardUtils.parseFloat(item.min,0);
            float max=IdCardUtils.parseFloat(item.max,0);
            float value=IdCardUtils.parseFloat(item.value,0);
            // Both bounds count as normal: with min 3.9 and max 6.1, a value of 6.1 is "正常" and
            // 6.2 is "异常".
            if (value>=min && value<=max){
                holder.setText(R.id.status,"正常");
                holder.setTextColor(R.id.status, ContextCompat.getColor(mContext,R.color.text_sub));
            }else {
                holder.setTextColor(R.id.status, ContextCompat.getColor(mContext,R.color.text_red));
                holder.setText(R.id.status,"异常");
            }
            // The bar gets the same parsed numbers as the label test, and invalidate asks it to
            // redraw with them.
            RangeSeerBar rangeSeerBar = holder.getView(R.id.range);
            rangeSeerBar.setRange(min,max);
            rangeSeerBar.setCurrentValue(value);
            rangeSeerBar.invalidate();
        }else {//非范围值
            if ("2".equals(item.type) || "3".equals(item.type)){
                // Status "1" gets blue text and a blue frame; any other status, null included,
                // gets red.
                if ("1".equals(item.status)){//元素值正常
                    holder.setTextColor(R.id.status, ContextCompat.getColor(mContext,R.color.text_blue));
                    holder.setBackgroundRes(R.id.status,R.drawable.bg_tran_frame_blue_radius_5);
                }else {
                    holder.setTextColor(R.id.status, ContextCompat.getColor(mContext,R.color.text_red));
                    holder.setBackgroundRes(R.id.status,R.drawable.bg_tran_frame_red_radius_5);
                }
            }
        }
    }
}
