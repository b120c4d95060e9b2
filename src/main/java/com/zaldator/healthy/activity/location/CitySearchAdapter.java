/*
 * Renders city search results as list rows, showing each city's name with the current search
 * keyword highlighted in the search text style. The activity sets the keyword with setKeyword as
 * the user types. convert reads it each time a row is bound, so rows bound after a change use the
 * new keyword.
 */
package com.zaldator.healthy.activity.location;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.CityVo;

public class
CitySearchAdapter extends BaseQuickAdapter<CityVo> {

    /**
     * Empty means no highlighting, and convert then shows the plain name.
     */
    private String keyword = ""; // 关键字

    public CitySearchAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, CityVo v) {
        if (keyword.length() > 0) {
            String name = v.getName();
            SpannableString sSpan = new SpannableString(name);
            int start = name.indexOf(keyword);
            // 找到关键字所在的位置
            if (start != -1) {
                sSpan.setSpan(new TextAppearanceSpan(mContext, R.style.searchStyle), start, start + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                //对于没有找到这样的关键词的，就只有对所单个字进行高亮对待
                char[] keys = keyword.toCharArray();
                // Per-character fallback: for keyword "京市" and name "北京", '京' is highlighted from
                // index 1 to 2 and '市' is skipped. Only the first occurrence of each character is
                // marked.
                for (int i = 0; i < keys.length; i++) {
                    if (name.contains(String.valueOf(keys[i]))) {
                        int index = name.indexOf(String.valueOf(keys[i]));
                        sSpan.setSpan(new TextAppearanceSpan(mContext, R.style.searchStyle), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
            holder.setText(R.id.name, sSpan);
        } else {
            holder.setText(R.id.name, v.getName());
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_all_city_list;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
