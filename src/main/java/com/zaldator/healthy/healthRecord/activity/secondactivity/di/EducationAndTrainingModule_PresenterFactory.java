/*
 * Serves EducationAndTrainingContract.Presenter through Dagger's Factory interface: create wraps
 * an EducationAndTrainingModule, and each get delegates to that module, producing a new presenter.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.details.EducationAndTrainingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EducationAndTrainingModule_PresenterFactory implements Factory<EducationAndTrainingContract.Presenter> {
    private static final boolean assertionsOff;
    private final EducationAndTrainingModule module;

    static {
        assertionsOff = true;
    }

    public EducationAndTrainingModule_PresenterFactory(EducationAndTrainingModule module) {
        // This check is skipped while assertionsOff holds true, so a null module is stored and
        // first fails inside get.
        if (!assertionsOff && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
        }
    }

    @Override
    public EducationAndTrainingContract.Presenter get() {
        // A null presenter raises a NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EducationAndTrainingContract.Presenter> create(EducationAndTrainingModule module) {
        return new EducationAndTrainingModule_PresenterFactory(module);
    }
}
