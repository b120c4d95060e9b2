/*
 * Dagger factory that returns SignContract.Presenter by calling SignModule.provideSignPresenter()
 * on each get(). That method wraps the module's SignActivity in a new SignPresenter.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.homedoctor.contract.SignContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSignPresenterFactory implements Factory<SignContract.Presenter> {
    private static final boolean $assertionsOff;
    private final SignModule module;

    static {
        // True, so a null module is not rejected in the constructor.
        $assertionsOff = true;
    }

    public ProvideSignPresenterFactory(SignModule signModule) {
        if (!$assertionsOff && signModule == null) {
            throw new AssertionError();
        }
        this.module = signModule;
    }

    public static Factory<SignContract.Presenter> create(SignModule signModule) {
        return new ProvideSignPresenterFactory(signModule);
    }

    @Override
    public SignContract.Presenter get() {
        // A null presenter is turned into a NullPointerException carrying this message.
        return Preconditions.checkNotNull(this.module.provideSignPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
