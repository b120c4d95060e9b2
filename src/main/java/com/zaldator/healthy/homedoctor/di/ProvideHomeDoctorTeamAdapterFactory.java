/*
 * Dagger factory that supplies HomeDoctorTeamAdapter by calling
 * HomeDoctorDelegateModule.provideHomeDoctorTeamAdapter() on each get(). That method builds a new
 * adapter from the view's getActivity2(), so each call yields a separate adapter for the module's
 * screen.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.homedoctor.adapter.HomeDoctorTeamAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideHomeDoctorTeamAdapterFactory implements Factory<HomeDoctorTeamAdapter> {
    private static final boolean $assertionsOff;
    private final HomeDoctorDelegateModule module;

    static {
        // Because this is true, the null check in the constructor never fires.
        $assertionsOff = true;
    }

    public ProvideHomeDoctorTeamAdapterFactory(HomeDoctorDelegateModule homeDoctorDelegateModule) {
        if (!$assertionsOff && homeDoctorDelegateModule == null) {
            throw new AssertionError();
        }
        this.module = homeDoctorDelegateModule;
    }

    public static Factory<HomeDoctorTeamAdapter> create(HomeDoctorDelegateModule homeDoctorDelegateModule) {
        return new ProvideHomeDoctorTeamAdapterFactory(homeDoctorDelegateModule);
    }

    @Override
    public HomeDoctorTeamAdapter get() {
        // A null adapter from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideHomeDoctorTeamAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
