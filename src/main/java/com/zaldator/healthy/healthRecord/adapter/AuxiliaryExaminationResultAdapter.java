package com.zaldator.healthy.healthRecord.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.dl7.recycler.a.b;
import com.dl7.recycler.a.c;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.entity.AuxiliaryExaminationItemInfo;

/**
 * 辅助检查结果
 *
 */
public class AuxiliaryExaminationResultAdapter extends b<AuxiliaryExaminationItemInfo.ItemsBean> {


    public AuxiliaryExaminationResultAdapter(Context context) {
        super(context);
    }


    /**
     * Rows of type "2" follow one layout path and all other types follow another. In both, a
     * non-empty value is shown before desc.
     */
    @Override
    protected void a(c holder, AuxiliaryExaminationItemInfo.ItemsBean item) {
        if ("2".equals(item.type)) {
            holder.a(R.id.item, item.itemName);

            // A desc of "异常" marks an abnormal result, which uses R.color.btn_sign.
            if ("异常".equals(item.desc)) {
                holder.a.setSelected(true);
                holder.d(R.id.status, a_5.getResources().getColor(R.color.btn_sign));
                holder.f(R.id.status, true);
                holder.c(R.id.desc, true);
                if (TextUtils.isEmpty(item.value)) {
                    holder.a(R.id.status, item.desc);
                } else {
                    holder.a(R.id.status, item.value);
                }
            } else {
                if (TextUtils.isEmpty(item.otherDesc)) {
                    holder.c(R.id.desc, true);
                    holder.f(R.id.status, true);
                } else {
                    holder.f(R.id.status, false);
                    holder.c(R.id.desc, false);
                }
                holder.f(R.id.status, true);
                holder.c(R.id.desc, true);
                if (TextUtils.isEmpty(item.value)) {
                    holder.a(R.id.status, item.desc);
                } else {
                    holder.a(R.id.status, item.value);
                }
            }

        } else {
            // Abnormal rows in this path also get "异常" written into desc.
            if ("异常".equals(item.desc)) {
                holder.d(R.id.status, a_5.getResources().getColor(R.color.btn_sign));
                holder.a.setSelected(true);
                holder.a(R.id.desc, "异常");
                holder.c(R.id.desc, R.color.transparent);
                holder.f(R.id.status, true);
                holder.c(R.id.desc, true);
            } else {
                holder.c(R.id.desc, false);
                holder.f(R.id.status, false);
            }

            if (TextUtils.isEmpty(item.value)) {
                holder.a(R.id.status, item.desc);
            } else {
                holder.a(R.id.status, item.value);
            }
            holder.f(R.id.desc, false);
            // The name is set last here, after every status change.
            holder.a(R.id.item, item.itemName);
        }
    }

    @Override
    protected int b() {
        return R.layout.health_record_item_auxiliary_examination_result;
    }
}
