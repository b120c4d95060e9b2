/*
 * Dagger factory that supplies ConsultContract.Presenter by calling
 * ServiceDateChangeModule.provideServiceDateChange() once per get(). That method builds a
 * ServiceDateChangePresenter from the module's activity, so each call yields a new presenter bound
 * to that activity.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.homedoctor.contract.ConsultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideServiceDateChangeFactory implements Factory<ConsultContract.Presenter> {
    private static final boolean $assertionsOff;
    private final ServiceDateChangeModule module;

    static {
        // Fixed at true, so the constructor's null check does nothing.
        $assertionsOff = true;
    }

    public ProvideServiceDateChangeFactory(ServiceDateChangeModule serviceDateChangeModule) {
        if (!$assertionsOff && serviceDateChangeModule == null) {
            throw new AssertionError();
        }
        this.module = serviceDateChangeModule;
    }

    public static Factory<ConsultContract.Presenter> create(ServiceDateChangeModule serviceDateChangeModule) {
        return new ProvideServiceDateChangeFactory(serviceDateChangeModule);
    }

    @Override
    public ConsultContract.Presenter get() {
        // checkNotNull throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(this.module.provideServiceDateChange(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
