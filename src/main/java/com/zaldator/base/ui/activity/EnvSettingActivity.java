/*
 * Lets the user pick which server environment the app talks to. On open, initViews checks the
 * radio button that matches the saved Env setting and fills the host field with the saved custom
 * address. On save, the checked button is mapped back to an Env.UriSetting and written to both Env
 * and UrlConfig. The screen then confirms the switch with a toast and closes.
 */
package com.zaldator.base.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldator.base.config.Env;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.base.ui.BaseInterface;
import com.zaldator.healthy.R;

/**
 * 服务器环境切换：开发、测试、演示、生产或自定义地址。保存后 UrlConfig 重建地址前缀并重新初始化 ApiClient。
 */
public class EnvSettingActivity extends BaseActivity<BaseInterface> {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.dev)
    RadioButton dev;
    @BindView(R.id.test)
    RadioButton test;
    @BindView(R.id.demo)
    RadioButton demo;
    @BindView(R.id.product)
    RadioButton product;
    @BindView(com.dl7.recycler.R.id.custom)
    RadioButton custom;
    @BindView(R.id.uri_setting)
    RadioGroup radioGroup;
    @BindView(R.id.host)
    EditText host;
    @BindView(R.id.save)
    TextView save;

    /**
     * Plain launcher; the screen takes no extras.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, EnvSettingActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_env_setting;
    }

    @Override
    protected void initViews() {
        initToolbar(toolbar, true, "环境设置");
        Env env = Env.getInstance();
        switch (env.getUriSetting()) {
            case Dev:
                dev.setChecked(true);
                break;
            case Test:
                test.setChecked(true);
                break;
            case Demo:
                demo.setChecked(true);
                break;
            case Custom:
                custom.setChecked(true);
                break;
            // Product, and any setting without its own button, lands here, so the Product button
            // is checked.
            default:
                product.setChecked(true);
                break;
        }
        // The custom address is shown whatever setting is active, so it can be edited before
        // switching to Custom.
        host.setText(env.getCustomUri());
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void refresh(boolean showDialog) {
    }

    @OnClick(R.id.save)
    public void onViewClicked() {
        Env.UriSetting setting;
        // getCheckedRadioButtonId returns -1 when nothing is checked; that matches no button, so
        // the choice falls through to Product.
        int checkedId = radioGroup.getCheckedRadioButtonId();
        if (checkedId == dev.getId()) {
            setting = Env.UriSetting.Dev;
        } else if (checkedId == test.getId()) {
            setting = Env.UriSetting.Test;
        } else if (checkedId == demo.getId()) {
            setting = Env.UriSetting.Demo;
        } else if (checkedId == custom.getId()) {
            setting = Env.UriSetting.Custom;
            // The typed host is saved, trimmed, only when Custom is chosen. It is saved before
            // either setUriSetting call, so both calls run with the new address already stored in
            // Env.
            Env.getInstance().setCustomUri(host.getText().toString().trim());
        } else {
            setting = Env.UriSetting.Product;
        }
        Env.getInstance().setUriSetting(setting);
        UrlConfig.setUriSetting(setting);
        showToast("已切换到" + setting.getNickname() + "环境");
        finish();
    }
}
