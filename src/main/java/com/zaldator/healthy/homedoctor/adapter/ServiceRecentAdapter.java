/*
 * Binds recent service records into rows showing a status label, the exec time with a prefix that
 * matches the status, the member name and the service name. Each known status code maps to one
 * label and one prefix, for example status "2" with exec time T gives "预约中" and "预约时间 T".
 */
package com.zaldator.healthy.homedoctor.adapter;

import android.content.Context;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.homedoctor.been.ServiceRecentEntity;

/**
 * 功能描述：最近-服务记录
 */
public class ServiceRecentAdapter extends BaseQuickAdapter<ServiceRecentEntity> {

    public ServiceRecentAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_service_recent;
    }

    @Override
    protected void convert(BaseViewHolder holder, ServiceRecentEntity data) {
        // tv_time first gets the bare exec time. A status other than 0–5, 8 or 9, or null, keeps
        // that value with no prefix, and tv_status is left empty in that case.
        holder.setText(R.id.tv_time, data.getExecTime());
        // Reset because holders are reused; without it a row with an unknown status would show the
        // previous row's label.
        holder.setText(R.id.tv_status, "");
        // Calling equals on the literal lets a null status fall through every branch without
        // throwing.
        if ("0".equals(data.getStatus())) {
            holder.setText(R.id.tv_status, "已过期");
            holder.setText(R.id.tv_time, "过期时间 " +data.getExecTime());
        } else if ("1".equals(data.getStatus())) {
            holder.setText(R.id.tv_status, "已新建");
            holder.setText(R.id.tv_time, "新建时间 " +data.getExecTime());
        } else if ("2".equals(data.getStatus())) {
            holder.setText(R.id.tv_status, "预约中");
            holder.setText(R.id.tv_time, "预约时间 " +data.getExecTime());
        } else if ("3".equals(data.getStatus())) {
            holder.setText(R.id.tv_status, "已计划");
            holder.setText(R.id.tv_time, "计划时间 " +data.getExecTime());
        } else if ("4".equals(data.getStatus())) {
            holder.setText(R.id.tv_status, "已完成");
            holder.setText(R.id.tv_time, "完成时间 " +data.getExecTime());
        } else if ("5".equals(data.getStatus())) {
            holder.setText(R.id.tv_status, "已关闭");
            holder.setText(R.id.tv_time, "关闭时间 " +data.getExecTime());
        } else if ("8".equals(data.getStatus())) {
            holder.setText(R.id.tv_status, "已超时");
            holder.setText(R.id.tv_time, "超时时间 " +data.getExecTime());
        } else if ("9".equals(data.getStatus())) {
            holder.setText(R.id.tv_status, "已删除");
            holder.setText(R.id.tv_time, "删除时间 " +data.getExecTime());
        }
        // These two fields are set for every row whatever its status.
        holder.setText(R.id.tv_name, data.getMemberName());
        holder.setText(R.id.tv_services_type, data.getName());
    }

}
