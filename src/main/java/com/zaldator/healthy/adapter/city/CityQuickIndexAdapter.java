package com.zaldator.healthy.adapter.city;

import com.dl7.recycler.a.c;
import com.zaldator.base.utils.StringUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.activity.location.LocationActivity;
import com.zaldator.healthy.widget.quickindex.CityEntity;
import com.zaldator.healthy.widget.quickindex.SectionAdapter;

/**
 * Quick-index city list with a letter header above the first city of each section.
 */
public class CityQuickIndexAdapter extends SectionAdapter {
    public CityQuickIndexAdapter(LocationActivity context) {
        super(context);
    }

    @Override
    protected int b() {
        return R.layout.item_quick_index;
    }

    @Override
    protected void a(c holder, CityEntity data) {
        String section = data.getSortLetter();
        int position = holder.d();
        // The header is hidden when the letter matches the previous item's letter. Position 0
        // always goes on to the header branch.
        if (position != 0 && (section == null || section.equals(getItem(position - 1).getSortLetter()))) {
            holder.c(R.id.qiHeadTv, false);
        } else {
            // An empty sort letter never shows a header.
            if("".equals(section)){
                holder.c(R.id.qiHeadTv, false);
            }else{
                holder.c(R.id.qiHeadTv, true);
                // The "#" section is labelled 热门城市 instead of the letter.
                if (StringUtils.isEquals("#",section)){
                    holder.a(R.id.qiHeadTv, "热门城市");
                }else {
                    holder.a(R.id.qiHeadTv, section);
                }
            }
        }
        holder.a(R.id.qiNameTv, data.getPinyin());
    }
}
