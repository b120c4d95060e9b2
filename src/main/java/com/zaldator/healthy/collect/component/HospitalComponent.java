/*
 * Assembles what HospitalFragment needs. The builder takes a HospitalListModule and an
 * AppComponent, initialize creates each provider before those that consume it, and inject
 * delegates to a members injector fed by the presenter, adapter and RxBus providers. The
 * module-made view and adapter are cached once per component, while the login user and RxBus are
 * asked of the app component every time.
 */
package com.zaldator.healthy.collect.component;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.collect.adapter.HospitalAdapter;
import com.zaldator.healthy.collect.module.HospitalListModule;
import com.zaldator.healthy.collect.module.HospitalListModuleAdapterFactory;
import com.zaldator.healthy.collect.module.HospitalListModuleViewFactory;
import com.zaldator.healthy.collect.presenter.HospitalListPresenter;
import com.zaldator.healthy.collect.presenter.HospitalListPresenterFactory;
import com.zaldator.healthy.collect.fragment.HospitalFragment;
import com.zaldator.healthy.collect.fragment.HospitalFragmentMembersInjector;
import com.zaldator.healthy.collect.view.CollectHospitalView;
import com.zaldator.healthy.di.component.AppComponent;

public final class HospitalComponent implements HospitalInjector {
    private dagger.MembersInjector<HospitalFragment>
            injector;

    private javax.inject.Provider<CollectHospitalView>
            hospitalViewProvider;

    private javax.inject.Provider<LoginUser>
            loginUserProvider;

    private javax.inject.Provider<HospitalListPresenter>
            hospitalPresenterProvider;

    private javax.inject.Provider<HospitalAdapter>
            hospitalAdapterProvider;

    private javax.inject.Provider<RxBus>
            rxBusProvider;

    public static Builder builder() {
        return new Builder();
    }

    private HospitalComponent(final Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // DoubleCheck keeps one view for the life of this component, shared by every presenter the
        // factory below creates.
        this.hospitalViewProvider =
                dagger.internal.DoubleCheck.provider(HospitalListModuleViewFactory.create(builder.hospitalModule));

        // Fetches the login user at each get instead of caching it; a null from the app component
        // raises NullPointerException with the message shown.
        this.loginUserProvider = new dagger.internal.Factory<LoginUser>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public LoginUser get() {
                return dagger.internal.Preconditions.checkNotNull(
                        appComponent.getLoginUser(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // Unscoped, so every get yields a fresh presenter; the view and login-user providers must
        // already exist when this line runs.
        this.hospitalPresenterProvider =
                HospitalListPresenterFactory.create(hospitalViewProvider, loginUserProvider);

        // Cached like the view, so every fragment injected by this component receives the same
        // adapter.
        this.hospitalAdapterProvider =
                dagger.internal.DoubleCheck.provider(HospitalListModuleAdapterFactory.create(builder.hospitalModule));

        // The RxBus comes from getRxBus on the app component, under the same null rule.
        this.rxBusProvider = new dagger.internal.Factory<RxBus>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public RxBus get() {
                return dagger.internal.Preconditions.checkNotNull(
                        appComponent.getRxBus(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // Made after the presenter, adapter and RxBus providers because it takes all three.
        this.injector =
                HospitalFragmentMembersInjector.create(hospitalPresenterProvider, hospitalAdapterProvider, rxBusProvider);
    }

    @Override
    public void inject(HospitalFragment collectFragment) {
        injector.injectMembers(collectFragment);
    }

    public static final class Builder {
        /**
         * Stays null until hospitalModule is called, a case build rejects.
         */
        private HospitalListModule hospitalModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Refuses to build with either input unset, throwing IllegalStateException that names the
         * missing class.
         */
        public HospitalInjector build() {
            if (hospitalModule == null) {
                throw new IllegalStateException(HospitalListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new HospitalComponent(this);
        }

        /**
         * Rejects null immediately, so a null here never reaches build.
         */
        public Builder hospitalModule(HospitalListModule hospitalModule) {
            this.hospitalModule = dagger.internal.Preconditions.checkNotNull(hospitalModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
