package com.zaldator.healthy.message.contract;

import com.zaldator.base.ui.LoadMoreView;

/**
 * Paging view contract for lists that load more pages, adding no methods.
 */
public interface PagedView extends LoadMoreView{
}
