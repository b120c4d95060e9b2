/*
 * Adapts FirstFragmentModule.providePresenter to a Dagger Factory for CardContract.Presenter: each
 * get builds a new presenter through the module. A null result throws NullPointerException, and
 * create just wraps the module.
 */
package com.zaldator.healthy.vaccination.di.module;

import com.zaldator.healthy.vaccination.contract.CardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidePresenterFactory implements Factory<CardContract.Presenter> {
    private final FirstFragmentModule module;

    public ProvidePresenterFactory(FirstFragmentModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public CardContract.Presenter get() {
        return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CardContract.Presenter> create(FirstFragmentModule module) {
        return new ProvidePresenterFactory(module);
    }
}
