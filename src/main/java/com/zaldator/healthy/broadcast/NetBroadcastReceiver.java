/*
 * Turns each connectivity broadcast into a CountHolder event on the app's RxBus, so subscribers
 * learn the network type without their own receivers.
 */
package com.zaldator.healthy.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.zaldator.base.utils.NetworkUtils;
import com.zaldator.healthy.BaseApplication;
import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.model.CountHolder;

/**
 * 网络变化广播（API 24 以下由 BaseApplication 注册）：把当前网络类型
 * （0 无网络，1 WIFI，2 移动网络）以 {@link CountHolder} 发到应用的 RxBus
 */
public class NetBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or any other action is ignored.
        if (intent == null || !ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        AppComponent appComponent = BaseApplication.getAppComponent();
        // If the application component is null, the event is dropped, not queued.
        if (appComponent == null) {
            return;
        }
        // The type is read from the device at delivery time through NetworkUtils, not from the
        // intent.
        appComponent.getRxBus().post(new CountHolder(NetworkUtils.getNetworkType(context)));
    }
}
