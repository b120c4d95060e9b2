/*
 * Supplies SearchResultAdapter2 instances to Dagger. get() forwards to provideAdapter(), which
 * reads the current LoginUser from the provider and asks SearchFragmentModule to build an adapter
 * around it. The module constructs a new adapter on every call, so every get() returns a fresh
 * instance.
 */
package com.zaldator.healthy.search;

import com.zaldator.healthy.been.user.LoginUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchAdapterFactory implements Factory {
    private static final boolean assertionsOff;
    private final SearchFragmentModule module;
    private final Provider<LoginUser> userProvider;

    static {
        // Fixed at true, so the constructor's null checks never throw, and a null argument only
        // fails later, when provideAdapter() uses it.
        assertionsOff = true;
    }

    @Override
    public Object get() {
        return provideAdapter();
    }

    public SearchAdapterFactory(SearchFragmentModule module,
                                Provider<LoginUser> userProvider) {
        if (!assertionsOff && module == null) {
            throw new AssertionError();
        }
        this.module = module;
        if (!assertionsOff && userProvider == null) {
            throw new AssertionError();
        }
        this.userProvider = userProvider;
    }

    public SearchResultAdapter2 provideAdapter() {
        // A null return from the module becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideResultAdapter(userProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SearchResultAdapter2> create(SearchFragmentModule module,
                                                       Provider<LoginUser> userProvider) {
        return new SearchAdapterFactory(module, userProvider);
    }
}
