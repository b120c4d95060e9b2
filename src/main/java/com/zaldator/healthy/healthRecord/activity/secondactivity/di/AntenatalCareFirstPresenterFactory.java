/*
 * Wraps AntenatalCareFirstModule as a Dagger Factory of AntenatalFirstContract.Presenter. get()
 * delegates to providePresenter(), which calls the module and turns a null result into a
 * NullPointerException; create() builds the factory.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.details.AntenatalFirstContract;

public final class AntenatalCareFirstPresenterFactory implements dagger.internal.Factory<AntenatalFirstContract.Presenter> {
    private final AntenatalCareFirstModule module;
    private static final boolean $assertionsOff;

    static {
        $assertionsOff = true;
    }

    public AntenatalCareFirstPresenterFactory(AntenatalCareFirstModule module) {
        // $assertionsOff is fixed at true, so this guard never throws. A null module shows up only
        // when get() dereferences it.
        if (!$assertionsOff && module == null) {
            throw new AssertionError();
        }
        this.module = module;

    }

    @Override
    public AntenatalFirstContract.Presenter get() {
        return providePresenter();

    }

    public AntenatalFirstContract.Presenter providePresenter() {
        // The message names the broken rule: a @Provides method not marked @Nullable must return
        // an object.
        return dagger.internal.Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");

    }

    public static dagger.internal.Factory<AntenatalFirstContract.Presenter> create(AntenatalCareFirstModule module) {
        return new com.zaldator.healthy.healthRecord.activity.secondactivity.di.AntenatalCareFirstPresenterFactory(module);

    }

}
