/*
 * Renders saved search entries as a list, writing each entry's name into the name text of the
 * shared item layout; it holds no state beyond the base adapter's.
 */
package com.zaldator.healthy.search;

import com.zaldator.healthy.R;
import com.zaldator.healthy.been.search.SearchEntity;

/**
 * <p>Description:搜索历史适配器 </p>
 */
class SearchHistoryAdapter extends com.dl7.recycler.adapter.BaseQuickAdapter<SearchEntity> {

    public SearchHistoryAdapter(SearchActivity activity) {
        super(activity);
    }

    @Override
    protected void convert(com.dl7.recycler.adapter.BaseViewHolder viewHolder, SearchEntity entity) {
        // The placeholder row from showHistory renders the same way, showing its text as an
        // ordinary entry.
        viewHolder.setText(R.id.name, entity.getName());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_all_city_list;
    }


}
