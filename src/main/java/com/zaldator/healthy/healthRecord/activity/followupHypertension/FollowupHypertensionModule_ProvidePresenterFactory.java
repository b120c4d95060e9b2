/*
 * Wraps a FollowupHypertensionModule as a Factory for the presenter. Because providePresenter
 * constructs a new presenter per call, each get() returns a fresh instance, and a null result
 * fails the precondition check.
 */
package com.zaldator.healthy.healthRecord.activity.followupHypertension;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowupHypertensionModule_ProvidePresenterFactory implements Factory<FollowupHypertensionContract.Presenter> {
    private final FollowupHypertensionModule module;

    public FollowupHypertensionModule_ProvidePresenterFactory(FollowupHypertensionModule module) { 
        // Runs only with assertions enabled; without them a null module surfaces at get().
        assert module != null;
        this.module = module;
    }

    @Override
    public FollowupHypertensionContract.Presenter get() {  
        return Preconditions.checkNotNull(
            module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FollowupHypertensionContract.Presenter> create(FollowupHypertensionModule module) {  
        return new FollowupHypertensionModule_ProvidePresenterFactory(module);
    }
}
