/*
 * Callbacks the message-setting presenter uses to report a failed or successful switch change,
 * each with a tag and a message.
 */
package com.zaldator.healthy.activity.setting.messagesetting;

import com.zaldator.base.ui.BaseView;

public interface MessageSetView extends BaseView {
    void showError(String tag, String msg);
    void onSwitchSuccess(String tag ,String msg);
}
