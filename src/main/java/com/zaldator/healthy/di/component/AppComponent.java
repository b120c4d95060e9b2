/*
 * Declares the app-wide objects (context, event bus, database session, logged-in user, location
 * service) that feature components read through their AppComponent dependency.
 */
package com.zaldator.healthy.di.component;

import android.content.Context;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.baidu.location.BaiduLocationService;
import com.zaldator.healthy.been.DaoSession;
import com.zaldator.healthy.been.user.LoginUser;

public interface AppComponent {
    Context getContext();
    RxBus getRxBus();

    //这里可以提供其他 Component 所需要的对象
    DaoSession getDaoSession();
    LoginUser getLoginUser();

    BaiduLocationService  getBaiduService();
}
