/*
 * Hands out presenters from the module. get delegates to providePresenter, which calls the module
 * every time and rejects a null result with the shown message, so each get yields a new presenter.
 */
package com.zaldator.healthy.healthRecord.activity.FollowupAntenatalCareAuscultation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuscultationModule_ProvidePresenterFactory implements Factory<AuscultationContract.Presenter> {

    private static final boolean assertionsOff;
    private final AuscultationModule module;

    static {
        // assertionsOff is fixed to true, so the constructor's null check on the module never
        // runs, and a null module only fails at the first get.
        assertionsOff = true;
    }

    public AuscultationModule_ProvidePresenterFactory(AuscultationModule module) {
        if (!assertionsOff && module == null)
            throw new AssertionError();
        this.module = module;
    }


    @Override
    public AuscultationContract.Presenter get() {
        return providePresenter();
    }

    public AuscultationContract.Presenter providePresenter() {
        return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AuscultationContract.Presenter> create(AuscultationModule module) {
        return new AuscultationModule_ProvidePresenterFactory(module);
    }

}
