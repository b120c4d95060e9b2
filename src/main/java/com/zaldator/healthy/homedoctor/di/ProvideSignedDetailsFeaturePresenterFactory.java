/*
 * Dagger factory for SignDetailContract.Presenter. Each get() resolves a LoginUser and passes it
 * to SignedDetailsFeatureModule.provideSignedDetailsFeaturePresenter(). That method builds a
 * SignedDetailsPresenter from the user, the module's activity and its doctorId. The activity and
 * doctorId are therefore fixed when the module is created, while the user is fetched again on
 * every call.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.contract.SignDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideSignedDetailsFeaturePresenterFactory implements Factory<SignDetailContract.Presenter> {
    private static final boolean $assertionsOff;
    private final SignedDetailsFeatureModule module;
    private final Provider<LoginUser> userProvider;

    static {
        // Since this is true, the constructor lets a null module or provider through, and the
        // failure surfaces in get().
        $assertionsOff = true;
    }

    public ProvideSignedDetailsFeaturePresenterFactory(SignedDetailsFeatureModule signedDetailsFeatureModule, Provider<LoginUser> userProvider) {
        if (!$assertionsOff && signedDetailsFeatureModule == null) {
            throw new AssertionError();
        }
        this.module = signedDetailsFeatureModule;
        if (!$assertionsOff && userProvider == null) {
            throw new AssertionError();
        }
        this.userProvider = userProvider;
    }

    public static Factory<SignDetailContract.Presenter> create(SignedDetailsFeatureModule signedDetailsFeatureModule, Provider<LoginUser> userProvider) {
        return new ProvideSignedDetailsFeaturePresenterFactory(signedDetailsFeatureModule, userProvider);
    }

    @Override
    public SignDetailContract.Presenter get() {
        // The module's result is checked, and null throws a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(this.module.provideSignedDetailsFeaturePresenter(this.userProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
