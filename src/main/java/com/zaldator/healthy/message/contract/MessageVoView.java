package com.zaldator.healthy.message.contract;

import com.zaldator.base.ui.ListPresenter;

/**
 * 我的消息页面的presenter
 */

public interface MessageVoView extends ListPresenter {
}
