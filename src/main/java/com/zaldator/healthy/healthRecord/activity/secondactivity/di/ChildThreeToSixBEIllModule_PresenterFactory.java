/*
 * Adapts ChildThreeToSixBEIllModule to Dagger's Factory interface: the static create method wraps
 * a module, and get forwards to providePresenter, so every get yields a new
 * ChildThreeToSixYearsBEIllPresenter.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.details.ChildThreeToSixYearsBEIllContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChildThreeToSixBEIllModule_PresenterFactory implements Factory<ChildThreeToSixYearsBEIllContract.Presenter> {
    private static final boolean assertionsOff;
    private final ChildThreeToSixBEIllModule module;

    static {
        assertionsOff = true;
    }

    public ChildThreeToSixBEIllModule_PresenterFactory(ChildThreeToSixBEIllModule module) {
        // With assertionsOff fixed at true the null test is skipped, so a null module is accepted
        // here and only fails when get dereferences it.
        if (!assertionsOff && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
        }
    }

    @Override
    public ChildThreeToSixYearsBEIllContract.Presenter get() {
        return Preconditions.checkNotNull(this.module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChildThreeToSixYearsBEIllContract.Presenter> create(ChildThreeToSixBEIllModule module) {
        return new ChildThreeToSixBEIllModule_PresenterFactory(module);
    }
}
