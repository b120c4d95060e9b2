/*
 * Binds MyBookRegActivity as the RegistrationListView and builds a new RegistrationAdapter on that
 * activity for each request. The view and every adapter share the one activity held by the module.
 */
package com.zaldator.healthy.me.di;

import com.zaldator.healthy.me.MyBookRegActivity;
import com.zaldator.healthy.me.model.RegistrationAdapter;
import com.zaldator.healthy.me.view.RegistrationListView;

import dagger.Provides;

public class MyBookRegModule {
  private final MyBookRegActivity activity;

  public MyBookRegModule(MyBookRegActivity activity) {
    this.activity = activity;
  }

  @Provides public RegistrationListView provideRegistrationListView() {
    return activity;
  }

  @Provides
  public RegistrationAdapter provideRegistrationAdapter() {
    return new RegistrationAdapter(activity);
  }
}
