/*
 * Binds each ConsultEntity to a recycler row. The row shows the topic, the diseaseTime passed
 * through TimeUtils.reformatDate with pattern yyyy-MM-dd, and either the answer or a fixed
 * no-reply notice.
 */
package com.zaldator.healthy.healthconsult.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.base.utils.TimeUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthconsult.entity.ConsultEntity;

/**
 * 健康咨询记录适配器
 */

public class ConsultAdapter extends BaseQuickAdapter<ConsultEntity> {

    public ConsultAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.health_consult_recy_item_consult;
    }

    @Override
    protected void convert(BaseViewHolder holder, ConsultEntity data) {
        holder.setText(R.id.title, data.topic);
        holder.setText(R.id.time, TimeUtils.reformatDate(data.diseaseTime, "yyyy-MM-dd"));
        // An answer is shown only when repayContent is non-empty. repayName and repayContent are
        // filled into a string resource and the result is parsed as HTML, so markup in it is
        // rendered rather than shown literally.
        if(!TextUtils.isEmpty(data.repayContent)){
            holder.setText(R.id.desc,
                    Html.fromHtml(mContext.getString(R.string.health_consult_consult_desc,data.repayName,data.repayContent)));
        }else{
            holder.setText(R.id.desc,"暂无回复");
        }
    }
}
