package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.homedoctor.contract.AppointmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AppointmentContract.Presenter from AppointmentModule.provideAppointmentPresenter, a new
 * NoOpPresenter per get().
 */
public final class AppointmentPresenterFactory implements Factory<AppointmentContract.Presenter> {
    private static final boolean $assertionsOff;
    private final AppointmentModule module;

    static {
        $assertionsOff = true;
    }

    public AppointmentPresenterFactory(AppointmentModule module) {
        if(!$assertionsOff && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
        }
    }

    @Override
    public AppointmentContract.Presenter get() {
        // Rejects a null presenter with NullPointerException instead of passing it on.
        return Preconditions.checkNotNull(this.module.provideAppointmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AppointmentContract.Presenter> create(AppointmentModule module) {
        return new AppointmentPresenterFactory(module);
    }
}
