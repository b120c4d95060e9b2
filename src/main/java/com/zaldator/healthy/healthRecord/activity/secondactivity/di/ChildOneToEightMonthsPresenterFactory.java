/*
 * Adapts ChildOneToEightMonthsModule to Dagger's Factory for SimpleFollowupContract.Presenter.
 * get() forwards to providePresenter(), which asks the module for a presenter and rejects null;
 * create() builds the factory.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.details.SimpleFollowupContract;

public final class ChildOneToEightMonthsPresenterFactory implements dagger.internal.Factory<SimpleFollowupContract.Presenter> {
    private final ChildOneToEightMonthsModule module;
    private static final boolean $assertionsOff;

    static {
        $assertionsOff = true;
    }

    public ChildOneToEightMonthsPresenterFactory(ChildOneToEightMonthsModule module) {
        // Because $assertionsOff is fixed at true, this guard never throws. A null module is
        // stored and fails with NullPointerException on the first get().
        if (!$assertionsOff && module == null) {
            throw new AssertionError();
        }
        this.module = module;

    }

    @Override
    public SimpleFollowupContract.Presenter get() {
        return providePresenter();

    }

    public SimpleFollowupContract.Presenter providePresenter() {
        // A null presenter from the module becomes a NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");

    }

    public static dagger.internal.Factory<SimpleFollowupContract.Presenter> create(ChildOneToEightMonthsModule module) {
        return new com.zaldator.healthy.healthRecord.activity.secondactivity.di.ChildOneToEightMonthsPresenterFactory(module);

    }

}
