/*
 * Base screen for the app. onCreate sets the layout, binds views, runs the subclass's initViews,
 * initListeners and initData hooks, wires pull-to-refresh and then calls refresh(false) for the
 * first load. BaseView is implemented by switching an optional EmptyLayout between loading, empty
 * and error states, with a modal loading dialog as fallback when the layout has none. A
 * login-expired dialog appears either from the static loginExpired flag on resume or from any
 * SpareModel event on the RxBus while the screen is resumed. Helpers cover toolbar setup, fragment
 * transactions and login and profile checks.
 */
package com.zaldator.base.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.zaldator.base.event.RxBus;
import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.base.utils.StatusBarUtil;
import com.zaldator.base.utils.StringUtils;
import com.zaldator.base.utils.SwipeRefreshUtils;
import com.zaldator.base.utils.ToastUtils;
import com.zaldator.healthy.BaseApplication;
import com.zaldator.healthy.R;
import com.zaldator.healthy.activity.MainActivity;
import com.zaldator.healthy.activity.login.BindingPhoneActivity;
import com.zaldator.healthy.activity.login.LoginActivity;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.me.PersonalInformationActivity;
import com.zaldator.healthy.model.SpareModel;
import com.zaldator.healthy.widget.EmptyLayout;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import rx.functions.Action1;

/**
 * 所有 Activity 的基类
 *
 */
public abstract class BaseActivity<T extends BaseInterface> extends RxAppCompatActivity implements BaseView {
    /*登录信息过期标记，在 onResume 中检查*/
    public static boolean loginExpired = false;

    protected final String tag = getClass().getSimpleName();
    /**
     * Never assigned here. Because onCreate ends with refresh, subclasses that call through it
     * there must set it in an earlier hook such as initViews.
     */
    protected T presenter;

    /**
     * showDialog creates this, and it is kept so dismissDialog and onDestroy can close it.
     */
    Dialog loadingDialog;
    /**
     * Every use is null-checked, so layouts without this view get the dialog fallback instead of
     * in-layout states.
     */
    @BindView(R.id.empty_layout)
    protected EmptyLayout mEmptyLayout;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout mSwipeRefresh;

    private Unbinder unbinder;
    @BindView(R.id.tvTitle)
    protected TextView tvTitle;
    private RxBus rxBus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getLayoutId());
        // Must be assigned here, because onPostResume dereferences rxBus.
        rxBus = getAppComponent().getRxBus();
        setStatusBar();
        // Binding comes after setContentView and before the init hooks, so bound fields are ready
        // when subclasses use them.
        unbinder = ButterKnife.bind(this);
        initViews();
        initListeners();
        initData();
        initSwipeRefresh();
        // The first load passes false, which a BaseListPresenter reached through refresh treats as
        // a non-pull load, showing the full-page loading state.
        refresh(false);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Subscribes on every resume and unsubscribes at PAUSE. Events arriving while paused or
        // stopped are not seen here; the loginExpired flag is checked in onResume. Any SpareModel
        // event opens the dialog, whatever it contains.
        rxBus.toObservable(SpareModel.class).compose(bindUntilEvent(ActivityEvent.PAUSE)).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                // A raw Action1 delivers Object, hence the cast; the event's contents are never
                // read.
                SpareModel spareModel = (SpareModel) o;
                handleEvent(spareModel);
            }

            public void handleEvent(SpareModel spareModel) {
                showLoginExpiredDialog();
                com.orhanobut.logger.Logger.d((Object) "OfflineEvent");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is static and shared by every screen. showLoginExpiredDialog clears it, so only
        // the first screen resumed afterwards shows the dialog.
        if (loginExpired) {
            showLoginExpiredDialog();
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must pick a button. Both buttons return to
     * MainActivity with argument 0, and "重新登录" also opens the login screen on top.
     */
    public void showLoginExpiredDialog() {
        loginExpired = false;
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setPositiveButton("重新登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MainActivity.start(BaseActivity.this, 0);
                        LoginActivity.launch(BaseActivity.this);
                    }
                })
                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MainActivity.start(BaseActivity.this, 0);
                    }
                })
                .setMessage("登录信息过期！")
                .create()
                .show();
    }

    /**
     * 获取布局ID
     */
    protected abstract int getLayoutId();

    /**
     * 初始化View
     */
    protected abstract void initViews();

    /**
     * 初始化监听器
     */
    protected abstract void initListeners();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 下拉刷新
     */
    protected abstract void refresh(boolean showDialog);


    /**
     * 设置状态栏颜色
     */
    protected void setStatusBar() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.color_blue));
    }

    @Override
    public Activity getActivity2() {
        return this;
    }

    @Override
    public void showLoading() {
        if (mEmptyLayout != null) {
            mEmptyLayout.setEmptyStatus(EmptyLayout.STATUS_LOADING);
            // Pull-to-refresh stays disabled while the loading state covers the list; hideLoading
            // enables it again.
            SwipeRefreshUtils.setRefreshEnabled(mSwipeRefresh, false);
        } else {
            showDialog();
        }
    }

    @Override
    public void hideLoading() {
        if (mEmptyLayout != null) {
            mEmptyLayout.hide();
            SwipeRefreshUtils.setRefreshEnabled(mSwipeRefresh, true);
            SwipeRefreshUtils.setRefreshing(mSwipeRefresh, false);
        }
        // Dismissal does not depend on the EmptyLayout, so a dialog opened by showDialog is closed
        // whichever path showed loading.
        dismissDialog();
    }

    @Override
    public void showDialog() {
        // A new dialog is built only when none is visible, so repeated calls do not stack dialogs;
        // a dismissed one is replaced, not reused.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = new Dialog(this, R.style.dialog);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();
            loadingDialog.getWindow().setContentView(R.layout.load_dialog);
        }
    }

    @Override
    public void dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showNetworkError(EmptyLayout.RetryListener listener) {
        showError("网络有问题，请重试", listener);
    }

    @Override
    public void showEmpty(EmptyLayout.RetryListener listener) {
        showEmptyMessage("没有数据，点击重试", listener);
    }

    @Override
    public void showError(String message, EmptyLayout.RetryListener listener) {
        if (mEmptyLayout != null) {
            // Every error message uses the no-network status, including server errors passed on by
            // presenters. Refresh is disabled even without an EmptyLayout, until hideLoading
            // enables it again.
            mEmptyLayout.setEmptyStatus(EmptyLayout.STATUS_NO_NET);
            mEmptyLayout.setEmptyMessage(message);
            mEmptyLayout.setRetryListener(listener);
        }
        SwipeRefreshUtils.setRefreshEnabled(mSwipeRefresh, false);
    }

    @Override
    public void showEmptyMessage(String message, EmptyLayout.RetryListener listener) {
        if (mEmptyLayout != null) {
            mEmptyLayout.setEmptyStatus(EmptyLayout.STATUS_NO_DATA);
            mEmptyLayout.setEmptyMessage(message);
            mEmptyLayout.setRetryListener(listener);
        }
        SwipeRefreshUtils.setRefreshEnabled(mSwipeRefresh, false);
    }

    @Override
    public void setEmptyMargins(int left, int top, int rigth, int bottom) {
        if (mEmptyLayout != null) {
            mEmptyLayout.setEmptyMargins(left, top, rigth, bottom);
        }
    }

    /**
     * 绑定到 Activity 的生命周期
     *
     */
    @Override
    public <T> LifecycleTransformer<T> bindLifecycle() {
        // RxLifecycle ends the subscription at the lifecycle event opposite to the one current
        // when it subscribes. For example, a subscription made in onCreate ends at onDestroy.
        return bindToLifecycle();
    }

    @Override
    public void stopRefresh() {
        // This only stops the spinner; unlike hideLoading, it leaves the enabled state unchanged.
        if (mSwipeRefresh != null)
            mSwipeRefresh.setRefreshing(false);
    }

    /**
     * 初始化下拉刷新
     */
    private void initSwipeRefresh() {
        if (mSwipeRefresh != null)
            SwipeRefreshUtils.setupRefresh(mSwipeRefresh, new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Pull gestures pass true, which BaseListPresenter uses to skip the full-page
                    // loading state because the spinner already shows progress.
                    refresh(true);
                }
            });
    }

    protected AppComponent getAppComponent() {
        return BaseApplication.getAppComponent();
    }

    public void initToolbar(Toolbar toolbar, boolean hasBackButton, String title) {
        // The title goes into the custom tvTitle and the built-in action bar title is turned off,
        // so with a null tvTitle or an empty title no title shows.
        if (tvTitle != null && StringUtils.isNotEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(hasBackButton);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        if (hasBackButton) {
            toolbar.setNavigationIcon(R.mipmap.back);
        }
    }

    public void initToolbar(Toolbar toolbar, boolean hasBackButton, int titleStrId) {
        initToolbar(toolbar, hasBackButton, getString(titleStrId));
    }

    protected void addFragment(int frameLayoutId, Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        transaction.add(frameLayoutId, fragment);
        // commit schedules the transaction rather than running it at once. Like every commit, it
        // must run before the activity saves its state, or it throws IllegalStateException.
        transaction.commit();
    }

    protected void removeFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.remove(fragment);
        transaction.commit();
    }

    protected void replaceFragment(int frameLayoutId, Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(frameLayoutId, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow acts as back and the R.id.setting item opens EnvSettingActivity; any
        // other item falls through to the default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                //点击返回键
                onBackPressed();
                return true;
            case R.id.setting:
                EnvSettingActivity.start(this);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // The loading dialog is dismissed before teardown so it is not left attached to the
        // destroyed window, and views are unbound last.
        dismissDialog();
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public Context getContext() {
        // This returns the application context, not the activity, so it cannot host dialogs;
        // getActivity2 returns the activity itself.
        return getApplication();
    }

    /**
     * 显示消息
     *
     * @param msg 显示的信息内容
     */
    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(msg);
    }

    public RequestManager getImageLoader() {
        // Glide requests made through this manager follow this activity's lifecycle.
        return Glide.with(this);
    }

    /**
     * 根据当前登录状态检查登录
     */
    public boolean checkLogin() {
        // There are three outcomes. Logged in with an account, the check passes. Logged in with an
        // empty account, it opens phone binding with source 1 and fails. Logged out, it opens
        // login and fails.
        LoginUser loginUser = getAppComponent().getLoginUser();
        if (loginUser.isLogin()) {
            if (TextUtils.isEmpty(loginUser.getUserAccount())) {
                BindingPhoneActivity.launchWithSource(this, 1, loginUser.getOpen_id(), loginUser.getOpen_type());
                return false;
            }
        } else {
            LoginActivity.launch(this);
            return false;
        }
        return true;
    }

    /**
     * 检查登录,未登录请登录,已登录需输入个人信息
     */
    public boolean checkLoginAndInfo() {
        return checkPersonalInfo(0);
    }

    /**
     * This passes only when checkLogin passes and the ID card is non-empty. A titleRes of 0 opens
     * the profile screen with a null title; a positive id opens it with that string.
     */
    public boolean checkPersonalInfo(int titleRes) {
        if (!checkLogin()) {
            return false;
        }
        LoginUser loginUser = getAppComponent().getLoginUser();
        if (StringUtils.isEmpty(loginUser.getIdCard())) {
            ToastUtils.showToast("请完善个人信息");
            PersonalInformationActivity.startWithTitle(getActivity2(), titleRes > 0 ? getString(titleRes) : null);
            return false;
        }
        return true;
    }
}
