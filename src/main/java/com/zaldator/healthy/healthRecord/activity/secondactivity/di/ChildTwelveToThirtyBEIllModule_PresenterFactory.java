/*
 * Bridges ChildTwelveToThirtyBEIllModule to Dagger's Factory type so the BEIll presenter can be
 * pulled on demand; create is a static shortcut for the constructor, and get defers every request
 * to the module's providePresenter.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.details.ChildTwelveToThirtyMonthsBEIllContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChildTwelveToThirtyBEIllModule_PresenterFactory implements Factory<ChildTwelveToThirtyMonthsBEIllContract.Presenter> {
    private static final boolean assertionsOff;
    private final ChildTwelveToThirtyBEIllModule module;

    static {
        assertionsOff = true;
    }

    public ChildTwelveToThirtyBEIllModule_PresenterFactory(ChildTwelveToThirtyBEIllModule module) {
        // assertionsOff never changes from true, so this throw cannot happen and a null module
        // gets through until get runs.
        if (!assertionsOff && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
        }
    }

    @Override
    public ChildTwelveToThirtyMonthsBEIllContract.Presenter get() {
        // A null presenter raises NullPointerException.
        return Preconditions.checkNotNull(this.module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChildTwelveToThirtyMonthsBEIllContract.Presenter> create(ChildTwelveToThirtyBEIllModule module) {
        return new ChildTwelveToThirtyBEIllModule_PresenterFactory(module);
    }
}
