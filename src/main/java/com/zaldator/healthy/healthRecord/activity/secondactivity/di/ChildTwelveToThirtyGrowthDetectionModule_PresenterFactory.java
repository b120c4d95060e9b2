/*
 * Wraps a ChildTwelveToThirtyGrowthDetectionModule in Dagger's Factory so
 * ChildTwelveToThirtyMonthsContract.Presenter can be requested: create or the constructor stores
 * the module, and get calls its providePresenter each time, giving a new presenter per request.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.details.ChildTwelveToThirtyMonthsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Des： 儿童保健管理 1-3岁
 * ------------------------------
 */
public final class ChildTwelveToThirtyGrowthDetectionModule_PresenterFactory implements Factory<ChildTwelveToThirtyMonthsContract.Presenter> {
    private static final boolean assertionsOff;
    private final ChildTwelveToThirtyGrowthDetectionModule module;

    static {
        assertionsOff = true;
    }

    public ChildTwelveToThirtyGrowthDetectionModule_PresenterFactory(ChildTwelveToThirtyGrowthDetectionModule module) {
        // Since assertionsOff is fixed at true in the static block, this check is skipped and a
        // null module is stored without complaint.
        if (!assertionsOff && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
        }
    }

    @Override
    public ChildTwelveToThirtyMonthsContract.Presenter get() {
        // A null presenter throws NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChildTwelveToThirtyMonthsContract.Presenter> create(ChildTwelveToThirtyGrowthDetectionModule module) {
        return new ChildTwelveToThirtyGrowthDetectionModule_PresenterFactory(module);
    }
}
