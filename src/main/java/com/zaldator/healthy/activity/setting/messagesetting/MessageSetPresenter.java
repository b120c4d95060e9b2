/*
 * Presenter contract that the message-setting screen calls to request a switch change.
 */
package com.zaldator.healthy.activity.setting.messagesetting;

import com.zaldator.base.ui.BaseInterface;

public interface MessageSetPresenter extends BaseInterface {
    void changeSwitch(String tag, int switchValue);
}
