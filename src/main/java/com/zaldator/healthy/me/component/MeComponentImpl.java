/*
 * Builds the dependency graph for MeFragment from a MeModule and an AppComponent. The Builder
 * collects both, and build() refuses to continue until both are set. The constructor then wires
 * the providers in dependency order. LoginUser and RxBus are fetched from AppComponent on every
 * request. The UserInfoSyncPresenter is kept by DoubleCheck after its first creation. inject()
 * hands the fragment to a members injector that draws from that kept provider, so repeated inject
 * calls on one component share one presenter.
 */
package com.zaldator.healthy.me.component;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.me.di.MeModule;
import com.zaldator.healthy.me.di.MeModule_ProvideUserInfoSyncPresenterFactory;
import com.zaldator.healthy.me.fragment.MeFragment;
import com.zaldator.healthy.me.fragment.MeFragmentMembersInjector;
import com.zaldator.healthy.me.presenter.UserInfoSyncPresenter;

public final class MeComponentImpl implements MeComponent {
    private javax.inject.Provider<LoginUser> loginUserProvider;

    private javax.inject.Provider<RxBus> rxBusProvider;

    private javax.inject.Provider<UserInfoSyncPresenter> userInfoSyncPresenterProvider;

    private dagger.MembersInjector<MeFragment> meFragmentMembersInjector;

    private MeComponentImpl(Builder builder) {
        // Only evaluated when JVM assertions are enabled; build() has already rejected a builder
        // with missing parts.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // The anonymous factory copies appComponent out of the builder when it is created, so a
        // later call on the same builder does not change this component. A null from
        // getLoginUser() fails here with NullPointerException and the message below, instead of
        // reaching the presenter.
        this.loginUserProvider =
                new dagger.internal.Factory<LoginUser>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public LoginUser get() {
                        return dagger.internal.Preconditions.checkNotNull(
                                appComponent.getLoginUser(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // The RxBus comes from AppComponent.getRxBus() and is looked up again on each get()
        // call.
        this.rxBusProvider =
                new dagger.internal.Factory<RxBus>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public RxBus get() {
                        return dagger.internal.Preconditions.checkNotNull(
                                appComponent.getRxBus(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Must follow the LoginUser and RxBus providers because the module factory takes them as
        // arguments. DoubleCheck returns the first presenter it obtains on every later get() from
        // this component.
        this.userInfoSyncPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        MeModule_ProvideUserInfoSyncPresenterFactory.create(
                                builder.meModule, loginUserProvider, rxBusProvider));

        // Built last because it wraps the cached presenter provider assigned just above.
        this.meFragmentMembersInjector =
                MeFragmentMembersInjector.create(userInfoSyncPresenterProvider);
    }

    @Override
    public void inject(MeFragment personalInforFragment) {
        meFragmentMembersInjector.injectMembers(personalInforFragment);
    }

    public static final class Builder {
        private MeModule meModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * MeModule is checked before AppComponent, so when both are missing the exception names
         * MeModule.
         */
        public MeComponent build() {
            if (meModule == null) {
                throw new IllegalStateException(MeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new MeComponentImpl(this);
        }

        public Builder meModule(MeModule meModule) {
            // A null argument fails here with NullPointerException rather than later as an
            // IllegalStateException from build().
            this.meModule = dagger.internal.Preconditions.checkNotNull(meModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
