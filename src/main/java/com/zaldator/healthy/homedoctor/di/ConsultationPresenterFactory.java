/*
 * Supplies ConsultationContract.Presenter objects by calling provideConsultationPresenter on the
 * stored ConsultationModule on every get(). That method returns a new EmptyPresenter each time.
 * create() only forwards to the constructor.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.homedoctor.contract.ConsultationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsultationPresenterFactory implements Factory<ConsultationContract.Presenter> {
    /**
     * True after class initialisation, which disables the constructor's null check.
     */
    private static final boolean $assertionsOff;
    private final ConsultationModule module;

    static {
        $assertionsOff = true;
    }

    public ConsultationPresenterFactory(ConsultationModule module) {
        if(!$assertionsOff && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
        }
    }

    /**
     * Returns a separate EmptyPresenter per call. A null module fails here, and a null result
     * makes checkNotNull throw with the quoted message.
     */
    @Override
    public ConsultationContract.Presenter get() {
        return Preconditions.checkNotNull(this.module.provideConsultationPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ConsultationContract.Presenter> create(ConsultationModule module) {
        return new ConsultationPresenterFactory(module);
    }
}
