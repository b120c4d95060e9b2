/*
 * Renders search matches with the current keyword highlighted. convert picks each row's display
 * name by result type, then styles either the whole keyword or, failing that, each keyword
 * character it finds. The keyword is shared by all rows and is set from outside before new results
 * are bound.
 */
package com.zaldator.healthy.search;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;

import com.zaldator.healthy.R;
import com.zaldator.healthy.been.search.SearchResultEntity;

/**
 * <p>Description: 搜索结果适配器</p>
 */
class SearchResultAdapter extends com.dl7.recycler.adapter.BaseQuickAdapter<SearchResultEntity> {

    /**
     * Starts empty, so rows render plain until setKeyword is called; it must not be null, because
     * convert calls length() on it.
     */
    private String keyword = "";

    public SearchResultAdapter(SearchActivity activity) {
        super(activity);
    }

    @Override
    protected void convert(com.dl7.recycler.adapter.BaseViewHolder viewHolder, SearchResultEntity entity) {
        String name = "";
        switch (entity.type) {
            case 1://医院
                name = entity.hospName;
                break;
            case 2://医生
                name = entity.name;
                break;
            case 3://科室
                name = entity.aliasName;
                break;
        }

        if (keyword.length() > 0) {
            SpannableString span = new SpannableString(name);
            // 显示完整匹配后的搜索结果，若没有完全匹配，则依次匹配关键词汉子
            int length;
            // Example: keyword "ab" on the name "xaby" matches at index 1, so characters 1 up to 3
            // get the style.
            int index = name.indexOf(keyword);
            if (index != -1) {
                length = keyword.length();
                span.setSpan(new TextAppearanceSpan(mContext, R.style.searchStyle), index, index + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // Fallback example: keyword "ab" on "xbya" has no whole match; 'a' is found at 3
                // and styled [3,4), and 'b' at 1 and styled [1,2). Only the first occurrence of
                // each character is styled, and characters absent from the name are skipped.
                char[] keywords = keyword.toCharArray();
                for (int i = 0 ; i < keywords.length ; i++) {
                    if (name.contains(String.valueOf(keywords[i]))) {
                        index = name.indexOf(String.valueOf(keywords[i]));
                        span.setSpan(new TextAppearanceSpan(mContext, R.style.searchStyle), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
            // 设置搜索的字体显示效果
            viewHolder.setText(R.id.name, span);
        } else {
            viewHolder.setText(R.id.name, name);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_all_city_list;
    }

    /**
     * Affects only rows bound after the call; rows already on screen keep their old highlighting
     * until they are rebound.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

}
