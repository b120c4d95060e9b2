/*
 * Verification-code step of a login. The launch extras carry either a mobile number and password,
 * or for third-party accounts a mobile number, open id and open type. initListeners reads them.
 * Submit needs a non-empty code. It then calls presenter.register when isThirdParty is set,
 * otherwise presenter.loginByPassword with the code. Results come back through showResult and
 * showError by status: 0 posts a LoginEvent and closes, and 2 starts or ends the resend countdown.
 */
package com.zaldator.healthy.activity.login;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldator.base.event.RxBus;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.CountdownUtils;
import com.zaldator.base.utils.KeyboardUtils;
import com.zaldator.base.utils.SnackbarUtils;
import com.zaldator.base.utils.StatusBarUtil;
import com.zaldator.base.utils.StringUtils;
import com.zaldator.base.utils.ToastUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.di.component.LoginComponent;
import com.zaldator.healthy.di.module.LoginModule;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.event.model.LoginEvent;
import com.zhy.autolayout.AutoLinearLayout;

import rx.Observer;

public class LoginExceptionActivity extends BaseActivity<LoginView> implements TextWatcher, LoginView2 {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.et_verification_code)
    EditText et_verification_code;
    @BindView(R.id.get_verification_code)
    TextView get_verification_code;
    @BindView(R.id.btn_binding_submit)
    Button btn_binding_submit;
    @BindView(R.id.root)
    AutoLinearLayout root;
    @BindView(R.id.iv_verification_clear)
    ImageView iv_verification_clear;

    /**
     * Owns the countdown subscription for onDestroy and is replaced on each startCountdown.
     */
    private rx.subscriptions.CompositeSubscription subscriptions;
    private rx.Subscription countdownSubscription;
    /**
     * Seconds passed to CountdownUtils.countdown before another code can be requested.
     */
    private int countdownSeconds = 60;

    LoginUser loginUser;

    RxBus eventBus;

    /**
     * Read from the launch extras. password is null after launchThirdParty, which does not put it.
     */
    private String mobile, password;
    /**
     * Set only by launchThirdParty. openType is stored and read under the same "open_typ" key, so
     * the two stay matched.
     */
    protected String openId, openType;
    /**
     * Picks register over loginByPassword on submit. It is false when the extra is absent.
     */
    protected boolean isThirdParty;

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.transparent), 0.2f);
    }

    @Override
    protected void initViews() {
        // Injects the presenter and the fields before initListeners and initData run.
        LoginComponent.builder().appComponent(getAppComponent()).loginModule(new LoginModule(this)).build().inject(this);
    }

    @Override
    protected void refresh(boolean isLoadMore) {

    }

    @Override
    protected void initListeners() {
        // The extras are read here instead of in initViews, so they are available before any
        // click.
        mobile = getIntent().getStringExtra("mobile_key");
        password = getIntent().getStringExtra("password_key");
        isThirdParty = getIntent().getBooleanExtra("is_Third", false);
        openId = getIntent().getStringExtra("open_id");
        openType = getIntent().getStringExtra("open_typ");

        ivBack.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        KeyboardUtils.adjustScrollOnKeyboard(root, btn_binding_submit);

        // Only the code field is watched, since it is the only input on this screen.
        et_verification_code.addTextChangedListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_exception;
    }

    @Override
    public void showError(int status, String message) {
        hideLoading();

        // Status 2 is the send-code path, so the send button disabled on click is made usable
        // again.
        if (status == 2) {
            get_verification_code.setText("重新发送");
            get_verification_code.setEnabled(true);
        }

        SnackbarUtils.showColoredSnackbar(btn_binding_submit, message, R.color.color_red, R.color.white);
    }

    @OnClick({R.id.ivBack, R.id.btn_binding_submit, R.id.get_verification_code, R.id.iv_verification_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
            case R.id.btn_skip:
                finish();
                break;
            case R.id.btn_binding_submit:
                KeyboardUtils.hideSoftInput(this);
                // An empty code stops here with a local error. Status -1 matches neither showError
                // branch, so only the snackbar appears.
                if (StringUtils.isEmpty(et_verification_code.getText().toString())) {
                    showError(-1, "验证码不能为空");
                    return;
                }
                if (isThirdParty) {
                    presenter.register(openId, openType, et_verification_code.getText().toString());
                } else {
                    presenter.loginByPassword(mobile, password, et_verification_code.getText().toString());
                }
                break;
            case R.id.get_verification_code:
                KeyboardUtils.hideSoftInput(this);
                // Disabled before the request. showResult(2) keeps it off for the countdown, and
                // showError(2) turns it back on.
                get_verification_code.setEnabled(false);
                presenter.showError(mobile);
                break;
            case R.id.iv_verification_clear:
                et_verification_code.setText("");
                break;
        }
    }


    @Override
    public void showResult(int status, String message) {
        // Success is status 0 here, whereas BindingPhoneActivity treats status 1 as success.
        // Status 1 does nothing.
        switch (status) {

            case 0:
                ToastUtils.showToast("登录成功");
                eventBus.post(new LoginEvent());
                finish();
                break;
            case 1:

                break;

            case 2:
                startCountdown();
                get_verification_code.setEnabled(false);
                break;
        }
    }

    private void startCountdown() {
        // A fresh CompositeSubscription is made for each countdown. The countdown is also bound to
        // DESTROY.
        subscriptions = new rx.subscriptions.CompositeSubscription();
        // Each emitted Integer becomes the label, so 30 shows "30s后重试". Completion or an error
        // sets the label back to resend and enables the button.
        countdownSubscription = CountdownUtils.countdown(countdownSeconds)
                .compose(bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .subscribe(new Observer() {
                    @Override
                    public void onCompleted() {
                        get_verification_code.setText("重新发送");
                        get_verification_code.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        get_verification_code.setText("重新发送");
                        get_verification_code.setEnabled(true);
                    }

                    @Override
                    public void onNext(Object o) {
                        showCountdown((Integer) o);
                    }

                    public void showCountdown(Integer seconds) {
                        get_verification_code.setText(seconds + "s后重试");
                    }
                });
        subscriptions.add(countdownSubscription);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The clear icon shows only while a code has been typed, and it keeps its layout space
        // when hidden.
        if (et_verification_code.getText().length() > 0) {
            iv_verification_clear.setVisibility(View.VISIBLE);
        } else {
            iv_verification_clear.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Password entry point. is_Third is false, so submit calls loginByPassword with this mobile
     * number and password.
     */
    public static void launch(Context context, String mobile, String password) {
        Intent intent = new Intent(context, LoginExceptionActivity.class);
        intent.putExtra("mobile_key", mobile);
        intent.putExtra("password_key", password);
        intent.putExtra("is_Third", false);
        context.startActivity(intent);
    }

    /**
     * Third-party entry point. The isThirdParty argument decides which presenter call submit
     * makes. No password extra is put.
     */
    public static void launchThirdParty(Context context, String mobile, String open_id, String open_type, boolean isThirdParty) {
        Intent intent = new Intent(context, LoginExceptionActivity.class);
        intent.putExtra("mobile_key", mobile);
        intent.putExtra("open_id", open_id);
        intent.putExtra("open_typ", open_type);
        intent.putExtra("is_Third", isThirdParty);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // subscriptions is null when no code was ever sent.
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
    }
}
