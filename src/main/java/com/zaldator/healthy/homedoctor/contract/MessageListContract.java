/*
 * Pairs a load-more view typed to lists of MessageList with a list presenter; neither declares
 * members of its own.
 */
package com.zaldator.healthy.homedoctor.contract;

import com.zaldator.base.ui.LoadMoreView;
import com.zaldator.healthy.message.been.MessageList;

import java.util.List;

public class MessageListContract {

    /**
     * 视图
     */
    public interface ListView extends LoadMoreView<List<MessageList>> {

    }

    /**
     * 逻辑控制
     */
    public interface Presenter extends com.zaldator.base.ui.ListPresenter {

    }
}
