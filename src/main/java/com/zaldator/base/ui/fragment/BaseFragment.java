/*
 * Base fragment that inflates a layout, binds its optional views and runs the subclass hooks
 * initView and initData before wiring pull-to-refresh. Data loads lazily. Whichever of
 * onActivityCreated or setUserVisibleHint first sees a visible fragment with a view calls
 * loadData(false), and dataLoaded keeps that to one call per view creation, while a pull calls
 * loadData(true). Loading, empty and error states use the EmptyLayout when present, and a dialog
 * covers loading otherwise. onDestroyView dismisses the dialog and unbinds.
 */
package com.zaldator.base.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.SwipeRefreshUtils;
import com.zaldator.base.utils.ToastUtils;
import com.zaldator.healthy.BaseApplication;
import com.zaldator.healthy.R;
import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.widget.EmptyLayout;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.components.support.RxFragment;

public abstract class BaseFragment<T extends BaseInterface> extends RxFragment implements BaseView {
    /**
     * Uses the simple name of the runtime class, so each subclass gets its own name.
     */
    protected final String TAG = this.getClass().getSimpleName();

    protected View rootView;
    protected Context mContext;
    protected T presenter;
    private FragmentManager fragmentManager;
    private Unbinder unbinder;

    @BindView(R.id.empty_layout)
    protected EmptyLayout mEmptyLayout;
    @BindView(R.id.swipe_refresh)
    protected SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    Dialog loadingDialog;
    /**
     * Set when the lazy load fires and reset in onCreateView.
     */
    private boolean dataLoaded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        fragmentManager = getFragmentManager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        // All three bound lookups are optional, so any of these fields may stay null.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        initData();
        loadMoreEnd();
        // Reset after the hooks so that every newly created view triggers its own lazy load.
        dataLoaded = false;
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initListener();
        // 如果是用户主动可见的情况下，rootView不为空，并且数据没有加载，就加载数据(主要是懒加载，即使不用ViewPager，也需要有这个功能)
        if (getUserVisibleHint() && rootView != null && !dataLoaded) {
            // getUserVisibleHint defaults to true outside a ViewPager, so a plain fragment loads
            // here. Inside a ViewPager the hint stays false until the page is selected, and
            // setUserVisibleHint loads instead.
            dataLoaded = true;
            loadData(false);
        }
    }

    /**
     * 设置是否用户可见,一般用来结合ViewPager使用
     * 可见时(true):
     *   - 如果rootView不为空，并且数据没有加载，就加载数据(主要是懒加载，即使不用ViewPager，也需要有这个功能)
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // ViewPager may call this before the view exists; rootView is then null and the load waits
        // for onActivityCreated. isVisible() also requires the fragment to be added and not
        // hidden.
        if (isVisibleToUser && isVisible() && rootView != null && !dataLoaded) {
            dataLoaded = true;
            loadData(false);
        }
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {
        // With an EmptyLayout, its loading state is shown and pull-to-refresh is disabled so no
        // refresh starts during the load; without one, a modal dialog is used.
        if (mEmptyLayout != null) {
            mEmptyLayout.setEmptyStatus(EmptyLayout.STATUS_LOADING);
            SwipeRefreshUtils.setRefreshEnabled(mSwipeRefresh, false);
        } else {
            showDialog();
        }
    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {
        if (mEmptyLayout != null) {
            mEmptyLayout.hide();
            SwipeRefreshUtils.setRefreshEnabled(mSwipeRefresh, true);
            SwipeRefreshUtils.setRefreshing(mSwipeRefresh, false);
        }
        // Dismissed unconditionally, because showDialog can also be called directly when an
        // EmptyLayout exists.
        dismissDialog();
    }

    /**
     * 显示自定义加载LOADING
     */
    @Override
    public void showDialog() {
        // A new dialog is built only when none is showing. A dismissed one is replaced, so
        // repeated calls never stack dialogs.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = new Dialog(mContext, R.style.dialog);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();
            loadingDialog.getWindow().setContentView(R.layout.load_dialog);

        }
    }

    /**
     * 隐藏自定义加载LOADING
     */
    @Override
    public void dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 网络出错, 重试操作
     *
     * @param retryListener 重试操作监听器
     */
    @Override
    public void showNetworkError(EmptyLayout.RetryListener retryListener) {
        showError("网络有问题，请重试", retryListener);
    }

    /**
     * 显示空数据
     *
     * @param retryListener 重试操作监听器
     */
    @Override
    public void showEmpty(EmptyLayout.RetryListener retryListener) {
        showEmptyMessage("没有数据，点击重试", retryListener);
    }

    /**
     * 显示错误数据
     *
     * @param message       提示信息
     * @param retryListener 重试操作监听器
     */
    @Override
    public void showError(String message, EmptyLayout.RetryListener retryListener) {
        if (mEmptyLayout != null) {
            // Errors reuse the no-data status, so this differs from showEmptyMessage only in the
            // message callers pass. Pull-to-refresh is disabled whether or not an EmptyLayout
            // exists.
            mEmptyLayout.setEmptyStatus(EmptyLayout.STATUS_NO_DATA);
            mEmptyLayout.setEmptyMessage(message);
            mEmptyLayout.setRetryListener(retryListener);
        }
        SwipeRefreshUtils.setRefreshEnabled(mSwipeRefresh, false);
    }

    /**
     * 显示空数据
     *
     * @param message       提示信息
     * @param retryListener 重试操作监听器
     */
    @Override
    public void showEmptyMessage(String message, EmptyLayout.RetryListener retryListener) {
        if (mEmptyLayout != null) {
            mEmptyLayout.setEmptyStatus(EmptyLayout.STATUS_NO_DATA);
            mEmptyLayout.setEmptyMessage(message);
            mEmptyLayout.setRetryListener(retryListener);
        }
        SwipeRefreshUtils.setRefreshEnabled(mSwipeRefresh, false);
    }

    @Override
    public void setEmptyMargins(int left, int top, int right, int bottom) {
        if (mEmptyLayout != null) {
            mEmptyLayout.setMargins(left, top, right, bottom);
        }
    }

    @Override
    public <M> LifecycleTransformer<M> bindLifecycle() {
        // RxLifecycle ends subscriptions at the lifecycle event that matches the one where they
        // were subscribed.
        return this.bindToLifecycle();
    }

    @Override
    public void stopRefresh() {
        if (mSwipeRefresh != null) {
            mSwipeRefresh.setRefreshing(false);
        }
    }

    protected AppComponent getAppComponent() {
        return BaseApplication.getAppComponent();
    }

    /**
     * Only a layout with swipe_refresh gets a listener. Each pull calls loadData(true) regardless
     * of dataLoaded.
     */
    private void loadMoreEnd() {
        if (mSwipeRefresh != null) {
            SwipeRefreshUtils.setupRefresh(mSwipeRefresh, new SwipeRefreshLayout.OnRefreshListener() {

                @Override
                public void onRefresh() {
                    loadData(true);
                }
            });
        }
    }

    protected void setupToolbar(Toolbar toolbar, boolean required, String title) {
        // The title goes to the fragment's own TextView when present and is also passed to the
        // host activity, which must be a BaseActivity or the cast throws.
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        ((BaseActivity) getActivity()).initToolbar(toolbar, required, title);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog is dismissed first so it does not outlive the view. unbind then nulls the
        // bound fields, which turns the later EmptyLayout branches into no-ops, and a second
        // unbind would throw.
        dismissDialog();
        unbinder.unbind();
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void finish() {
        if (getActivity() != null) {
            // isDestroyed exists only from API 17, so older devices rely on the isFinishing check
            // alone. Both checks prevent finishing an activity twice.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && getActivity().isDestroyed()) return;
            if (getActivity().isFinishing()) return;
            getActivity().finish();
        }
    }

    public RequestManager getGlideRequestManager() {
        // Glide.with(this) ties image requests to this fragment's lifecycle.
        return Glide.with(this);
    }

    @Override
    public Activity getActivity2() {
        // Returns null when the fragment is not attached.
        return super.getActivity();
    }

    /** API: 获取内容视图的id */
    protected abstract int getLayoutId();

    /** API: 初始化视图 */
    protected abstract void initView();

    /** API: 初始化数据 */
    abstract public void initData();

    /** API: 初始化监听器 */
    abstract public void initListener();

    /** API: 加载数据，refresh 为 true 时表示下拉刷新 */
    abstract protected void loadData(boolean refresh);
}
