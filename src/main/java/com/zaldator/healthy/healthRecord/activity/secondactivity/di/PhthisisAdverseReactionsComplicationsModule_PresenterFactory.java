/*
 * Wraps a PhthisisAdverseReactionsComplicationsModule as a Dagger Factory of
 * PhthisisAdverseReactionsContract.Presenter; the static create simply calls the constructor, and
 * each get asks the module for a fresh presenter rather than reusing one.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.details.PhthisisAdverseReactionsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhthisisAdverseReactionsComplicationsModule_PresenterFactory implements Factory<PhthisisAdverseReactionsContract.Presenter> {
    private static final boolean assertionsOff;
    private final PhthisisAdverseReactionsComplicationsModule module;

    static {
        assertionsOff = true;
    }

    public PhthisisAdverseReactionsComplicationsModule_PresenterFactory(PhthisisAdverseReactionsComplicationsModule module) {
        // With assertionsOff fixed at true this null check never reaches its throw, so a null
        // module is stored and breaks only on get.
        if (!assertionsOff && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
        }
    }

    @Override
    public PhthisisAdverseReactionsContract.Presenter get() {
        // Rejects a null presenter.
        return Preconditions.checkNotNull(this.module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PhthisisAdverseReactionsContract.Presenter> create(PhthisisAdverseReactionsComplicationsModule module) {
        return new PhthisisAdverseReactionsComplicationsModule_PresenterFactory(module);
    }
}
