/*
 * Dagger component for the payment fragment, combining AppComponent's bindings with PayModule's.
 */
package com.zaldator.healthy.fragment.pay;

import com.zaldator.healthy.di.component.AppComponent;

import dagger.Component;

/**
 * Fragment组件
 */
@Component(dependencies = AppComponent.class, modules = PayModule.class)
public interface PayComponent {

    void inject(PayFragment fragment);
}
