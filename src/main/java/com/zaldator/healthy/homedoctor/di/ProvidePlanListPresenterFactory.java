/*
 * Dagger factory for ServiceContract.Presenter. On every get() it resolves a Context from its
 * provider and passes it to ServicePlanListModule.providePlanListPresenter(). The module returns a
 * new ServicePlanListPresenter built from the activity and the MyServiceEntity it was constructed
 * with.
 */
package com.zaldator.healthy.homedoctor.di;

import android.content.Context;

import com.zaldator.healthy.homedoctor.contract.ServiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidePlanListPresenterFactory implements Factory<ServiceContract.Presenter> {
    private static final boolean $assertionsOff;
    private final ServicePlanListModule module;
    private final Provider<Context> contextProvider;

    static {
        // Fixed at true, so both constructor guards let null through unchecked.
        $assertionsOff = true;
    }

    public ProvidePlanListPresenterFactory(ServicePlanListModule servicePlanListModule, Provider<Context> contextProvider) {
        if (!$assertionsOff && servicePlanListModule == null) {
            throw new AssertionError();
        }
        this.module = servicePlanListModule;
        if (!$assertionsOff && contextProvider == null) {
            throw new AssertionError();
        }
        this.contextProvider = contextProvider;
    }

    public static Factory<ServiceContract.Presenter> create(ServicePlanListModule servicePlanListModule, Provider<Context> contextProvider) {
        return new ProvidePlanListPresenterFactory(servicePlanListModule, contextProvider);
    }

    @Override
    public ServiceContract.Presenter get() {
        // The Context is obtained before the module call, on each get(). A null presenter raises a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.providePlanListPresenter(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
