/*
 * Screen where a signed-in user types the old password and a new one and submits them for change.
 * Both fields share one text watcher that shows or hides the clear icons, and the two clear icons
 * and the submit button all route through onClicked. submit trims both fields and checks them in a
 * fixed order; only when every check passes does it pass them to the injected presenter. The
 * presenter answers through showError or onChangeSuccess, and onChangeSuccess sends the user to
 * the login screen. The presenter is set by the Dagger injection in initViews, so submit relies on
 * that having run.
 */
package com.zaldator.healthy.activity.setting.changepassword;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.Base64Utils;
import com.zaldator.base.utils.SnackbarUtils;
import com.zaldator.base.utils.StringUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.activity.login.LoginActivity;
import com.zaldator.healthy.di.component.DaggerChangePasswordComponent;
import com.zaldator.healthy.di.module.ChangePasswordModule;

public class ChangePasswordActivity extends BaseActivity<ChangePasswordPresenter> implements TextWatcher,ChangePasswordView {
    @BindView(R.id.et_old_password)
    EditText et_old_password;
    @BindView(R.id.et_new_password)
    EditText et_new_password;
    @BindView(R.id.iv_old_password_clear)
    ImageView iv_old_password_clear;
    @BindView(R.id.iv_new_password_clear)
    ImageView iv_new_password_clear;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.toobar)
    Toolbar toobar;

    /**
     * Overwritten from the trimmed field text on every submit.
     */
    String newPassword="";//新密码
    String oldPassword="";//旧密码
    /**
     * Passed unchanged as the tag of the change request; the success and error callbacks carry the
     * presenter's own tag instead.
     */
    String tag2 = "";
    @Override
    protected void initViews() {
        // Builds the component around a module that holds this activity and then injects, which
        // sets the presenter that submit calls.
        DaggerChangePasswordComponent.builder().setAppComponent(this.getAppComponent()).setChangePasswordModule(new ChangePasswordModule(this)).build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void initData() {
        initToolbar(toobar,true, R.string.change_password);
        // One watcher serves both fields, so afterTextChanged cannot tell which field changed and
        // re-checks both.
        et_old_password.addTextChangedListener(this);
        et_new_password.addTextChangedListener(this);
    }

    @Override
    protected void initListeners() {

    }

    @OnClick({R.id.iv_old_password_clear
            ,R.id.iv_new_password_clear
            ,R.id.btn_submit
    })
    public void onClicked(View view){
        switch (view.getId()){
            case R.id.iv_old_password_clear:
                et_old_password.setText("");
                break;
            case R.id.iv_new_password_clear:
                et_new_password.setText("");
                break;
            case R.id.btn_submit:
                submit();
                break;
            default:
                break;
        }
    }

    @Override
    protected void refresh(boolean isPrepared) {

    }
    /**
     * Checks in order that the old password is present, the old password is valid, the new differs
     * from the old, the new is present, and the new is valid. The first failing check shows its
     * prompt in a snackbar anchored to the submit button, and nothing is sent.
     */
    private void submit(){
        // Leading and trailing spaces are stripped, so "  abc12345 " is checked and sent as
        // "abc12345".
        oldPassword = et_old_password.getText().toString().trim();
        newPassword = et_new_password.getText().toString().trim();
        if(StringUtils.isEmpty(oldPassword)){
            SnackbarUtils.showConfirmSnackbar(ChangePasswordActivity.this,btn_submit,"请输入以字母开头,8-16位数字与字母组合的旧密码");
        }else {
            if(!Base64Utils.isValidPassword(oldPassword)){
                SnackbarUtils.showConfirmSnackbar(ChangePasswordActivity.this,btn_submit,"请输入以字母开头,8-16位数字与字母组合的旧密码");
            }else {
                // Runs before the new password's own checks, so typing the same valid password in
                // both fields, e.g. "abc12345" twice, gives this message rather than a validity
                // prompt; the old password is non-empty by here, so two empty fields never reach
                // this check.
                if(newPassword.equals(oldPassword)){
                    SnackbarUtils.showConfirmSnackbar(ChangePasswordActivity.this,btn_submit,"新密码不能与旧密码一致");
                    // The explicit return ends submit here; the later checks sit in else branches
                    // and need none.
                    return;
                }
                if(StringUtils.isEmpty(newPassword)){
                    SnackbarUtils.showConfirmSnackbar(ChangePasswordActivity.this,btn_submit,"请输入以字母开头,8-16位数字与字母组合的新密码");
                }else {
                    if(!Base64Utils.isValidPassword(newPassword)){
                        SnackbarUtils.showConfirmSnackbar(ChangePasswordActivity.this,btn_submit,"请输入以字母开头,8-16位数字与字母组合的新密码");
                    }else {
                        //发请求过服务器
                        presenter.changePassword(tag2,oldPassword,newPassword);
                    }
                }
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each clear icon is shown once its field has text, and hidden again when the field is
        // empty.
        if(et_old_password.getText().toString().length()>0){
            iv_old_password_clear.setVisibility(View.VISIBLE);
        }else {
            iv_old_password_clear.setVisibility(View.GONE);
        }
        if(et_new_password.getText().toString().length()>0){
            iv_new_password_clear.setVisibility(View.VISIBLE);
        }else {
            iv_new_password_clear.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(String tag, String msg) {
        // Shown in red with white text, unlike the validation prompts, which use the confirm
        // snackbar.
        SnackbarUtils.showColoredSnackbar(btn_submit,msg,R.color.color_red,R.color.white);
    }

    @Override
    public void onChangeSuccess(String tag, String msg) {
        // Only the presenter's "changepassword" tag leads to the login screen; any other tag
        // leaves this screen open.
        if(tag.equals("changepassword")){
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();

            Intent intent = new Intent(ChangePasswordActivity.this,LoginActivity.class);
            // Result code 201 is set before finish() so that the activity that started this one
            // receives it.
            setResult(201);
            startActivity(intent);
            finish();
        }
    }
}
