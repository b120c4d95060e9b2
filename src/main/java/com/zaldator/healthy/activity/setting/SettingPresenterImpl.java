/*
 * Turns settings-screen actions into UpdateRequest calls and sends each callback back to the
 * SettingView. Both operations show loading on start and hide it on finish. Failures go to
 * showCheckStatus and successes to handleMessage, tagged checkupdates for update checks and
 * setting for logout.
 */
package com.zaldator.healthy.activity.setting;

import com.zaldator.base.api.BaseResult;
import com.zaldator.base.utils.LogUtils;
import com.zaldator.healthy.been.setting.CheckUpdateVo;
import com.zaldator.healthy.update.UpdateDownloader;

public class SettingPresenterImpl implements SettingPresenter {

    /**
     * These keys must match the strings that SettingActivity.handleMessage compares against.
     */
    private String postKey="setting";
    private String checkUpdateKey="checkupdates";
    SettingView view;
    UpdateRequest request;
    private final UpdateDownloader model;

    public SettingPresenterImpl(SettingActivity view, CheckUpdateVo updateVo) {
        this.view = view;
        request = new UpdateRequest(view, updateVo);
        model = new UpdateDownloader();
    }

    /**
     * 检查更新
     */
    @Override
    public void checkUpdate() {
        request.checkUpdate(new UpdateRequest.Callback<BaseResult<String, CheckUpdateVo>>() {

            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }

            @Override
            public void onSuccess(BaseResult<String, CheckUpdateVo> checkUpdateVo) {
                // handleMessage receives the message first; the payload obj then goes to
                // showUpdateInfo, which treats null as being up to date.
                view.handleMessage(checkUpdateKey,checkUpdateVo.message);
                view.showUpdateInfo(checkUpdateVo.obj);
                LogUtils.debug("data.desc", checkUpdateVo.message);
            }

            @Override
            public void onFail(int errorCode, String result) {
                view.showCheckStatus(checkUpdateKey,result);
            }

        });
    }

    /**
     * 注销登录
     */
    @Override
    public void logout(String userId) {
        // The user id goes through postData; on success only the message is passed on, under the
        // setting key.
        request.postData(userId, new UpdateRequest.Callback<BaseResult<Object, String>>() {

            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }

            @Override
            public void onSuccess(BaseResult<Object, String> cityVOs) {
                view.handleMessage(postKey,cityVOs.message);
            }

            @Override
            public void onFail(int errorCode, String result) {
                view.showCheckStatus(postKey,result);
            }

        });
    }


}
