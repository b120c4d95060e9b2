/*
 * Callbacks the settings presenter uses: update payload, failure status and keyed messages, plus
 * BaseView's loading calls.
 */
package com.zaldator.healthy.activity.setting;

import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.been.setting.CheckUpdateVo;

public interface SettingView extends BaseView {
    void showUpdateInfo(CheckUpdateVo data);
    void showCheckStatus(String key, String checkUpdateVo);
    void handleMessage(String key, String result);
}
