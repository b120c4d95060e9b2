/*
 * Puts a MedicationPlanModule behind Dagger's Factory interface: create wraps the module, and get
 * forwards to providePresenter, so each request gets a new MedicationPlanPresenter.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.details.MedicationPlanContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Des： 用药计划
 * ------------------------------
 */
public final class MedicationPlanModule_PresenterFactory implements Factory<MedicationPlanContract.Presenter> {
    private static final boolean assertionsOff;
    private final MedicationPlanModule module;

    static {
        assertionsOff = true;
    }

    public MedicationPlanModule_PresenterFactory(MedicationPlanModule module) {
        // assertionsOff is set true in the static block, so this throw is unreachable and a null
        // module is accepted until get uses it.
        if (!assertionsOff && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
        }
    }

    @Override
    public MedicationPlanContract.Presenter get() {
        // Null output is rejected with NullPointerException.
        return Preconditions.checkNotNull(this.module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MedicationPlanContract.Presenter> create(MedicationPlanModule module) {
        return new MedicationPlanModule_PresenterFactory(module);
    }
}
