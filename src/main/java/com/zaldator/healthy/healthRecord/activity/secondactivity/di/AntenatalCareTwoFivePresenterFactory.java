/*
 * Adapts AntenatalCareTwoFiveModule to Dagger's Factory for AntenatalTwoFiveContract.Presenter.
 * get() forwards to providePresenter(), which asks the module for a presenter and throws
 * NullPointerException if it gets null; create() builds the factory.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.details.AntenatalTwoFiveContract;

public final class AntenatalCareTwoFivePresenterFactory implements dagger.internal.Factory<AntenatalTwoFiveContract.Presenter> {
    private final AntenatalCareTwoFiveModule module;
    private static final boolean $assertionsOff;

    static {
        $assertionsOff = true;
    }

    public AntenatalCareTwoFivePresenterFactory(AntenatalCareTwoFiveModule module) {
        // With $assertionsOff set to true this check is skipped, so a null module is accepted here
        // and fails later inside providePresenter().
        if (!$assertionsOff && module == null) {
            throw new AssertionError();
        }
        this.module = module;

    }

    @Override
    public AntenatalTwoFiveContract.Presenter get() {
        return providePresenter();

    }

    public AntenatalTwoFiveContract.Presenter providePresenter() {
        // A null return from the module is turned into a NullPointerException carrying this
        // message.
        return dagger.internal.Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");

    }

    public static dagger.internal.Factory<AntenatalTwoFiveContract.Presenter> create(AntenatalCareTwoFiveModule module) {
        return new com.zaldator.healthy.healthRecord.activity.secondactivity.di.AntenatalCareTwoFivePresenterFactory(module);

    }

}
