/*
 * Binds each MyServiceEntity to a service row. The icon view shows the text from getIcon and is
 * styled by the service type. The row also shows the member name, the project name and the start
 * date.
 */
package com.zaldator.healthy.homedoctor.adapter;

import android.content.Context;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.homedoctor.been.MyServiceEntity;

/**
 * 我的服务Adapter
 */
public class MyServiceAdapter extends BaseQuickAdapter<MyServiceEntity> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_serve;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyServiceEntity item) {
        //显示icon
        holder.setText(R.id.img_icon,item.getIcon());
        // Types "0" through "7" each pick a matching background image and text colour. Any other
        // type, including null, applies neither, so a reused holder keeps whatever background and
        // colour the previous item set.
        if("0".equals(item.getType())){
            holder.setBackgroundRes(R.id.img_icon,R.mipmap.icon_bg_layfolk);
            // The single-argument Resources.getColor resolves the colour resource through the
            // adapter's context, as in each of the branches below.
            holder.setTextColor(R.id.img_icon,mContext.getResources().getColor(R.color.service_txt_layfolk));
        }else if("1".equals(item.getType())){
            holder.setBackgroundRes(R.id.img_icon,R.mipmap.icon_bg_children);
            holder.setTextColor(R.id.img_icon,mContext.getResources().getColor(R.color.service_txt_children));
        }else if("2".equals(item.getType())){
            holder.setBackgroundRes(R.id.img_icon,R.mipmap.icon_bg_diabetes);
            holder.setTextColor(R.id.img_icon,mContext.getResources().getColor(R.color.service_txt_diabetes));
        }else if("3".equals(item.getType())){
            holder.setBackgroundRes(R.id.img_icon,R.mipmap.icon_bg_gravida);
            holder.setTextColor(R.id.img_icon,mContext.getResources().getColor(R.color.service_txt_gravida));
        }else if("4".equals(item.getType())){
            holder.setBackgroundRes(R.id.img_icon,R.mipmap.icon_bg_hypertension);
            holder.setTextColor(R.id.img_icon,mContext.getResources().getColor(R.color.service_txt_hypertension));
        }else if("5".equals(item.getType())){
            holder.setBackgroundRes(R.id.img_icon,R.mipmap.icon_bg_phthisis);
            holder.setTextColor(R.id.img_icon,mContext.getResources().getColor(R.color.service_txt_phthisis));
        }else if("6".equals(item.getType())){
            holder.setBackgroundRes(R.id.img_icon,R.mipmap.icon_bg_psychosis);
            holder.setTextColor(R.id.img_icon,mContext.getResources().getColor(R.color.service_txt_psychosis));
        }else if("7".equals(item.getType())){
            holder.setBackgroundRes(R.id.img_icon,R.mipmap.icon_bg_oldpeople);
            holder.setTextColor(R.id.img_icon,mContext.getResources().getColor(R.color.service_txt_oldpeople));
        }
        //参加对象人员名
        holder.setText(R.id.tv_object_name,item.getMemberName());
        //项目名
        holder.setText(R.id.tv_project_name,item.getNameAs());
        //服务时间
        holder.setText(R.id.tv_server_date,"开始时间 "+ item.getStartDate());
    }


    /**
     * The only constructor passes the context straight to BaseQuickAdapter, which the rows then
     * use as mContext for resources.
     */
    public MyServiceAdapter(Context context) {
        super(context);
    }

}
