/*
 * Fetches the launch banner and the latest app version from the server for the splash view, and
 * forwards events from the shared bus. loadBanner tells the view through showBanner whether to go
 * straight to the main screen or show a banner first. checkVersion calls showUpdate only when the
 * server's version number is greater than the installed one. Both requests are tied to the view's
 * lifecycle through bindLifecycle. Only a failed banner load reports its error to the view.
 */
package com.zaldator.healthy.activity.splash;

import android.content.Context;
import android.content.pm.PackageManager;

import com.orhanobut.logger.Logger;
import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.BaseResult;
import com.zaldator.base.event.RxBus;
import com.zaldator.base.ui.RxEventBus;
import com.zaldator.healthy.been.home.Banner;
import com.zaldator.healthy.been.setting.CheckUpdateVo;
import com.zaldator.healthy.update.UpdateDownloader;

import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;

public class SplashPresenter implements RxEventBus {
    private final UpdateDownloader model;
    private final SplashView view;
    private RxBus appManager;

    public SplashPresenter(SplashView view, RxBus appManager) {
        this.view = view;
        this.appManager = appManager;
        model = new UpdateDownloader();
    }

    public void checkVersion(Context context) {

        // Read once before the request, so the response is compared with the code at call time. It
        // is -1 if the package lookup fails.
        int versionCode = getVersionCode(context);

        ApiClient.checkUpdate()
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindLifecycle())
                .subscribe(new rx.Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object o) {
                       handleResult((BaseResult) o);
                    }

                    public void handleResult(BaseResult<String, CheckUpdateVo> result2) {
                        // A failed status or a missing payload is ignored, so the splash flow
                        // continues without an update prompt.
                        if (result2.code == BaseResult.SUCCESS) {
                            if (result2.obj == null) {
                                return;
                            }

                            // The server version must parse as an int. For example, a server value
                            // of "12" against an installed 11 shows the update, while "11" does
                            // nothing.
                            if (Integer.parseInt(result2.obj.getVersion())>versionCode) {
                                view.showUpdate(result2.obj);
                            }
                        }
                    }
                });
    }

    public void loadBanner() {
        ApiClient.getBanners(1)
                .compose(view.bindLifecycle())
                .subscribe(new rx.Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request still reports to the view, choosing the main screen
                        // with no banner.
                        view.showBanner(true, null);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseResult) o);
                    }
                    public void handleResult(BaseResult<Banner, Void> result) {
                        // With a non-success status showBanner is not called, so the view keeps
                        // its own defaults.
                        if (result.code == BaseResult.SUCCESS) {
                            // An empty list means there is no banner to show, so the view goes to
                            // main. Otherwise the first item is passed on.
                            boolean toMain = result.data.isEmpty();
                            Banner banner = null;
                            if (!toMain) {
                                banner = result.data.get(0);
                                banner.getPicUrl();
                            }

                            view.showBanner(toMain, banner);
                        }
                    }
                });
    }

    @Override
    public <T> void subscribe(Class<T> eventType, Action1<T> onNext) {
        // Errors in the event stream are logged. The subscription is registered with the bus under
        // this presenter.
        Subscription subscription = appManager.doSubscribe(eventType, onNext, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Logger.e(throwable.toString());
                    }
                });
        appManager.addSubscription(this,subscription);
    }

    @Override
    public void unsubscribeAll() {

    }


    public int getVersionCode(Context context) {
        int versionCode = -1;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }
}
