/*
 * Dagger module for the message list screen: it keeps the activity and a name string given at
 * construction, passes both to each new PagedMessageListPresenter, and passes the activity alone
 * to each new MessageDetailAdapter.
 */
package com.zaldator.healthy.message.di.module;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.message.activity.MessageListActivity;
import com.zaldator.healthy.message.adapter.MessageDetailAdapter;
import com.zaldator.healthy.message.contract.MessagePresenter;
import com.zaldator.healthy.message.contract.impl.PagedMessageListPresenter;

import javax.inject.Provider;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageListModule {
    private final MessageListActivity activity;
    /**
     * Handed unchanged to the presenter as its third constructor argument.
     */
    final String name;

    public MessageListModule(MessageListActivity activity, String name) {
        this.activity = activity;
        this.name = name;
    }

    @Provides
    public MessagePresenter providePresenter(Provider<LoginUser> loginUserProvider) {
        return new PagedMessageListPresenter(activity, loginUserProvider, name);
    }

    @Provides
    public MessageDetailAdapter provideAdapter() {
        return new MessageDetailAdapter(activity);
    }
}
