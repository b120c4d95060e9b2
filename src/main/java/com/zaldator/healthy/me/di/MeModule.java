/*
 * Supplies the presenter for MeFragment. The module keeps the fragment it was built with and
 * passes it, together with a LoginUser provider and the RxBus, into each new
 * UserInfoSyncPresenter.
 */
package com.zaldator.healthy.me.di;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.me.fragment.MeFragment;
import com.zaldator.healthy.me.presenter.UserInfoSyncPresenter;

import javax.inject.Provider;

import dagger.Provides;

public class MeModule {

    final MeFragment fragment;

    public MeModule(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    public UserInfoSyncPresenter provideUserInfoSyncPresenter(Provider<LoginUser> userProvider, RxBus eventBus) {
        return new UserInfoSyncPresenter(fragment, userProvider, eventBus);
    }
}
