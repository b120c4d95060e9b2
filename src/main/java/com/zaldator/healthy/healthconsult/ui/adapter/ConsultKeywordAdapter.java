/*
 * Binds ConsultEntity rows the same way as ConsultAdapter but for search results. The topic and
 * the answer text are passed through IdCardUtils.highlightKeyword with the current keyword and
 * color_blue. The keyword is set by setKeyword and read on every bind.
 */
package com.zaldator.healthy.healthconsult.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.base.utils.TimeUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthconsult.entity.ConsultEntity;

/**
 * 健康咨询记录适配器（关键字搜索）
 */

public class ConsultKeywordAdapter extends BaseQuickAdapter<ConsultEntity> {

    /**
     * Null until setKeyword is called, and in that case null is passed on to highlightKeyword as
     * it is.
     */
    String keyword;

    public ConsultKeywordAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.health_consult_recy_item_consult;
    }

    @Override
    protected void convert(BaseViewHolder holder, ConsultEntity data) {
        holder.setText(R.id.title, IdCardUtils.highlightKeyword(data.topic,keyword, ContextCompat.getColor(mContext, R.color.color_blue)));
        holder.setText(R.id.time, TimeUtils.reformatDate(data.diseaseTime, "yyyy-MM-dd"));
        // Highlighting runs on the already parsed HTML, so it works on the displayed text rather
        // than on the markup. The no-reply notice is never highlighted.
        if(!TextUtils.isEmpty(data.repayContent)){
            holder.setText(R.id.desc,
                    IdCardUtils.highlightKeyword(Html.fromHtml(mContext.getString(R.string.health_consult_consult_desc,data.repayName,data.repayContent)),keyword, ContextCompat.getColor(mContext, R.color.color_blue)));
        }else{
            holder.setText(R.id.desc,"暂无回复");
        }
    }

    /**
     * 搜索关键字
     * @param keyword
     */
    public void setKeyword(String keyword){
        // Only stores the value. Rows already on screen keep their old highlighting until they are
        // bound again, for example after the data is refreshed.
        this.keyword = keyword;
    }
}
