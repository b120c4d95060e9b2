/*
 * Adapts PhthisisModule to Dagger's Factory interface; create wraps the module and get delegates
 * to providePresenter for a new presenter each time.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.details.PhthisisContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhthisisModule_PresenterFactory implements Factory<PhthisisContract.Presenter> {
    private static final boolean assertionsOff;
    private final PhthisisModule module;

    static {
        assertionsOff = true;
    }

    public PhthisisModule_PresenterFactory(PhthisisModule module) {
        // assertionsOff is always true, so a null module passes this check and fails later in get.
        if (!assertionsOff && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
        }
    }

    @Override
    public PhthisisContract.Presenter get() {
        // A null result throws NullPointerException.
        return Preconditions.checkNotNull(this.module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PhthisisContract.Presenter> create(PhthisisModule module) {
        return new PhthisisModule_PresenterFactory(module);
    }
}
