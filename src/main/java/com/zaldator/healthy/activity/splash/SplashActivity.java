/*
 * Runs the launch screen. Through the presenter it loads a banner and checks for a newer app
 * version, and it asks for runtime permissions. After a short countdown it sends the user to the
 * guide pages, the main screen or the welcome screen. The presenter reports back through
 * showBanner, which sets where to go, and through showUpdate, which stops the countdown and shows
 * an update dialog. The updateFound flag links these paths: while it is set, navigateNext and the
 * countdown start are skipped, so the dialog holds the user here.
 */
package com.zaldator.healthy.activity.splash;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.zaldator.base.event.RxBus;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.CountdownUtils;
import com.zaldator.base.utils.SpUtils;
import com.zaldator.base.utils.ToastUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.activity.MainActivity;
import com.zaldator.healthy.been.home.Banner;
import com.zaldator.healthy.been.setting.CheckUpdateVo;
import com.zaldator.healthy.update.UpdateManager;

import rx.Subscription;

/**
 * 启动页
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashView {

    @BindView(R.id.image)
    ImageView image;
    RxBus appManager;
    private UpdateManager apkDownloader;
    private com.tbruyelle.rxpermissions.RxPermissions permissions;
    private Banner banner;
    /**
     * Set by showUpdate and cleared only by the dialog's later button. While set, it blocks
     * navigation.
     */
    private boolean updateFound = false;
    /**
     * Defaults to true, so if showBanner has not been called before navigation, the user goes to
     * MainActivity.
     */
    private boolean toMain = true;
    /**
     * The running countdown, kept so that showUpdate and onDestroy can cancel it.
     */
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void initInjector() {
        SplashComponentImpl.builder().setAppComponent(getAppComponent())
                .setSplashModule(new SplashModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void refresh(boolean savedInstanceState) {

    }

    @Override
    protected void initViews() {
        initInjector(); // BaseActivity has no injector hook: inject before presenter is used
        // Both calls are asynchronous, so their results may arrive before or after the countdown
        // ends. navigateNext uses whatever toMain, banner and updateFound hold at that moment.
        presenter.loadBanner();
        presenter.checkVersion(this);

        checkPermissions();
    }

    public void navigateNext() {
        if (updateFound) return;

        // The last version code seen is stored as a string. It defaults to "-1" on first run and
        // is parsed as an int below.
        String saveVersionNo = SpUtils.get(this, "version_code", "-1").toString();

        // If the package lookup fails this is -1, which is not greater than a stored value of -1
        // or more, so the guide pages are skipped.
        int saveVersionCode = getVersionCode();

        // 新版本首次启动时先进入引导页
        if (saveVersionCode>Integer.parseInt(saveVersionNo)) {
            // Example: a stored "-1" and an installed code of 5 give 5 > -1, so "5" is saved and
            // the guide opens. On the next launch 5 > 5 is false, and the banner result picks main
            // or welcome.
            SpUtils.put(this, "version_code", String.valueOf(saveVersionCode));

            // The guide receives the banner decision so it can continue to main or welcome
            // afterward.
            startActivity(new Intent(this, LeadActivity.class)
                    .putExtra("ISSKIPWELCOME", toMain)
                    .putExtra("BANNER", banner));
            finish();
        } else {
            if (toMain) {
                startActivity(new Intent(this, MainActivity.class));
            } else
                startActivity(new Intent(this, WelcomeActivity.class).putExtra("BANNER", this.banner));

             finish();
        }
    }

    private void checkPermissions() {
        Logger.d((Object) ("SplashActivity"
                + "checkSelfPermission : " + (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)));

        permissions = new com.tbruyelle.rxpermissions.RxPermissions(this);

        // Each permission result only warns; a denial does not stop the flow.
        permissions.request(Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(granted -> {
            if (!granted) {
                ToastUtils.showToast("请开启定位权限");
            }
        });

        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (!granted) {
                Logger.e("请开启SD卡读写权限");
            }
        });

        // The countdown starts inside this callback, so navigation waits until the phone state
        // request is answered, whether it is granted or denied.
        permissions.requestEach(Manifest.permission.READ_PHONE_STATE).subscribe(permission -> {
            if (!permission.granted) {
                    ToastUtils.showToast("请开启读取手机状态权限");
            }

            // If an update was found before the answer arrived, the countdown is not started.
            if (updateFound) return;

            // After two seconds onCompleted calls navigateNext. The per-tick values are ignored.
            subscription = CountdownUtils.countdown(2).subscribe(new rx.Subscriber() {
                    @Override
                    public void onCompleted() {
                        navigateNext();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object o) {
                        handleCountdown((Integer) o);
                    }
                    public void handleCountdown(Integer seconds) {

                    }
                });

        });
    }

    @Override
    public void showUpdate(CheckUpdateVo result) {
        // Set first, so that navigateNext returns early if it is reached afterward.
        updateFound = true;

        if (subscription != null) {
            subscription.unsubscribe();
        }

        // An isMandatory of 0 gives the dialog a dismiss button; any other value leaves only the
        // update button.
        if (result.isMandatory == 0) {
            showUpdateDialog(result.versionNo, result.getUpdateLog(), result.getDownloadUrl(), false);
        } else {
            showUpdateDialog(result.versionNo, result.getUpdateLog(), result.getDownloadUrl(), true);
        }
    }

    private int getVersionCode() {
        int versionCode = -1;
        try {
            // Falls back to -1 if the package lookup throws.
            versionCode = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public void showBanner(boolean toMain, Banner banner) {
        this.toMain = toMain;
        this.banner = banner;
    }

    private void showUpdateDialog(final String versionNo, String updateLog, final String downloadUrl,
                                   boolean mandatory) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setTitle("新版本: " + versionNo);
        builder.setMessage(updateLog);
        // The dialog cannot be cancelled, so the user must pick a button. When mandatory is set,
        // the update button is the only choice.
        builder.setCancelable(false);
        builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Storage permission is asked for again at click time, since the earlier request
                // may have been denied. The APK is saved under the external storage download
                // folder.
                permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (!granted) {
                        showToast("请开启SD卡读写权限");
                    } else {
                    String savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/download";
                    apkDownloader = new UpdateManager(SplashActivity.this, savePath, "yunyizushou.apk", downloadUrl);
                    apkDownloader.showProgressDialog();
                    }
                });
            }
        });
        if (!mandatory) {
            builder.setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Clearing the flag first lets navigateNext go ahead instead of returning
                    // early.
                    updateFound = false;
                    navigateNext();
                }
            });
        }
        builder.show();
    }

    @Override
    public void onBackPressed() {
        // Do nothing
    }

    @Override
    protected void onDestroy() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code triggers install, and it relies on apkDownloader having been
        // created by the update button.
        if (requestCode == 10086) {
            apkDownloader.install();
        }
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }

}
