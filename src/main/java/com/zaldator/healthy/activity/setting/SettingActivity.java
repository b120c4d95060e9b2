/*
 * Settings screen that shows the installed version and sends taps to password change, message
 * settings, update check or logout. Dagger injects the SettingPresenter in initViews; its
 * checkUpdate and logout report back through showUpdateInfo, showCheckStatus and handleMessage. An
 * update check compares the server's version code with the installed one, and only when the
 * server's is higher offers a download. The download asks for external-storage write permission
 * before UpdateManager runs. Logout clears the stored login and opens MainActivity.
 */
package com.zaldator.healthy.activity.setting;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.ToastUtils;
import com.zaldator.base.utils.SnackbarUtils;
import com.zaldator.base.utils.StringUtils;
import com.zaldator.healthy.BaseApplication;
import com.zaldator.healthy.R;
import com.zaldator.healthy.activity.MainActivity;
import com.zaldator.healthy.activity.setting.changepassword.ChangePasswordActivity;
import com.zaldator.healthy.activity.setting.messagesetting.MessageSetActivity;
import com.zaldator.healthy.di.component.DaggerSettingComponent;
import com.zaldator.healthy.di.module.SettingModule;
import com.zaldator.healthy.been.setting.CheckUpdateVo;
import com.zaldator.healthy.update.UpdateManager;

public class SettingActivity extends BaseActivity<SettingPresenter> implements View.OnClickListener, SettingView {

    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.name_version)
    TextView nameVersion;
    @BindView(R.id.change_pwd)
    TextView changePwd;
    @BindView(R.id.msg_setting)
    TextView msgSetting;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.check_updates)
    LinearLayout checkUpdates;
    @BindView(R.id.logout)
    TextView logout;

    /**
     * Version code parsed from the most recent update check and compared with the installed
     * versionCode.
     */
    int latestVersionCode;
    /**
     * updateLog, downloadUrl and versionNo are filled by showUpdateInfo and read later, when the
     * update dialog is built or its positive button is pressed.
     */
    String updateLog;
    private String downloadUrl;
    /**
     * Assigned only after the user accepts the update and grants permission; onActivityResult
     * calls install on this same instance.
     */
    private UpdateManager downloader;
    private String versionNo;
    Intent intent;
    private PackageManager packageManager;
    /**
     * Static, so the value is shared by every instance of this activity; it is set from the
     * launching intent and later sent with logout.
     */
    private static String userId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void refresh(boolean pullToRefresh) {

    }

    @Override
    protected void initViews() {
        initToolbar(toobar, true, R.string.setting);
        // presenter is assigned by this injection, so the click handlers that call it depend on
        // this having run.
        DaggerSettingComponent.builder()
                .appComponent(getAppComponent())
                .settingModule(new SettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initListeners() {
        packageManager = getPackageManager();
        userId = getIntent().getStringExtra("userId");
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo=null;
            e.printStackTrace();
        }
        String versionName = packageInfo.versionName;
        // Adds a closing parenthesis after the version name for the nameVersion label: a
        // versionName v is shown as v).
        String versionNames=""+versionName+")";
        nameVersion.setText(versionNames);
        version.setText(versionName);
    }

    @Override
    protected void initData() {
        // All four rows share this listener; onClick tells them apart by view id.
        changePwd.setOnClickListener(this);
        msgSetting.setOnClickListener(this);
        checkUpdates.setOnClickListener(this);
        logout.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Password change and message settings go ahead only when checkLogin passes; update check
        // and logout do not check login.
        switch (v.getId()) {
            case R.id.change_pwd:
                if (checkLogin()) {
                     intent = new Intent(this, ChangePasswordActivity.class);
                    // onActivityResult finishes this screen whenever a result arrives with result
                    // code 201.
                    startActivityForResult(intent, 201);
                }
                break;
            case R.id.msg_setting:
                if (checkLogin()) {
                     intent = new Intent(this, MessageSetActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.check_updates:
                presenter.checkUpdate();
                break;
            case R.id.logout:
               showLogoutDialog();
                break;
        }
    }

    /**
     * Must run after showUpdateInfo, which sets versionNo, updateLog and downloadUrl for the
     * title, message and download.
     */
    private void showUpdateDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(""+versionNo);
        builder.setMessage(updateLog);
        final String saveDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/download";
        builder.setPositiveButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Permission is requested only when the positive button is pressed; if it is
                // denied, a toast is shown and no download starts.
                new RxPermissions(SettingActivity.this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (!granted) {
                        showToast("\u8bf7\u5f00\u542fSD\u5361\u8bfb\u5199\u6743\u9650");
                    } else {
                        downloader = new UpdateManager(SettingActivity.this, saveDir, "yunyizushou.apk", downloadUrl);
                        downloader.showProgressDialog();
                    }
                });
            }
        });

        // The negative button and cancel do nothing beyond the dialog's default dismissal.
        builder.setNegativeButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        builder.show();
    }

    /**
     * Returns the installed versionCode, or -1 when the lookup fails; then any non-negative server
     * code counts as newer, e.g. 5 > -1 opens the dialog.
     */
    private int getLocalVersionCode(){
        PackageManager pm = getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
            return pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * With a non-empty userId, logout goes to the server and its success comes back through
     * handleMessage with key setting; with no userId, that same local logout runs at once.
     */
    private void showLogoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setMessage("\u9000\u51fa\u5f53\u524d\u8d26\u53f7,\u5c06\u4e0d\u80fd\u6302\u53f7,\u63a5\u6536\u68c0\u9a8c\u68c0\u67e5\u901a\u77e5\u7b49");

        builder.setPositiveButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (StringUtils.isNotEmpty(userId)) {
                    presenter.logout(userId);
                } else {
                    handleMessage("setting","");
                }
            }
        });
        builder.setNegativeButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    /**
     * Shows the failure text in a red snackbar anchored to the check-updates row; key is not used.
     */
    @Override
    public void showCheckStatus(String key, String checkStatus) {
        SnackbarUtils.showColoredSnackbar(checkUpdates, checkStatus, R.color.color_red, R.color.white);
    }

    @Override
    public void showUpdateInfo(CheckUpdateVo checkUpdateVo) {
        // A null payload is treated the same as already having the latest version.
        if (checkUpdateVo == null) {
            showToast("\u4f60\u7684\u7248\u672c\u5df2\u662f\u6700\u65b0");
            return;
        }
        // getVersion must be a decimal integer string; Integer.parseInt throws
        // NumberFormatException otherwise.
        latestVersionCode = Integer.parseInt(checkUpdateVo.getVersion());
        versionNo=checkUpdateVo.getVersionNo();
        updateLog=checkUpdateVo.getUpdateLog();
        downloadUrl=checkUpdateVo.getDownloadUrl();
        // E.g. server 12 against installed 11 shows the update dialog; 11 against 11, or anything
        // lower, shows the up-to-date toast.
        if (latestVersionCode>getLocalVersionCode()) {
            showUpdateDialog();
        } else {
            showToast("\u4f60\u7684\u7248\u672c\u5df2\u662f\u6700\u65b0");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 201) {
            finish();
        }
        // Request code 10086 calls install on the downloader created in showUpdateDialog.
        if (requestCode==10086) {
            downloader.install();
        }
    }

    /**
     * Key setting means logout is done: the saved login is cleared and MainActivity is started
     * with 0. Key checkupdates arrives before every successful update result and does nothing
     * here.
     */
    @Override
    public void handleMessage(String key, String message) {
        if(key.equals("setting")){
            BaseApplication.clearLoginUser();
            ToastUtils.showToast("");
            MainActivity.start(this, 0);
        }
        if(key.equals("checkupdates")){

        }
    }


}
