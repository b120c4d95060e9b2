/*
 * Wraps SecondFragmentModule.provideSecondPresenter as a Dagger Factory: each get returns a new
 * SecondCardContract.SecondPresenter from the module. A null result throws NullPointerException,
 * and create is a plain wrapper.
 */
package com.zaldator.healthy.vaccination.di.module;

import com.zaldator.healthy.vaccination.contract.SecondCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSecondPresenterFactory implements Factory<SecondCardContract.SecondPresenter> {
    private final SecondFragmentModule module;

    public ProvideSecondPresenterFactory(SecondFragmentModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public SecondCardContract.SecondPresenter get() {
        return Preconditions.checkNotNull(module.provideSecondPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SecondCardContract.SecondPresenter> create(SecondFragmentModule module) {
        return new ProvideSecondPresenterFactory(module);
    }
}
