package com.zaldator.healthy.message.contract;

import com.zaldator.base.ui.LoadMoreView;
import com.zaldator.healthy.message.been.MessageList;

import java.util.List;

/**
 * 加载数据类型：二级界面各类型消息
 */

public interface MessageListView extends LoadMoreView<List<MessageList>> {
}
