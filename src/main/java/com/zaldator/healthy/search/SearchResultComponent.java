/*
 * Wires SearchResultFragment's dependencies. SearchFragmentModule yields the presenter and,
 * together with the logged-in user from AppComponent, the SearchResultAdapter2; a members injector
 * writes both into the fragment. The Builder needs both the module and AppComponent before build,
 * and the fragment builds a new component each time it injects.
 */
package com.zaldator.healthy.search;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.component.AppComponent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultComponent implements SearchResultComponent2 {
    private Provider<SearchResultPresenter> presenterProvider;
    private Provider<LoginUser> loginUserProvider;
    private Provider<SearchResultAdapter2> adapterProvider;
    private MembersInjector<SearchResultFragment> searchResultFragmentMembersInjector;

    private SearchResultComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // DoubleCheck caches the presenter, so every get() on this component returns the same one.
        presenterProvider = dagger.internal.DoubleCheck.provider(SearchResultPresenterFactory.create(builder.searchFragmentModule));
        // The logged-in user is fetched from AppComponent on each get() without caching; a null
        // user fails here with a NullPointerException.
        loginUserProvider = new Factory<LoginUser>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public LoginUser get() {
                return Preconditions.checkNotNull(appComponent.getLoginUser(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // The adapter is cached like the presenter and is built from the module together with the
        // login-user provider.
        adapterProvider = dagger.internal.DoubleCheck.provider(SearchAdapterFactory.create(builder.searchFragmentModule, loginUserProvider));
        searchResultFragmentMembersInjector = SearchResultFragmentMembersInjector.create(presenterProvider, adapterProvider);
    }

    @Override
    public void inject(SearchResultFragment fragment) {
        searchResultFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private SearchFragmentModule searchFragmentModule;
        private AppComponent appComponent;

        private Builder() {}

        /**
         * A missing module or AppComponent fails with an IllegalStateException naming which one;
         * callers receive the SearchResultComponent2 interface.
         */
        public SearchResultComponent2 build() {
            if (searchFragmentModule == null) {
                throw new IllegalStateException(SearchFragmentModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new SearchResultComponent(this);
        }

        public Builder resultModule(SearchFragmentModule searchFragmentModule) {
            this.searchFragmentModule = Preconditions.checkNotNull(searchFragmentModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
