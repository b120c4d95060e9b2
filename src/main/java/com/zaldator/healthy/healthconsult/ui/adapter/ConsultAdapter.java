package com.zaldator.healthy.healthconsult.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;

import com.dl7.recycler.a.b;
import com.dl7.recycler.a.c;
import com.zaldator.base.utils.TimeUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthconsult.entity.ConsultEntity;

/**
 * 健康咨询记录适配器
 */

public class ConsultAdapter extends b<ConsultEntity> {

    public ConsultAdapter(Context context) {
        super(context);
    }

    @Override
    protected int b() {
        return R.layout.health_consult_recy_item_consult;
    }

    @Override
    protected void a(c holder, ConsultEntity data) {
        holder.a(R.id.title, data.topic);
        // The row date is diseaseTime, not createTime, shown as yyyy-MM-dd.
        holder.a(R.id.time, TimeUtils.reformatDate(data.diseaseTime, "yyyy-MM-dd"));
        // A null or empty answer shows the fixed placeholder. Otherwise the formatted text goes
        // through Html.fromHtml, so tags in repayName or repayContent render as markup.
        if(!TextUtils.isEmpty(data.repayContent)){
            holder.a(R.id.desc,
                    Html.fromHtml(a_5.getString(R.string.health_consult_consult_desc,data.repayName,data.repayContent)));
        }else{
            holder.a(R.id.desc,"暂无回复");
        }
    }
}
