/*
 * Binds city entities for an alphabetical quick index: each row shows the pinyin, and a section
 * header appears above the first row of each sort-letter group.
 */
package com.zaldator.healthy.adapter.city;

import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.base.utils.StringUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.activity.location.LocationActivity;
import com.zaldator.healthy.widget.quickindex.CityEntity;
import com.zaldator.healthy.widget.quickindex.SectionAdapter;

public class CityQuickIndexAdapter extends SectionAdapter {
    public CityQuickIndexAdapter(LocationActivity context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_quick_index;
    }

    @Override
    protected void convert(BaseViewHolder holder, CityEntity data) {
        String section = data.getSortLetter();
        int position = holder.getLayoutPosition();
        // The header is hidden when the row is not the first one and its letter is null or matches
        // the row above: letters A, A, B give headers on rows 0 and 2 only.
        if (position != 0 && (section == null || section.equals(getItem(position - 1).getSortLetter()))) {
            holder.setVisible(R.id.qiHeadTv, false);
        } else {
            // An empty letter hides the header even at the start of a group.
            if("".equals(section)){
                holder.setVisible(R.id.qiHeadTv, false);
            }else{
                holder.setVisible(R.id.qiHeadTv, true);
                // The "#" group is headed 热门城市 (hot cities) instead of the symbol itself.
                if (StringUtils.isEquals("#",section)){
                    holder.setText(R.id.qiHeadTv, "热门城市");
                }else {
                    holder.setText(R.id.qiHeadTv, section);
                }
            }
        }
        holder.setText(R.id.qiNameTv, data.getPinyin());
    }
}
