/*
 * Load-more view contract whose data is a list of MessageVo index entries.
 */
package com.zaldator.healthy.message.contract;

import com.zaldator.base.ui.LoadMoreView;
import com.zaldator.healthy.message.been.MessageVo;

import java.util.List;

public interface PagedView extends LoadMoreView<List<MessageVo>> {
}
