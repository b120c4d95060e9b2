/*
 * Lets Dagger draw ChildHealthCheckContract.Presenter instances from a ChildThreeToSixModule:
 * create wraps the module once, and each get delegates to providePresenter.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.details.ChildHealthCheckContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChildThreeToSixModule_PresenterFactory implements Factory<ChildHealthCheckContract.Presenter> {
    private static final boolean assertionsOff;
    private final ChildThreeToSixModule module;

    static {
        assertionsOff = true;
    }

    public ChildThreeToSixModule_PresenterFactory(ChildThreeToSixModule module) {
        // The guard has no effect because assertionsOff is true, so a null module is kept and
        // fails with a NullPointerException at the first get.
        if (!assertionsOff && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
        }
    }

    @Override
    public ChildHealthCheckContract.Presenter get() {
        // Rejects a null presenter with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(this.module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChildHealthCheckContract.Presenter> create(ChildThreeToSixModule module) {
        return new ChildThreeToSixModule_PresenterFactory(module);
    }
}
