package com.zaldator.healthy.vaccination.ui.adapter;

import android.content.Context;
import android.view.View;

import com.dl7.recycler.a.c;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.MultiItem;
import com.zaldator.healthy.been.vaccination.VaccinationCardInfo;

public class VaccinationCardAdapter extends com.dl7.recycler.a.a<MultiItem> {
    public VaccinationCardAdapter(Context context) {
        super(context);
    }

    @Override
    protected void c() {
        c(10, R.layout.item_vaccination_inoculatecard);
        c(11, R.layout.item_vaccination_card_child);
    }

    @Override
    protected void a(final c holder, final MultiItem entity) {
        final VaccinationCardInfo cardInfo = (VaccinationCardInfo) entity.item;
        if (10 == entity.getItemType()) {//月份
            holder.a(R.id.tv_vac_Month, cardInfo.vacMonth);
            holder.c(R.id.tv_is_appointment, true);
            if (cardInfo.vacStatus == 0){//0 不高亮
                holder.a(R.id.tv_is_appointment, "");
                holder.c(R.id.tv_is_appointment, R.drawable.bg_sign_btn_gray);
            }else if(cardInfo.vacStatus == 1) {//1 高亮
                holder.a(R.id.tv_is_appointment, "");
                holder.c(R.id.tv_is_appointment, R.drawable.bg_sign_btn_glod);
                holder.a(R.id.tv_is_appointment, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (e != null) {
                            e.a(v, holder.d());
                        }
                    }
                });
            }
        }
        if (11 == entity.getItemType()) {//疫苗
            if ("2".equals(cardInfo.perfectStatus)){//信息完整
                holder.c(R.id.img_vac_status, true);
                holder.b(R.id.img_vac_status, R.mipmap.ic_select_default);
                holder.a(R.id.img_vac_status, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (e != null) {
                            e.a(v, holder.d());
                        }
                    }
                });
            } else {//信息不完整
                holder.b(R.id.img_vac_status1, R.mipmap.ic_select_nomal);
                holder.c(R.id.img_vac_status1, true);
                holder.a(R.id.img_vac_status1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (e != null) {
                            e.a(v, holder.d());
                        }
                    }
                });
            }
            holder.a(R.id.tv_vac_name, cardInfo.vacName);
            holder.a(R.id.tv_vac_name, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (e != null) {
                        e.a(v, holder.d());
                    }
                }
            });
                holder.a(R.id.tv_vac_dostnum, "" + cardInfo.doseNum + "");
                holder.a(R.id.tv_vac_date, cardInfo.vacTime);
        }
    }
}
