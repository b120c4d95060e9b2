/*
 * Supplies the splash presenter, using the activity passed at construction as its view and the
 * event bus supplied by the caller.
 */
package com.zaldator.healthy.activity.splash;

import com.zaldator.base.event.RxBus;

import dagger.Provides;

public class SplashModule {
    private final SplashActivity activity;

    public SplashModule(SplashActivity activity) {
        this.activity = activity;
    }

    @Provides
    public SplashPresenter provideSplashPresenter(RxBus rxBus) {
        return new SplashPresenter(this.activity, rxBus);
    }
}
