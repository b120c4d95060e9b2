/*
 * Username and password login screen. Login-button taps are throttled and passed to
 * presenter.loginByPassword. A StatusResult that arrives on the RxBus asks for a verification code
 * for the message it carries. The presenter answers through showResult, which may open
 * BindingPhoneActivity and then always posts a LoginEvent and finishes. It can also answer through
 * showError, which shows a red snackbar. The login button's clickable state follows mEmptyLayout's
 * status, which is checked after each attempt, on resume and on error.
 */
package com.zaldator.healthy.activity.login;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldator.base.event.RxBus;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.KeyboardUtils;
import com.zaldator.base.utils.SnackbarUtils;
import com.zaldator.base.utils.StatusBarUtil;
import com.zaldator.base.utils.StringUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.activity.forget.ForgetPassActivity;
import com.zaldator.healthy.activity.register.RegisterActivity;
import com.zaldator.healthy.di.component.LoginComponent;
import com.zaldator.healthy.di.module.LoginModule;
import com.zaldator.healthy.event.model.LoginEvent;
import com.zaldator.healthy.model.StatusResult;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.concurrent.TimeUnit;

/**
 * 登录的页面操作
 */
public class LoginActivity extends BaseActivity<LoginView> implements TextWatcher, LoginView2 {

    @BindView(R.id.et_username)
    EditText et_username;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.register_tv)
    TextView register_tv;
    @BindView(R.id.forget_pwd_tv)
    TextView forget_pwd_tv;
    @BindView(R.id.iv_qq_login)
    ImageView iv_qq_login;
    @BindView(R.id.iv_wx_login)
    ImageView iv_wx_login;

    @BindView(R.id.username_clear)
    ImageView username_clear;
    @BindView(R.id.pass_clear)
    ImageView pass_clear;
    @BindView(R.id.root)
    AutoRelativeLayout root;
    /**
     * Injected in initViews. It is used both to receive StatusResult events and to post
     * LoginEvent.
     */
    RxBus eventBus;

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.transparent), 0.2f);
    }

    @Override
    protected void initViews() {
        // Must run before initListeners, which subscribes on eventBus.
        LoginComponent.builder().appComponent(getAppComponent()).loginModule(new LoginModule(this)).build().inject(this);
    }

    @Override
    protected void refresh(boolean isLoadMore) {

    }

    @Override
    protected void initListeners() {
        mEmptyLayout.hide();
        mEmptyLayout.setBackgroundResource(R.color.half_transparent);
        // bindLifecycle ends this subscription along with the activity, so events cannot reach a
        // destroyed screen.
        eventBus.toObservable(StatusResult.class).compose(bindLifecycle()).subscribe(response -> {
            onLoginStateEvent((StatusResult) response);
        });
    }

    private void onLoginStateEvent(StatusResult response) {
        mEmptyLayout.hide();
        mEmptyLayout.setBackgroundResource(R.color.half_transparent);
        // A code is requested only for a successful result with a non-empty message. The message
        // is the value handed to requestVerificationCode.
        if (response.success && StringUtils.isNotEmpty(response.message)) {
            presenter.requestVerificationCode(response.message);
        }
    }

    @Override
    protected void initData() {
        // throttleFirst lets the first click through and drops further clicks within 500 ms. Taps
        // at 0 ms and 300 ms make one login call; another tap at 600 ms makes a second.
        com.jakewharton.rxbinding.view.RxView.clicks(loginBtn)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(v -> {
                    KeyboardUtils.hideSoftInput(this);
                    attemptLogin();
                    // If mEmptyLayout reports status 1 after the attempt, the button stops taking
                    // clicks. It becomes clickable again only when onResume or showError sees
                    // status 1001.
                    if (mEmptyLayout.getEmptyStatus() == 1) {
                        loginBtn.setClickable(false);
                    }
                });

        et_username.addTextChangedListener(this);
        et_password.addTextChangedListener(this);
        // Placed after the listeners are added, next to the button it keeps in view.
        KeyboardUtils.adjustScrollOnKeyboard(root, loginBtn);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (mEmptyLayout.getEmptyStatus() == 1001) {
            loginBtn.setClickable(true);
        }
    }

    @Override
    public void showError(int status,String message) {
        SnackbarUtils.showColoredSnackbar(loginBtn, message, R.color.color_red, R.color.white);
        // The snackbar is shown for every error, but the button is restored only when the empty
        // layout is at status 1001.
        if (mEmptyLayout.getEmptyStatus() == 1001) {
            loginBtn.setClickable(true);
        }
    }

    @Override
    public void showResult(int status,String message) {
        // Status 1 and status 2 open BindingPhoneActivity with the message as open id and open
        // type "4" or "2". Status 0 and any other status skip that step.
        switch (status){
            case 0:

                break;
            case 1:
                BindingPhoneActivity.launch(this, message, "4");

                break;
            case 2:
                BindingPhoneActivity.launch(this, message, "2");
                break;
        }

        // Runs for every status, so this screen finishes even after it has started the binding
        // screen.
        eventBus.post(new LoginEvent());
        finish();
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // A clear icon is visible only while its field has text.
        if (et_username.getText().length() > 0) {
            username_clear.setVisibility(View.VISIBLE);
        } else {
            username_clear.setVisibility(View.INVISIBLE);
        }
        if (et_password.getText().length() > 0) {
            pass_clear.setVisibility(View.VISIBLE);
        } else {
            pass_clear.setVisibility(View.INVISIBLE);
        }

    }


    @OnClick({R.id.register_tv, R.id.forget_pwd_tv, R.id.iv_qq_login, R.id.iv_wx_login, R.id.username_clear, R.id.pass_clear, 2131296779})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.register_tv:
                // Registering replaces this screen because it finishes right after starting
                // RegisterActivity. Forgot-password leaves it on the back stack.
                startActivity(new Intent(this, RegisterActivity.class));
                finish();
                break;
            case R.id.forget_pwd_tv:
                ForgetPassActivity.launch(this);
                break;
            case R.id.iv_qq_login:

                presenter.showLoading();
                break;
            case R.id.iv_wx_login:

                presenter.hideLoading();
                break;
            case R.id.username_clear:
                et_username.setText("");
                break;
            case R.id.pass_clear:
                et_password.setText("");
                break;
        }
    }

    /**
     * Reads both fields as typed and sends an empty verification code. A real code is only
     * supplied from LoginExceptionActivity.
     */
    private void attemptLogin() {
        String username = et_username.getText().toString();
        String password = et_password.getText().toString();

        presenter.loginByPassword(username, password, "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(tag, "-->onActivityResult " + requestCode + " resultCode=" + resultCode);
        // request codes handled by the Tencent SDK
        if (requestCode == 11101 ||
                requestCode == 10102) {
            // Results for these request codes are passed to the Tencent SDK with a listener whose
            // three callbacks all do nothing.
            com.tencent.tauth.Tencent.onActivityResultData(requestCode, resultCode, data, new com.tencent.tauth.IUiListener() {
                @Override
                public void onComplete(Object response) {

                }

                @Override
                public void onError(com.tencent.tauth.UiError error) {

                }

                @Override
                public void onCancel() {

                }
            });
        }
    }
}
