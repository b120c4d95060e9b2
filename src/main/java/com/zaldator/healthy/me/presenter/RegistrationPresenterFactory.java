/*
 * Dagger factory for RegistrationPresenter: it stores a view provider and a record provider, and
 * each get builds a new presenter from one value of each; the static create wraps the providers
 * for a component.
 */
package com.zaldator.healthy.me.presenter;

import com.zaldator.healthy.me.bean.RegistrationVo;
import com.zaldator.healthy.me.view.RegistrationView;

@SuppressWarnings("ALL")
public final class RegistrationPresenterFactory implements dagger.internal.Factory<RegistrationPresenter> {
    /**
     * The static block sets this to true, so the constructor's null guards never throw.
     */
    private static final boolean assertionsDisabled;
    private final javax.inject.Provider<RegistrationView> viewProvider;
    private final javax.inject.Provider<RegistrationVo> registrationProvider;

    static {
        assertionsDisabled = true;
    }

    @Override
    public RegistrationPresenter get() {
        // Delegates to create, so every lookup through this factory yields a new presenter.
        return create();
    }

    public RegistrationPresenterFactory(javax.inject.Provider<RegistrationView> viewProvider,
                                         javax.inject.Provider<RegistrationVo> registrationProvider) {
        if (!assertionsDisabled && viewProvider == null) {
            throw new AssertionError();
        }
        this.viewProvider = viewProvider;

        if (!assertionsDisabled && registrationProvider == null) {
            throw new AssertionError();
        }
        this.registrationProvider = registrationProvider;
    }

    /**
     * The view is read before the record; a null record yields a presenter whose load and cancel
     * calls do nothing.
     */
    public RegistrationPresenter create() {
        return new RegistrationPresenter(
                this.viewProvider.get(),
                this.registrationProvider.get());
    }

    public static dagger.internal.Factory<RegistrationPresenter> create(
                                                                        javax.inject.Provider<RegistrationView> viewProvider,
                                                                        javax.inject.Provider<RegistrationVo> registrationProvider) {
        return new RegistrationPresenterFactory( viewProvider, registrationProvider);
    }
}
