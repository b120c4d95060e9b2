/*
 * Holds application-wide objects handed in once through the constructor and returns them unchanged
 * from its provide methods. The exception is provideContext, which asks the application for its
 * application context on each call.
 */
package com.zaldator.healthy.di.module;

import android.content.Context;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.BaseApplication;
import com.zaldator.healthy.baidu.location.BaiduLocationService;
import com.zaldator.healthy.been.DaoSession;
import com.zaldator.healthy.been.user.LoginUser;

import dagger.Provides;

//提供全局变量 Context、RxBus、DaoSession、LoginUser 及百度服务

/**
 * AppModule 相当于provide类，提供与dagger2组件链接的全局变量
 */

public class AppModule {

  private final BaseApplication baseApp;

  private final RxBus rxBus;

  private final DaoSession daoSession;

  /**
   * Unlike the first three fields these two are not final, but nothing in this class reassigns
   * them after construction.
   */
  private LoginUser loginUser;

  private BaiduLocationService baiduService;

  public AppModule(
      BaseApplication baseApp,
      DaoSession daoSession,
      RxBus rxBus,
      LoginUser loginUser,
      BaiduLocationService baiduService) {

    // Arguments are stored without null checks; a null passed in is returned as is by the matching
    // provide method.
    this.baseApp = baseApp;

    this.daoSession = daoSession;

    this.rxBus = rxBus;

    this.loginUser = loginUser;

    this.baiduService = baiduService;

  }

  @Provides
  Context provideContext() {
    return baseApp.getApplicationContext();
  }

  @Provides
  RxBus provideRxBus() {
    return rxBus;
  }

  @Provides
  DaoSession provideDaoSession() {
    return daoSession;
  }

  @Provides
  LoginUser provideLoginUser() {
    return loginUser;
  }

  @Provides
  BaiduLocationService provideBaiduService() {
    return baiduService;
  }
}
