/*
 * Supplies a RegDetailsActivity with its registration presenter for Dagger. create, or the
 * constructor, stores the presenter provider, and injectMembers hands the activity and that
 * provider to BaseActivityMembersInjector.injectPresenter.
 */
package com.zaldator.healthy.me;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.me.presenter.RegistrationPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RegDetailsActivityMembersInjector implements MembersInjector<RegDetailsActivity> {
    private final Provider<RegistrationPresenter> presenterProvider;

    public RegDetailsActivityMembersInjector(Provider<RegistrationPresenter> presenterProvider) {
        // The assert is checked only when Java assertions are enabled; otherwise a null provider
        // is stored as is.
        assert (presenterProvider != null);
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RegDetailsActivity> create(Provider<RegistrationPresenter> presenterProvider) {
        return new RegDetailsActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RegDetailsActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    }

}
