/*
 * Screen for entering and confirming a new password. The mobile and code arrive as intent extras
 * from launch. Dagger injects the presenter, and a submit click passes both trimmed fields to it.
 * The presenter reports back through the SetNewPasswordView methods: success toasts, opens the
 * login screen and finishes.
 */
package com.zaldator.healthy.activity.forget;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;
import com.zaldator.healthy.activity.login.LoginActivity;
import com.zaldator.healthy.di.component.DaggerSetNewPasswordComponent;
import com.zaldator.healthy.di.module.SetNewPasswordModule;

/**
 * 设置新密码
 */
public class SetNewPasswordActivity extends BaseActivity<SetNewPasswordPresenter> implements SetNewPasswordView {

    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * The extra keys must match those read by getMobile and getCode.
     */
    public static void launch(Context context, String mobile, String code) {
        Intent intent = new Intent(context, SetNewPasswordActivity.class);
        intent.putExtra("mobile_key", mobile);
        intent.putExtra("code_key", code);
        context.startActivity(intent);
    }

    public String getMobile() {
        // getStringExtra returns null when the activity was started without this extra.
        return getIntent().getStringExtra("mobile_key");
    }

    public String getCode() {
        return getIntent().getStringExtra("code_key");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_new_password;
    }

    @Override
    protected void initViews() {
        // Sets the inherited presenter field that onViewClicked depends on.
        DaggerSetNewPasswordComponent.builder().appComponent(getAppComponent()).setNewPasswordModule(new SetNewPasswordModule(this)).build().inject(this);
    }

    @Override
    protected void initListeners() {
        initToolbar(toobar, true, "设置新密码");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void refresh(boolean showDialog) {
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // The order is new password, then confirmation, matching submitNewPassword(password,
        // confirmPassword).
        presenter.submitNewPassword(etNewPassword.getText().toString().trim(), etPassword.getText().toString().trim());
    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void showError(String resultId, String message) {
        // resultId is ignored; only the message is shown.
        showToast(message);
    }

    @Override
    public void showSuccess(String resultId, String message) {
        showToast("密码设置成功，请重新登录");
        // Opens login, then finishes so going back does not return to this form.
        LoginActivity.launch(this);
        finish();
    }
}
