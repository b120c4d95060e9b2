/*
 * Dagger module for the message fragment: from the one fragment it holds, it builds a
 * MessageVoPresenter exposed as a ListPresenter, and a MessageTypeAdapter on the fragment's
 * context.
 */
package com.zaldator.healthy.message.di.module;

import com.zaldator.base.ui.ListPresenter;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.message.adapter.MessageTypeAdapter;
import com.zaldator.healthy.message.fragment.MessageFragment;
import com.zaldator.healthy.message.contract.impl.MessageVoPresenter;

import javax.inject.Provider;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageModule {

    private final MessageFragment fragment;

    public MessageModule(MessageFragment fragment) {
        this.fragment = fragment;
    }


    @Provides
    public ListPresenter providePresenter(Provider<LoginUser> loginUserProvider) {
        return new MessageVoPresenter(fragment, loginUserProvider);
    }

    @Provides
    public MessageTypeAdapter provideAdapter() {
        // The context is read each time this runs, so the adapter receives whatever context the
        // fragment has at injection time.
        return new MessageTypeAdapter(fragment.getContext());
    }
}
