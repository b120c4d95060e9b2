/*
 * Operations the settings screen asks of its presenter: check for updates, and log out a user.
 */
package com.zaldator.healthy.activity.setting;

import com.zaldator.base.ui.BaseInterface;

public interface SettingPresenter extends BaseInterface {
    void checkUpdate();
    void logout(String userId);
}
