/*
 * Exposes a ChildTwelveToThirtyModule's presenter through Dagger's Factory interface: create wraps
 * the module, and every get call forwards to providePresenter, so no presenter is reused.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.details.ChildGrowthContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Des：  儿童保健管理 （12-30月）
 * ------------------------------
 */
public final class ChildTwelveToThirtyModule_PresenterFactory implements Factory<ChildGrowthContract.Presenter> {
    private static final boolean assertionsOff;
    private final ChildTwelveToThirtyModule module;

    static {
        assertionsOff = true;
    }

    public ChildTwelveToThirtyModule_PresenterFactory(ChildTwelveToThirtyModule module) {
        // assertionsOff is true from class load on, so this guard never trips; a null module is
        // kept and breaks only in get.
        if (!assertionsOff && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
        }
    }

    @Override
    public ChildGrowthContract.Presenter get() {
        // Null results raise a NullPointerException.
        return Preconditions.checkNotNull(this.module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChildGrowthContract.Presenter> create(ChildTwelveToThirtyModule module) {
        return new ChildTwelveToThirtyModule_PresenterFactory(module);
    }
}
