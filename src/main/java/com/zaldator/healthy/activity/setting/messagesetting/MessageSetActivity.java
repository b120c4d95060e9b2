/*
 * Screen with one switch that turns message notifications on or off for the logged-in user. The
 * switch starts from the user's stored setting, and each toggle by the user sends the new value
 * through the presenter. On success, the value is written back to the user and saved; on failure,
 * the switch is flipped back without sending another request. initData reads the injected user
 * object, so the injection in initViews must run first.
 */
package com.zaldator.healthy.activity.setting.messagesetting;

import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import butterknife.BindView;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.JsonUtils;
import com.zaldator.base.utils.SnackbarUtils;
import com.zaldator.base.utils.SpUtils;
import com.zaldator.healthy.BaseApplication;
import com.zaldator.healthy.R;
import com.zaldator.healthy.di.component.DaggerMessageSetComponent;
import com.zaldator.healthy.di.module.MessageSetModule;
import com.zaldator.healthy.been.user.LoginUser;

public class MessageSetActivity extends BaseActivity<MessageSetPresenter> implements View.OnClickListener, MessageSetView {

    @BindView(R.id.switch_compat)
    SwitchCompat switch_compat;
    @BindView(R.id.toobar)
    Toolbar toolbar;

    String tag3 = "";
    /**
     * Last value requested, 1 for on and 0 for off; the result callbacks read it to know what was
     * asked.
     */
    int switchValue = 0;
    /**
     * True only while showError flips the switch back, so the listener sends no request for that
     * change.
     */
    boolean reverting = false;
    LoginUser loginUser;
    @Override
    protected void refresh(boolean isPrepared) {
    }

    @Override
    protected void initViews() {
        DaggerMessageSetComponent.builder().appComponent(this.getAppComponent()).messageSetModule(new MessageSetModule(this)).build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_set;
    }

    @Override
    protected void initData() {
        initToolbar(toolbar,true, R.string.setting_message);
        // Set before the listener is attached, so the initial state sends no request; any stored
        // value other than "1" shows as off.
        switch_compat.setChecked("1".equals(loginUser.getMessageSwitch()));
        switch_compat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (reverting){
                    return;
                }
                if (isChecked){
//                    开启推送
                    sendSwitchOn();
                }else {
//                    关闭推送
                    sendSwitchOff();
                }
            }
        });
    }

    private void sendSwitchOff() {
        switchValue = 0;
        presenter.changeSwitch(tag3,switchValue);


    }

    private void sendSwitchOn() {
        switchValue = 1;
        presenter.changeSwitch(tag3,switchValue);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            default:break;
        }
    }

    @Override
    public void showError(String tag, String msg) {
        SnackbarUtils.showColoredSnackbar(switch_compat,msg,R.color.color_red,R.color.white);
        reverting = true;
        // switchValue holds the value that failed, so the switch returns to the opposite: a failed
        // request to turn off (0) sets it checked again.
        switch_compat.setChecked(switchValue == 0);
        reverting = false;
    }

    @Override
    public void onSwitchSuccess(String tag, String msg) {
        if(tag.equals("messagesetting")){
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            loginUser.setMessageSwitch(String.valueOf(switchValue));
            // Saved as JSON under "login_user_key" so that the stored copy matches the new switch
            // value.
            SpUtils.put(BaseApplication.getInstance(),"login_user_key",JsonUtils.toJson(loginUser));

        }
    }
}
