/*
 * Builds MessageListContract.Presenter on demand: get() resolves a LoginUser from userProvider and
 * passes it to NotificationMsgSignModule.provideNotificationMsgSignPresenter, which creates a new
 * MessageListPresenter that is null-checked before being returned.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.contract.MessageListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationPresenterFactory implements Factory<MessageListContract.Presenter> {
    private static final boolean $assertionsOff;
    private final NotificationMsgSignModule module;
    /**
     * Called on every get(), so each presenter gets the user current at the moment it is built.
     */
    private final Provider<LoginUser> userProvider;

    static {
        $assertionsOff = true;
    }

    public NotificationPresenterFactory(NotificationMsgSignModule module, Provider<LoginUser> userProvider) {
        assert $assertionsOff || module != null;
        this.module = module;
        assert $assertionsOff || userProvider != null;
        this.userProvider = userProvider;
    }

    public MessageListContract.Presenter get() {
        // The user is resolved before the module method runs; a null presenter triggers a
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(this.module.provideNotificationMsgSignPresenter(this.userProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MessageListContract.Presenter> create(NotificationMsgSignModule module, Provider<LoginUser> userProvider) {
        return new NotificationPresenterFactory(module, userProvider);
    }
}
