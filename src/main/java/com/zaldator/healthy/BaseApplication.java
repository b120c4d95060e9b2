/*
 * Application class that, in the app's main process only, sets up logging, environment, cache
 * paths, the database, the dependency component, network listening, the map SDK and crash
 * reporting. The database session, the shared RxBus, the stored login user and a location service
 * feed into the component, so the database has to exist before the component is built.
 * registerPush tries an automatic login with the stored credentials and registers push under the
 * account, retrying a failed login up to six times. A network-available event resets exhausted
 * retries and tries again.
 */
package com.zaldator.healthy;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Build;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.zaldator.base.event.RxBus;
import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.BaseResult;
import com.zaldator.base.config.Env;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.DeviceUtils;
import com.zaldator.base.utils.JsonUtils;
import com.zaldator.base.utils.LogUtils;
import com.zaldator.base.utils.NetworkUtils;
import com.zaldator.base.utils.PasswordUtils;
import com.zaldator.base.utils.PathUtils;
import com.zaldator.base.utils.SpUtils;
import com.zaldator.base.utils.StringUtils;
import com.zaldator.healthy.baidu.location.BaiduLocationService;
import com.zaldator.healthy.been.DaoMaster;
import com.zaldator.healthy.been.DaoSession;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.broadcast.NetBroadcastReceiver;
import com.zaldator.healthy.db.DatabaseContext;
import com.zaldator.healthy.db.DatabaseOpenHelper2;
import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.di.component.DaggerAppComponent;
import com.zaldator.healthy.di.module.AppModule;
import com.zaldator.healthy.model.CountHolder;
import com.zaldator.healthy.model.SpareModel;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.greendao.database.Database;

import rx.functions.Action1;
import rx.Subscriber;


public class BaseApplication extends MultiDexApplication {
    private static BaseApplication instance;
    private static AppComponent appComponent;


    private DaoSession daoSession;

    private RxBus eventBus = new RxBus();


    @Override
    public void onCreate() {
        super.onCreate();

        // The static instance is set first because later steps, such as loadLoginUser and
        // createLocationHelper, read it.
        instance = this;

        // Other processes of the app also create this class; the check keeps SDK and database
        // setup out of them.
        if (isMainProcess()) {
            LogUtils.isDebug = false;

            initLogger();

            Env.getInstance().init();


            PathUtils.getInstance().init(null, "cache", this);

            // Order matters: initAppComponent hands daoSession to the module, so calling it before
            // initDatabase would pass null.
            initDatabase();
            initAppComponent(); // 初始化组件
            registerNetworkListener();


            // 初始化百度地图SDK
            SDKInitializer.initialize(this);

            // 使用BD09LL坐标
            SDKInitializer.setCoordType(CoordType.BD09LL);
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        android.support.multidex.MultiDex.install(this); // 主 Dex 分包
    }


    private boolean isMainProcess() {
        ActivityManager am = ((ActivityManager) getSystemService(ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getPackageName();
        int myPid = android.os.Process.myPid();

        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            // Both the pid and the package name must match; if no running process matches, this
            // returns false and setup is skipped.
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }

        return false;
    }

    private void initLogger() {
        // The adapter answers false for every priority, so nothing is printed through it.
        Logger.addLogAdapter(new AndroidLogAdapter(PrettyFormatStrategy.newBuilder().tag("healthy-云医助手").build()) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return false;
            }
        });
    }

    /**
     * 从本地加载自动登录信息
     */
    private LoginUser loadLoginUser() {
        // Reads the saved login JSON; an empty value gives a fresh LoginUser, not null.
        String loginUserJson = SpUtils.getString(BaseApplication.getInstance(), "login_user_key");

        if (StringUtils.isEmpty(loginUserJson)) {
            return new LoginUser();
        } else {
            return JsonUtils.fromJson(loginUserJson, LoginUser.class);
        }
    }

    public void registerPush(){
        XGPushConfig.enableDebug(this, false);

        final LoginUser loginUser = BaseApplication.getAppComponent().getLoginUser();
        // A user who is not logged in, or has no account, only has the stored login cleared and
        // push registered as "*".
        if(loginUser.isLogin() && !TextUtils.isEmpty(loginUser.getUserAccount())) { // 已登录的用户，注册推送标签
            HashMap params = new HashMap();
            // If neither the password nor the full third-party data is present, the request
            // carries only the platform and device id.
            params.put("curOpSys", DeviceUtils.getPlatformType()); // 平台信息
            params.put("IMEI", DeviceUtils.getDeviceId(this)); // 硬件标识符

            if (!TextUtils.isEmpty(loginUser.getPassword())) { // 当登录密码不为空时，开始自动登录
                params.put("mobile", loginUser.getUserAccount());
                params.put("password", PasswordUtils.encode(loginUser.getPassword()));
            } else if (loginUser.isThird() && !TextUtils.isEmpty(loginUser.getOpen_id()) && !TextUtils.isEmpty(loginUser.getOpen_type())) { // 当三方登录信息完整时，开始自动登录
                params.put("thirdAccount", loginUser.getOpen_id());
                params.put("type", loginUser.getOpen_type());
            }

            ApiClient.getApiService().loginUser(params)
                    .compose(ApiClient.schedulerTransformer())
                    .subscribe(new Subscriber<BaseResult<Void, LoginUser>>() {     // 自动登录
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // getAndIncrement returns the old value, so failures seen at counts 0
                            // to 5 retry, six retries in all; the seventh failure falls back to
                            // registering push as "*". retryCount is not reset here, so later
                            // calls start from the exhausted count until the network listener
                            // resets it.
                            if(retryCount.getAndIncrement() < 6) {

                                registerPush();

                            }else{

                                XGPushManager.registerPush(BaseApplication.getInstance(), "*");

                            }
                        }

                        @Override
                        public void onNext(BaseResult<Void, LoginUser> result) {
                            handleResult(result);
                        }

                        private void handleResult(BaseResult<Void, LoginUser> result) {

                            // A successful login ties push to the account; a refused one logs the
                            // user out, which also re-registers push as "*".
                            if (result.isOk()) { // 自动登录成功
                                XGPushManager.registerPush(BaseApplication.getInstance(), loginUser.getUserAccount());

                            } else {
                                logout();
                            }
                        }
                    });

        }else{
            clearLoginUser();
        }
    }



    /**
     * 注销登录
     */
    public static void logout(){
        // The flag is set before clearing so that the expiry is in place before subscribers get
        // the event.
        BaseActivity.loginExpired = true; // 标记登录失效
        clearLoginUser(); // 清空登录信息

        // 登录状态作废，通知订阅者
        getAppComponent().getRxBus().post(new SpareModel());
    }

    /**
     * 清空登录信息
     */
    public static void clearLoginUser(){
        SpUtils.remove(BaseApplication.getInstance(),"login_user_key");
        // Clears the LoginUser held by the component, which is the same object loadLoginUser
        // supplied when the component was built.
        getAppComponent().getLoginUser().clear();
        XGPushManager.registerPush(BaseApplication.getInstance(), "*");
    }

    /**
     * 当网络发生变化时 回调
     */
    private   void registerNetworkListener(){
        int sdkInt = Build.VERSION.SDK_INT;
        // API 24 and up uses a network callback; older versions register a receiver for the
        // connectivity broadcast.
        if (sdkInt >= 24) {

            registerNetworkCallback ();
        }else{

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(new NetBroadcastReceiver(), intentFilter);

        }
        // The subscription is made on both branches; on API 24 and up the callback below posts the
        // CountHolder events it handles.
        eventBus.toObservable(CountHolder.class).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                handleCount ((CountHolder)o);
            }
            private void handleCount (CountHolder o) {

                // A count of 0 is taken as no network. A retry happens only once auto-login has
                // used up all its attempts (count 6 or more); the count is set back to 0 before
                // calling registerPush, so the full run of retries is available again.
                if(o.getCount() != 0) {

                    if(retryCount.get() >= 6){
                        retryCount.set(0);
                        registerPush();
                    }
                }
            }

        });

    }
    @TargetApi(Build.VERSION_CODES.N)
    private void registerNetworkCallback (){
        ConnectivityManager connectivityManager = (ConnectivityManager) BaseApplication.getInstance()
                .getSystemService(BaseApplication.getInstance().CONNECTIVITY_SERVICE);
        NetworkRequest request = new NetworkRequest.Builder()
                .build();
        // A default NetworkRequest matches any network, so each network that becomes available
        // posts its current type.
        connectivityManager.requestNetwork(request, new ConnectivityManager.NetworkCallback() {
            /**
             * 网络可用的回调
             * @param network
             */
            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                int netWorkState = NetworkUtils.getNetworkType(instance);
                eventBus.post(new CountHolder(netWorkState));
            }
        });
    }


    private BaiduLocationService createLocationHelper() {
        // Uses the static instance, so it must run after onCreate has set it.
        return new BaiduLocationService(instance);
    }




    public static BaseApplication getInstance() {
        return instance;
    }

    public RxBus getEventBus() {
        return eventBus;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * 初始化Application组件
     */
    private void initAppComponent() {
        // The login user is read from SharedPreferences at build time and then shared through the
        // component; clearLoginUser and logout change that same object.
        appComponent = DaggerAppComponent.builder().setAppModule(new AppModule(this, daoSession, eventBus, loadLoginUser(), createLocationHelper()))
                .build();
    }

    private void initDatabase() {
        // getWritableDb opens the database, creating or upgrading it through the helper if needed,
        // so this runs on the calling thread during onCreate.
        DatabaseOpenHelper2 helper = new DatabaseOpenHelper2(new DatabaseContext(), "healthy-db", null);
        Database db = helper.getWritableDb();
        daoSession = new DaoMaster(db).newSession();
    }

    /**
     * Counts failed auto-login attempts. It is shared between the login subscriber and the network
     * event handler, and is atomic because those callbacks may run on different threads.
     */
    AtomicInteger retryCount = new AtomicInteger(0);
}
