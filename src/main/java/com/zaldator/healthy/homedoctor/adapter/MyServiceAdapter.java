package com.zaldator.healthy.homedoctor.adapter;

import android.content.Context;

import com.dl7.recycler.a.b;
import com.dl7.recycler.a.c;
import com.zaldator.healthy.R;
import com.zaldator.healthy.homedoctor.been.MyServiceEntity;

/**
 * 我的服务Adapter
 */
public class MyServiceAdapter extends b<MyServiceEntity> {

    @Override
    protected int b() {
        return R.layout.item_serve;
    }

    /**
     * Every row sets the icon text, member name, project name and start date. A null start date
     * shows as "开始时间 null".
     */
    @Override
    protected void a(c holder, MyServiceEntity item) {
        //显示icon
        holder.a(R.id.img_icon,item.getIcon());
        // Types "0" to "7" each pick a matching background and text color for img_icon. Any other
        // type, null included, sets neither, so a recycled row keeps the previous item's styling.
        if("0".equals(item.getType())){
            holder.c(R.id.img_icon,R.mipmap.icon_bg_layfolk);
            holder.d(R.id.img_icon,a_5.getResources().getColor(R.color.service_txt_layfolk));
        }else if("1".equals(item.getType())){
            holder.c(R.id.img_icon,R.mipmap.icon_bg_children);
            holder.d(R.id.img_icon,a_5.getResources().getColor(R.color.service_txt_children));
        }else if("2".equals(item.getType())){
            holder.c(R.id.img_icon,R.mipmap.icon_bg_diabetes);
            holder.d(R.id.img_icon,a_5.getResources().getColor(R.color.service_txt_diabetes));
        }else if("3".equals(item.getType())){
            holder.c(R.id.img_icon,R.mipmap.icon_bg_gravida);
            holder.d(R.id.img_icon,a_5.getResources().getColor(R.color.service_txt_gravida));
        }else if("4".equals(item.getType())){
            holder.c(R.id.img_icon,R.mipmap.icon_bg_hypertension);
            holder.d(R.id.img_icon,a_5.getResources().getColor(R.color.service_txt_hypertension));
        }else if("5".equals(item.getType())){
            holder.c(R.id.img_icon,R.mipmap.icon_bg_phthisis);
            holder.d(R.id.img_icon,a_5.getResources().getColor(R.color.service_txt_phthisis));
        }else if("6".equals(item.getType())){
            holder.c(R.id.img_icon,R.mipmap.icon_bg_psychosis);
            holder.d(R.id.img_icon,a_5.getResources().getColor(R.color.service_txt_psychosis));
        }else if("7".equals(item.getType())){
            holder.c(R.id.img_icon,R.mipmap.icon_bg_oldpeople);
            holder.d(R.id.img_icon,a_5.getResources().getColor(R.color.service_txt_oldpeople));
        }
        //参加对象人员名
        holder.a(R.id.tv_object_name,item.getMemberName());
        //项目名
        holder.a(R.id.tv_project_name,item.getNameAs());
        //服务时间
        holder.a(R.id.tv_server_date,"开始时间 "+ item.getStartDate());
    }


    public MyServiceAdapter(Context context) {
        super(context);
    }

}
