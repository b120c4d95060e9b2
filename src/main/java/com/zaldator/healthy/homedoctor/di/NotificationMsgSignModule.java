/*
 * Dagger module for the sign notification message list: the final NotificationMsgSignActivity is
 * shared by a new MessageListPresenter, built with the injected LoginUser, and a new
 * SignMessageAdapter on each call.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.activity.NotificationMsgSignActivity;
import com.zaldator.healthy.homedoctor.adapter.SignMessageAdapter;
import com.zaldator.healthy.homedoctor.contract.MessageListContract;
import com.zaldator.healthy.homedoctor.contract.impl.MessageListPresenter;

import dagger.Provides;

/**
 * 通知消息签约
 */
public class NotificationMsgSignModule {

    final NotificationMsgSignActivity activity;

    public NotificationMsgSignModule(NotificationMsgSignActivity activity) {
        this.activity = activity;
    }

    @Provides
    public MessageListContract.Presenter provideNotificationMsgSignPresenter(LoginUser loginUser) {
        // The argument order here is user first, then activity, the reverse of the other presenter
        // modules in this package.
        return new MessageListPresenter(loginUser, activity);
    }

    @Provides
    public SignMessageAdapter provideNotificationMsgSignAdapter() {
        return new SignMessageAdapter(activity);
    }
}
