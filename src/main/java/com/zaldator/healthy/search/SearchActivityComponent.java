/*
 * Wires SearchActivity's dependencies. AppComponent supplies the DAO session and RxBus,
 * SearchActivityModule turns them into the presenter and the two adapters, and a members injector
 * writes those into the activity. Both sources must be given to the Builder before build, and
 * inject is then called on the built component.
 */
package com.zaldator.healthy.search;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.been.DaoSession;
import com.zaldator.healthy.di.component.AppComponent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchActivityComponent implements SearchActivityInjector {
    private Provider<DaoSession> daoSessionProvider;
    private Provider<RxBus> rxBusProvider;
    private Provider<SearchPresenter> searchPresenterProvider;
    private Provider<SearchHistoryAdapter> historyAdapterProvider;
    private Provider<SearchResultAdapter> resultAdapterProvider;
    private MembersInjector<SearchActivity> searchActivityMembersInjector;

    private SearchActivityComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Each AppComponent getter is read again on every get() and not cached here; a null return
        // fails at once with a NullPointerException instead of reaching the presenter.
        daoSessionProvider = new Factory<DaoSession>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public DaoSession get() {
                return Preconditions.checkNotNull(appComponent.getDaoSession(), "Cannot return null from a non-@Nullable component method");
            }
        };
        rxBusProvider = new Factory<RxBus>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public RxBus get() {
                return Preconditions.checkNotNull(appComponent.getRxBus(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // DoubleCheck makes the first get() build the object and every later get() return that
        // same instance, so each component holds a single presenter and a single adapter of each
        // kind. The session and bus providers are created above because the presenter factory is
        // handed them here.
        searchPresenterProvider = dagger.internal.DoubleCheck.provider(SearchPresenterFactory.create(builder.searchActivityModule, daoSessionProvider, rxBusProvider));
        historyAdapterProvider = dagger.internal.DoubleCheck.provider(SearchServiceFactory.create(builder.searchActivityModule));
        resultAdapterProvider = dagger.internal.DoubleCheck.provider(SearchResultAdapterFactory.create(builder.searchActivityModule));
        // The injector receives the already-cached providers, so injecting the same activity twice
        // hands it the same objects.
        searchActivityMembersInjector = SearchActivityMembersInjector.create(searchPresenterProvider, historyAdapterProvider, resultAdapterProvider);
    }

    @Override
    public void inject(SearchActivity activity) {
        searchActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private SearchActivityModule searchActivityModule;
        private AppComponent appComponent;

        private Builder() {}

        /**
         * build fails with an IllegalStateException naming the missing part when either setter was
         * skipped; the order of the two setter calls does not matter.
         */
        public SearchActivityInjector build() {
            if (searchActivityModule == null) {
                throw new IllegalStateException(SearchActivityModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new SearchActivityComponent(this);
        }

        public Builder searchModule(SearchActivityModule searchActivityModule) {
            // A null module is rejected here, at the call, rather than later in build; setting it
            // again replaces the earlier value.
            this.searchActivityModule = Preconditions.checkNotNull(searchActivityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
