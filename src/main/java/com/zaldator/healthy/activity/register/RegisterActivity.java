/*
 * Registration screen: it checks the phone number, verification code and password, and hands valid
 * input to the injected presenter. The presenter reports back through showSuccess and showError. A
 * "getverificationcode" success starts a countdown: a Timer thread decrements countdownSeconds and
 * posts messages to the handler, which updates the resend view on the main thread until the count
 * reaches zero. A "register" success stops the countdown and returns to LoginActivity, and one
 * shared TextWatcher keeps the clear icons in step with the three fields.
 */
package com.zaldator.healthy.activity.register;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.Base64Utils;
import com.zaldator.base.utils.LogUtils;
import com.zaldator.base.utils.SnackbarUtils;
import com.zaldator.base.utils.SpUtils;
import com.zaldator.base.utils.StringUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.activity.login.LoginActivity;
import com.zaldator.healthy.di.component.DaggerActivityComponent;
import com.zaldator.healthy.di.module.RegisterActivityModule;

import java.util.Timer;
import java.util.TimerTask;

/***
 * 注册界面
 */
public class RegisterActivity extends BaseActivity<RegisterView> implements TextWatcher, View.OnClickListener, RegisterView2 {
    /**
     * 手机号
     */
    @BindView(R.id.et_phone)
    EditText                  et_phone;
    /**
     * 验证码
     */
    @BindView(R.id.et_verification_code)
    EditText                  et_verification_code;
    /**
     * 密码
     */
    @BindView(R.id.et_password)
    EditText                  et_password;
    /**
     * 手机号清除
     */
    @BindView(R.id.iv_phone_clear)
    ImageView                 iv_phone_clear;
    /**
     * 验证码清除
     */
    @BindView(R.id.iv_verification_clear)
    ImageView                 iv_verification_clear;
    /**
     * 密码清除
     */
    @BindView(R.id.iv_pass_clear)
    ImageView                 iv_pass_clear;
    /**
     * 获取验证码
     */
    @BindView(R.id.get_verification_code)
    TextView                  get_verification_code;
    /**
     * 提交注册
     */
    @BindView(R.id.btn_register)
    Button                    btn_register;

    /**
     * Refilled from the input fields at the start of each action, so these hold the last values
     * read, not live text.
     */
    private String            phone                = "";
    private String            password             = "";
    private String            verificationCode     = "";
    private String            imei                 = "";
    /**
     * Created for each successful code request; cancelled by the handler when the countdown ends
     * or on registration success.
     */
    private Timer             timer;
    /**
     * Decremented by the timer thread and reset by the handler; a full countdown from 60 takes 60
     * ticks.
     */
    private int               countdownSeconds     = 60;                                                     // 倒计时时常

    /**
     * Used only as distinct handler message codes: 200 for a tick, 199 for the end.
     */
    private static final int  COUNT_DOWN_TIME      = 200;                                                    // 倒计时计数
    private static final int  COUNT_DOWN_TIME_OVER = 199;                                                    // 倒计时结束

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initViews() {

        // Injects the presenter that getVerificationCode and submitRegister call, so it must run
        // before those clicks are handled.
        DaggerActivityComponent.builder()
                .appComponent( getAppComponent() )
                .registerActivityModule( new RegisterActivityModule( this ) )
                .build()
                .inject( this );
    }

    @Override
    protected void refresh(boolean isPullToRefresh) {

    }

    @Override
    protected void initData() {
        // All three fields share this activity as their watcher, so afterTextChanged re-checks
        // every field on any change.
        et_phone.addTextChangedListener( this );
        et_verification_code.addTextChangedListener( this );
        et_password.addTextChangedListener( this );

        get_verification_code.setOnClickListener( this );
        iv_pass_clear.setOnClickListener( this );
        iv_verification_clear.setOnClickListener( this );
        iv_phone_clear.setOnClickListener( this );
        btn_register.setOnClickListener( this );
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; only the views registered in initData reach here.
        switch (v.getId()) {
        case R.id.get_verification_code:
            getVerificationCode();
            break;

        case R.id.iv_phone_clear:
            et_phone.setText( "" );
            break;
        case R.id.iv_verification_clear:
            et_verification_code.setText( "" );
            break;
        case R.id.iv_pass_clear:
            et_password.setText( "" );
            break;

        case R.id.btn_register:
            submitRegister();
            break;
        default:
            break;
        }
    }

    /**
     * 获取验证码
     */
    public void getVerificationCode() {
        // 读取数据
        phone = et_phone.getText().toString().trim();
        // 判空
        if (StringUtils.isEmpty( phone )) {
            // The empty check comes first so an empty string never reaches isMobileNumber and gets
            // its own message.
            SnackbarUtils.showConfirmSnackbar( this, btn_register, "请填写手机号码" );
            return;
        }
        // 检测合法性
        if (!Base64Utils.isMobileNumber( phone )) {
            SnackbarUtils.showConfirmSnackbar( this, btn_register, "请填写正确的手机号码" );
            return;
        }
        // Only a validated number reaches the presenter; the countdown starts later, when
        // showSuccess reports "getverificationcode".
        presenter.showToast(phone);
    }

    /**
     * 提交注册
     */
    private void submitRegister() {
        // 读取数据
        phone = et_phone.getText().toString().trim();
        // Trimmed, so surrounding spaces do not count toward the length check below.
        verificationCode = et_verification_code.getText().toString().trim();
        password = et_password.getText().toString().trim();

        // 判空
        if (StringUtils.isEmpty( phone )) {
            SnackbarUtils.showConfirmSnackbar( this, btn_register, "请填写手机号码" );
            return;
        }

        // 检测合法性
        if (!Base64Utils.isMobileNumber( phone )) {
            SnackbarUtils.showConfirmSnackbar( this, btn_register, "请填写正确的手机号码" );
            return;
        }
        // 验证码判空
        if (StringUtils.isEmpty( verificationCode )) {
            SnackbarUtils.showConfirmSnackbar( this, btn_register, "" );
            return;
        }
        // 验证验证码合法性
        if (verificationCode.length() != 6) {
            // Only exactly 6 characters pass; "12345" or "1234567" stop here.
            SnackbarUtils.showConfirmSnackbar( this, btn_register, "" );
            return;
        }
        // 验证密码合法性
        if (!Base64Utils.isValidPassword( password )) {
            // The message states the password rule, but the actual test is
            // Base64Utils.isValidPassword.
            SnackbarUtils.showConfirmSnackbar( this, btn_register, "请输入以字母开头,8-16位数字与字母组合的密码" );
            return;
        }

        // Reached only when every check passed; each failing check shows its own snackbar and
        // returns.
        presenter.showRegisterResult( phone, password, verificationCode );
    }

    @Override
    public void afterTextChanged(Editable s) {

        if (et_phone.getText().length() > 0) {
            iv_phone_clear.setVisibility( View.VISIBLE );
        } else {
            iv_phone_clear.setVisibility( View.INVISIBLE );
        }

        if (et_verification_code.getText().length() > 0) {
            iv_verification_clear.setVisibility( View.VISIBLE );
        } else {
            // This icon uses GONE and frees its layout space, while the other two use INVISIBLE
            // and keep theirs.
            iv_verification_clear.setVisibility( View.GONE );
        }

        if (et_password.getText().length() > 0) {
            iv_pass_clear.setVisibility( View.VISIBLE );
        } else {
            iv_pass_clear.setVisibility( View.INVISIBLE );
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void showError(String type, String msg) {
        // type is ignored; every error shows msg in a red snackbar over the register button.
        SnackbarUtils.showColoredSnackbar(btn_register,msg,R.color.color_red,R.color.white);
    }

    @Override
    public void showSuccess(String type, String msg) {
        // equals is called on type itself, so a null type throws, and an unknown type does
        // nothing.
        if (type.equals("getverificationcode")) {
            //获取验证码成功
            timer = new Timer();
            // Stays disabled until the handler's end branch re-enables it, blocking a second
            // request during the countdown.
            get_verification_code.setEnabled( false );
            Toast.makeText(this,"验证码已发送成功",Toast.LENGTH_SHORT).show();
            // Runs at once and then every 900 ms. The first run lowers 60 to 59 and posts
            // COUNT_DOWN_TIME; the sixtieth lowers 1 to 0 and posts COUNT_DOWN_TIME_OVER.
            timer.schedule( new TimerTask() {

                @Override
                public void run() {
                    countdownSeconds--;
                    if (countdownSeconds == 0) {
                        handler.sendEmptyMessage( COUNT_DOWN_TIME_OVER );
                    } else {
                        handler.sendEmptyMessage( COUNT_DOWN_TIME );
                    }
                }
            }, 0, 900 );
        }else if (type.equals("register")){
            // timer is null if no code was requested in this activity.
            if (timer != null) {
                timer.cancel();
            }
            LogUtils.i( "flag ", type +": "+msg);
            // Read from SpUtils under "username", "password" and "imei", replacing the values that
            // were typed.
            phone = SpUtils.get( this, "username", "" ).toString();
            password = SpUtils.get( this, "password", "" ).toString();
            imei = SpUtils.get( this, "imei", "" ).toString();
            Toast.makeText(this,"",Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // After the default back handling, opens LoginActivity and finishes this screen, as
        // registration success does.
        startActivity(new Intent(this,LoginActivity.class));
        finish();
    }

    // ============================================倒计时===========================================================
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage( msg );
            switch (msg.what) {
            case COUNT_DOWN_TIME:
                // 倒计时中
                if (get_verification_code != null) {
                    // Shows the remaining seconds, e.g. 59 followed by the resend text.
                    get_verification_code.setText( countdownSeconds + "秒后重新发送" );
                    get_verification_code.setTextColor( getResources().getColor( R.color.white ) );
                }
                break;
            case COUNT_DOWN_TIME_OVER:
                if (get_verification_code != null && timer != null) {
                    get_verification_code.setText( "" );
                    get_verification_code.setEnabled( true );
                    get_verification_code.setTextColor( getResources().getColor( R.color.color_blue ) );
                    // Reset so the next successful request counts down from 60 again; cancel stops
                    // further ticks.
                    countdownSeconds = 60;
                    timer.cancel();
                }
                break;
            default:
                break;
            }
        };
    };
}
