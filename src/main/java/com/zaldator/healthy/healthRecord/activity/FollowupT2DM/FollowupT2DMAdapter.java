/*
 * Shows one blood-sugar reading per row in the item_healthhome_grapdetail layout. Each row holds
 * the date formatted as yyyy-MM-dd, the raw value and a status label, and the icon is hidden.
 */
package com.zaldator.healthy.healthRecord.activity.FollowupT2DM;

import android.content.Context;

import com.zaldator.base.utils.StringUtils;
import com.zaldator.base.utils.TimeUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.entity.FollowupT2DMEntity;

public class FollowupT2DMAdapter extends com.dl7.recycler.adapter.BaseQuickAdapter<FollowupT2DMEntity> {

  public FollowupT2DMAdapter(Context context) {
    super(context);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.item_healthhome_grapdetail;
  }

  @Override
  protected void convert(com.dl7.recycler.adapter.BaseViewHolder holder, FollowupT2DMEntity entity) {
      // entity.date goes through TimeUtils.toMillis, and its string result is parsed with
      // Long.parseLong before formatting.
      holder.setText(R.id.time, TimeUtils.formatMillis(Long.parseLong(TimeUtils.toMillis(entity.date)), "yyyy-MM-dd"));
      holder.setText(R.id.data, entity.bloodSugarBefore);
      holder.setText(R.id.status, getBloodSugarStatus(entity.bloodSugarBefore));
    holder.setVisible(R.id.icon,false);
  }

  /**
   * Labels a value as normal when it parses to a number from 3.6 to 6.1 inclusive. For example,
   * 5.2 gives 正常血糖 and 7.0 gives 异常血糖. Empty input gives an empty label, and text that fails to
   * parse, such as abc, is logged and also gives an empty label.
   */
  private String getBloodSugarStatus(String bloodSugarBefore) {
        if (StringUtils.isEmpty(bloodSugarBefore)){
            return "";
        }
        try {
            double sugar = Double.parseDouble(bloodSugarBefore);
            if (sugar>=3.6&&sugar<=6.1){
                return "正常血糖";
            }else {
                return "异常血糖";
            }
        }catch (Exception e){
            com.orhanobut.logger.Logger.e(e, e.getMessage());
            return "";
        }
  }
}
