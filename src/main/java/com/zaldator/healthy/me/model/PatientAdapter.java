/*
 * Lists patients with a check mark on the chosen one, a shortened name, a formatted ID card number
 * and a sex label, and opens the editor for a patient when its edit control is tapped.
 * setSelectedId decides which row is checked. With no id set, the default patient is checked
 * instead.
 */
package com.zaldator.healthy.me.model;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.me.PatienDetailstActivity;
import com.zaldator.healthy.me.bean.PatientInfo;

/**
 * Description:患者Adapter
 */
public class PatientAdapter extends BaseQuickAdapter<PatientInfo> {

    private String selectedId;

    public PatientAdapter(Context context) {
        super(context);
    }

    /**
     * Only stores the id, so rows already on screen change only when the list is rebound.
     */
    public void setSelectedId(String selectedId){
        this.selectedId = selectedId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_of_patient;
    }

    @Override
    protected void convert(BaseViewHolder holder, final PatientInfo patient) {

        // With selectedId null and isDefault 1, the check is shown. With selectedId "7", only the
        // patient whose id equals "7" is checked, even if another patient is the default.
        // INVISIBLE rather than GONE keeps the check's space, so rows stay aligned.
        if(TextUtils.isEmpty(selectedId) && 1 == patient.isDefault) {
            holder.setVisible(R.id.check, true);
        }else if(!TextUtils.isEmpty(selectedId) && selectedId.equals(patient.id)){
            holder.setVisible(R.id.check, true);
        }else{
            holder.getView(R.id.check).setVisibility(View.INVISIBLE);
        }

        holder.setText(R.id.name, IdCardUtils.limitLength(patient.patName,12));//名字
        holder.setText(R.id.card_id, IdCardUtils.formatIdCard(patient.patIdcard));//身份证
        // patSex 1 gives 男, 2 gives 女 and any other value 未知. A default patient also gets the
        // bracketed 默认 appended, for example 女[默认].
        holder.setText(R.id.sex,
                String.format("%s%s",patient.patSex == 1? "男":patient.patSex == 2?"女":"未知",1 == patient.isDefault? "[默认]":""));

        //编辑Patient
        holder.setOnClickListener(R.id.edit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // patient is final, so the listener opens the editor for the item bound at this
                // time. The holder is given a new listener on every bind.
                PatienDetailstActivity.startEdit(PatientAdapter.this.mContext, patient);
            }
        });
    }
}
