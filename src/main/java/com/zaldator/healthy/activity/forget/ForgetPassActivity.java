/*
 * Screen where the user enters a phone number, requests a code and submits it. ButterKnife fills
 * the view fields, and initViews builds a Dagger component that injects the presenter. The two
 * clicks read the trimmed phone number and hand work to the presenter. The presenter calls back
 * into startCountdown once a code was sent. The countdown subscription is tied to the lifecycle
 * and is also unsubscribed in onDestroy.
 */
package com.zaldator.healthy.activity.forget;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.CountdownUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.di.component.DaggerForgetPassComponent;
import com.zaldator.healthy.di.module.ForgetPassModule;

import rx.Observer;
import rx.Subscription;

/**
 * 找回密码：输入手机号与验证码，校验通过后设置新密码
 */
public class ForgetPassActivity extends BaseActivity<ForgetPassPresenter> {

    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.get_verification_code)
    TextView getVerificationCode;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Number of seconds passed to CountdownUtils.countdown; nothing here changes it.
     */
    private int countdownSeconds = 60;
    /**
     * Kept so onDestroy can unsubscribe; each startCountdown call overwrites it.
     */
    private Subscription countdownSubscription;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, ForgetPassActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pass;
    }

    @Override
    protected void initViews() {
        // Sets the inherited presenter field; until this runs, onViewClicked has no presenter to
        // call.
        DaggerForgetPassComponent.builder().setAppComponent(getAppComponent()).setForgetPassModule(new ForgetPassModule(this)).build().inject(this);
    }

    @Override
    protected void initListeners() {
        initToolbar(toobar, true, "找回密码");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void refresh(boolean showDialog) {
    }

    @OnClick({R.id.get_verification_code, R.id.btn_submit})
    public void onViewClicked(View view) {
        // Read once for both buttons and trimmed, so surrounding spaces do not fail the
        // presenter's mobile check.
        String mobile = etPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.get_verification_code:
                presenter.requestVerificationCode(mobile);
                break;
            case R.id.btn_submit:
                presenter.checkVerificationCode(mobile, etVerificationCode.getText().toString().trim());
                break;
        }
    }

    /**
     * Disables the code button and shows the seconds left until it may be pressed again.
     */
    public void startCountdown() {
        // Disabled first so further taps cannot request another code while counting. Both
        // onCompleted and onError re-enable it, so the button is never left stuck.
        getVerificationCode.setEnabled(false);
        countdownSubscription = CountdownUtils.countdown(countdownSeconds)
                .compose(this.<Integer>bindToLifecycle())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {
                        getVerificationCode.setText("重新发送");
                        getVerificationCode.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getVerificationCode.setText("重新发送");
                        getVerificationCode.setEnabled(true);
                    }

                    @Override
                    public void onNext(Integer seconds) {
                        // Each emitted value is shown directly in the button label.
                        getVerificationCode.setText(seconds + "s后重试");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Null when no code was ever sent, so this check guards the unsubscribe.
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
