/*
 * Screen that binds a phone number to a third-party account. The user enters a phone number, a
 * verification code and a password, and asks the presenter either to send a code or to log in
 * using the open id and open type from the injected LoginUser. The Dagger injection in initViews
 * supplies the presenter, loginUser and eventBus, and it must run before any click handler. The
 * presenter answers through showResult and showError with a status. Status 2 starts the resend
 * countdown on success, or re-enables the send button on error. Status 1 posts a LoginEvent and
 * closes the screen. A single TextWatcher shows or hides the clear icon of each field.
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
import com.zaldator.base.utils.ToastUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.component.DaggerBindingPhoneComponent;
import com.zaldator.healthy.di.module.LoginModule2;
import com.zaldator.healthy.event.model.LoginEvent;
import com.zhy.autolayout.AutoLinearLayout;

import rx.Observer;

public class BindingPhoneActivity extends BaseActivity<LoginPresenter> implements TextWatcher, LoginView2 {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_verification_code)
    EditText et_verification_code;
    @BindView(R.id.get_verification_code)
    TextView get_verification_code;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.btn_binding_submit)
    Button btn_binding_submit;
    @BindView(R.id.root)
    AutoLinearLayout root;
    @BindView(R.id.iv_phone_clear)
    ImageView iv_phone_clear;
    @BindView(R.id.iv_verification_clear)
    ImageView iv_verification_clear;
    @BindView(R.id.iv_password_clear)
    ImageView iv_password_clear;

    /**
     * Owns the countdown subscription so that onDestroy can cancel it. startCountdown replaces it
     * on each call.
     */
    private rx.subscriptions.CompositeSubscription subscriptions;
    private rx.Subscription countdownSubscription;
    /**
     * Number of seconds passed to CountdownUtils.countdown for the wait before another code can be
     * requested.
     */
    private int countdownSeconds = 60;

    /**
     * Set by BindingPhoneActivity_MembersInjector. Its open id and open type are the first two
     * arguments to presenter.login on submit.
     */
    LoginUser loginUser;

    /**
     * Injected bus. A LoginEvent is posted on it only when showResult gets status 1.
     */
    RxBus eventBus;

    /**
     * Value of the "from" extra. It is 0 when the screen was started through launch, which does
     * not put that extra.
     */
    private int from;

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.transparent), 0.2f);
    }

    @Override
    protected void initViews() {
        // Builds the component and injects the presenter, loginUser and eventBus. Until this runs,
        // those fields are null.
        DaggerBindingPhoneComponent.builder().setAppComponent(getAppComponent()).setBindingPhoneModule(new LoginModule2(this)).build().inject(this);
    }

    @Override
    protected void refresh(boolean isLoadMore) {

    }

    @Override
    protected void initListeners() {
        from = getIntent().getIntExtra("from", 0);
        if (from==0){
            ivBack.setVisibility(View.VISIBLE);
        }else {
            ivBack.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        KeyboardUtils.adjustScrollOnKeyboard(root, btn_binding_submit);

        // One watcher serves all three fields, so afterTextChanged re-checks every field instead
        // of only the one that changed.
        et_phone.addTextChangedListener(this);
        et_verification_code.addTextChangedListener(this);
        et_password.addTextChangedListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_phone;
    }

    @Override
    public void showError(int status,String message) {
        hideLoading();

        // The send button was disabled on click. On a status 2 error it is relabelled to resend
        // (重新发送) and enabled again, otherwise no further code could be requested.
        if(status == 2){
            get_verification_code.setText("重新发送");
            get_verification_code.setEnabled(true);
        }

        SnackbarUtils.showColoredSnackbar(btn_binding_submit, message, R.color.color_red, R.color.white);
    }

    @OnClick({R.id.ivBack, R.id.btn_binding_submit, R.id.get_verification_code, R.id.iv_phone_clear, R.id.iv_password_clear, R.id.iv_verification_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.btn_binding_submit:
                KeyboardUtils.hideSoftInput(this);
                // The typed phone, password and code are sent as they are, empty or not. Any
                // problem comes back through showError.
                presenter.login(loginUser.getOpen_id(), loginUser.getOpen_type(), et_phone.getText().toString(), et_password.getText().toString(), et_verification_code.getText().toString());
                break;
            case R.id.get_verification_code:
                KeyboardUtils.hideSoftInput(this);
                // The button is disabled before the request so repeated taps do not send several
                // codes. showResult(2) keeps it disabled for the countdown, and showError(2)
                // enables it again.
                get_verification_code.setEnabled(false);
                presenter.sendVerificationCode(et_phone.getText().toString());

                break;
            case R.id.iv_phone_clear:

                et_phone.setText("");
                break;
            case R.id.iv_verification_clear:
                et_verification_code.setText("");
                break;
            case R.id.iv_password_clear:
                et_password.setText("");
                break;
        }
    }


    @Override
    public void showResult(int status,String message) {
        // Status 0 does nothing here. Status 1 is a successful binding and status 2 is a code that
        // was sent.
        switch (status){

            case 0:

                break;
            case 1:
                ToastUtils.showToast("绑定成功");
                // The LoginEvent is posted before finish so that listeners learn of the login
                // while this screen closes.
                eventBus.post(new LoginEvent());
                finish();
                break;

            case 2:
                startCountdown();
                get_verification_code.setEnabled(false);
                break;
        }
    }

    private void startCountdown() {
        // A new CompositeSubscription is created for each countdown. The countdown is also bound
        // to DESTROY, so it stops at destruction either way.
        subscriptions = new rx.subscriptions.CompositeSubscription();
        // Each emitted Integer becomes the label, so 45 shows "45s后重试". Completion or an error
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
        // Each clear icon shows only while its own field is non-empty. INVISIBLE keeps the icon's
        // space in the layout, so the fields do not shift.
        if (et_phone.getText().length() > 0) {
            iv_phone_clear.setVisibility(View.VISIBLE);
        } else {
            iv_phone_clear.setVisibility(View.INVISIBLE);
        }
        if (et_verification_code.getText().length() > 0) {
            iv_verification_clear.setVisibility(View.VISIBLE);
        } else {
            iv_verification_clear.setVisibility(View.INVISIBLE);
        }
        if (et_password.getText().length() > 0){
            iv_password_clear.setVisibility(View.VISIBLE);
        }else{
            iv_password_clear.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Puts no "from" extra, so from reads as 0.
     */
    public static void launch(Context context, String openId, String openType) {
        Intent intent = new Intent(context, BindingPhoneActivity.class);
        intent.putExtra("open_id", openId);
        intent.putExtra("open_type", openType);
        context.startActivity(intent);
    }

    /**
     * Same as launch, plus the "from" int that initListeners reads.
     */
    public static void launchWithSource(Context context,int from, String openId, String openType) {
        Intent intent = new Intent(context, BindingPhoneActivity.class);
        intent.putExtra("from",from);
        intent.putExtra("open_id", openId);
        intent.putExtra("open_type", openType);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // subscriptions is null when no countdown was ever started, for example when no code was
        // sent.
        if(subscriptions != null) {
            subscriptions.unsubscribe();
        }
    }
}
