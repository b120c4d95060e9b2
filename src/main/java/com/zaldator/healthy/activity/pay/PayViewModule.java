/*
 * Holds the PayView given by the screen and returns that same instance whenever Dagger asks for
 * one.
 */
package com.zaldator.healthy.activity.pay;

import dagger.Provides;

public class PayViewModule {
    private PayView view;

    public PayViewModule(PayView view) {
        this.view = view;
    }

    @Provides
    public PayView providePayView() {
        return view;
    }

}
