/*
 * Injects a MessageFragment: injectMembers passes it to injectFragment. injectFragment has the
 * base injector set the presenter from the ListPresenter provider, then assigns the adapter field
 * from a get on the MessageTypeAdapter provider. Both providers are fixed at construction through
 * create or the constructor.
 */
package com.zaldator.healthy.message.fragment;

import com.zaldator.base.ui.ListPresenter;
import com.zaldator.base.ui.fragment.BaseFragmentMembersInjector;
import com.zaldator.healthy.message.adapter.MessageTypeAdapter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
    /**
     * True after class initialisation, so the constructor's null checks on the two providers never
     * throw.
     */
    private static final boolean $assertionsDisabled;
    private final Provider<ListPresenter> presenterProvider;
    private final Provider<MessageTypeAdapter> adapterProvider;

    static {
        $assertionsDisabled = true;
    }

    @Override
    public void injectMembers(MessageFragment messageFragment) {
        injectFragment(messageFragment);
    }

    public MessageFragment_MembersInjector(Provider<ListPresenter> presenterProvider, Provider<MessageTypeAdapter> adapterProvider) {
        if ($assertionsDisabled || presenterProvider != null) {
            this.presenterProvider = presenterProvider;
            if ($assertionsDisabled || adapterProvider != null) {
                this.adapterProvider = adapterProvider;
                return;
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static MembersInjector<MessageFragment> create(Provider<ListPresenter> presenterProvider, Provider<MessageTypeAdapter> adapterProvider) {
        return new MessageFragment_MembersInjector(presenterProvider, adapterProvider);
    }

    public void injectFragment(MessageFragment instance) {
        // Unlike the constructor checks, this null check always runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter is set before the adapter, and each injection calls adapterProvider.get
        // exactly once.
        BaseFragmentMembersInjector.injectPresenter(instance, this.presenterProvider);
        instance.adapter = this.adapterProvider.get();
    }
}
