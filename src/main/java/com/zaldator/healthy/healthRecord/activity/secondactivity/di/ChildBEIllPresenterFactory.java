/*
 * Adapts ChildBEIllModule to Dagger's Factory for ChildOneToEightMonthsContract.Presenter. get()
 * forwards to providePresenter(), which calls the module and throws NullPointerException on a null
 * result; create() builds an instance.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.details.ChildOneToEightMonthsContract;

public final class ChildBEIllPresenterFactory implements dagger.internal.Factory<ChildOneToEightMonthsContract.Presenter> {
    private final ChildBEIllModule module;
    private static final boolean $assertionsOff;

    static {
        $assertionsOff = true;
    }

    public ChildBEIllPresenterFactory(ChildBEIllModule module) {
        // $assertionsOff is fixed at true, so this guard is skipped and a null module fails only
        // when get() calls into it.
        if (!$assertionsOff && module == null) {
            throw new AssertionError();
        }
        this.module = module;

    }

    @Override
    public ChildOneToEightMonthsContract.Presenter get() {
        return providePresenter();

    }

    public ChildOneToEightMonthsContract.Presenter providePresenter() {
        // A null presenter becomes a NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");

    }

    public static dagger.internal.Factory<ChildOneToEightMonthsContract.Presenter> create(ChildBEIllModule module) {
        return new com.zaldator.healthy.healthRecord.activity.secondactivity.di.ChildBEIllPresenterFactory(module);

    }

}
