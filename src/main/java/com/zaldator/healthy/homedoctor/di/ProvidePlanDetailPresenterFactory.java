/*
 * Dagger factory that supplies VerifyCodeContract.Presenter from
 * ServicePlanDetailModule.providePlanDetailPresenter(). That method builds a
 * ServicePlanDetailPresenter around the module's activity. Each get() asks the module again, so
 * each call returns a new presenter.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.homedoctor.contract.VerifyCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidePlanDetailPresenterFactory implements Factory<VerifyCodeContract.Presenter> {
    private static final boolean $assertionsOff;
    private final ServicePlanDetailModule module;

    static {
        // True, so the constructor accepts a null module without throwing.
        $assertionsOff = true;
    }

    public ProvidePlanDetailPresenterFactory(ServicePlanDetailModule servicePlanDetailModule) {
        if (!$assertionsOff && servicePlanDetailModule == null) {
            throw new AssertionError();
        }
        this.module = servicePlanDetailModule;
    }

    public static Factory<VerifyCodeContract.Presenter> create(ServicePlanDetailModule servicePlanDetailModule) {
        return new ProvidePlanDetailPresenterFactory(servicePlanDetailModule);
    }

    @Override
    public VerifyCodeContract.Presenter get() {
        // A null presenter from the module is turned into a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(this.module.providePlanDetailPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
