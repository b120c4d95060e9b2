/*
 * Wraps one ChildGeneralModule as a Dagger Factory: create builds the wrapper, and each get call
 * asks the module for a fresh presenter and refuses a null result.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.details.ChildThreeToSixYearsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChildGeneralModule_PresenterFactory implements Factory<ChildThreeToSixYearsContract.Presenter> {
    private static final boolean assertionsOff;
    private final ChildGeneralModule module;

    static {
        assertionsOff = true;
    }

    public ChildGeneralModule_PresenterFactory(ChildGeneralModule module) {
        // assertionsOff is always true, so this branch never throws and a null module is stored;
        // that shows up only as a NullPointerException on the first get.
        if (!assertionsOff && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
        }
    }

    @Override
    public ChildThreeToSixYearsContract.Presenter get() {
        return Preconditions.checkNotNull(this.module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChildThreeToSixYearsContract.Presenter> create(ChildGeneralModule module) {
        return new ChildGeneralModule_PresenterFactory(module);
    }
}
