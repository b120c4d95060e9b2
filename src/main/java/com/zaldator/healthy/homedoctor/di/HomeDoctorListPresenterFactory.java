/*
 * Dagger provider for HomeDoctorPresenter2: get() resolves a Context from contextProvider, passes
 * it to HomeDoctorListModule.provideHomeDoctorListPresenter, and null-checks the presenter before
 * returning it.
 */
package com.zaldator.healthy.homedoctor.di;

import android.content.Context;

import com.zaldator.healthy.homedoctor.contract.impl.HomeDoctorPresenter2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeDoctorListPresenterFactory implements Factory<HomeDoctorPresenter2> {
    /**
     * Fixed at true, so neither constructor assert can fail, and null arguments are stored as
     * given.
     */
    private static final boolean $assertionsOff;
    private final HomeDoctorListModule module;
    /**
     * Asked for a Context on every get() before the module method runs, so an exception from this
     * provider stops presenter creation.
     */
    private final Provider<Context> contextProvider;

    static {
        $assertionsOff = true;
    }

    public HomeDoctorListPresenterFactory(HomeDoctorListModule module, Provider<Context> contextProvider) {
        assert $assertionsOff || module != null;
        this.module = module;
        assert $assertionsOff || contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public HomeDoctorPresenter2 get() {
        // A null presenter from the module becomes a NullPointerException with the message below;
        // a non-null one is returned unchanged.
        return Preconditions.checkNotNull(
                module.provideHomeDoctorListPresenter(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HomeDoctorPresenter2> create(
            HomeDoctorListModule module, Provider<Context> contextProvider) {
        return new HomeDoctorListPresenterFactory(module, contextProvider);
    }
}
