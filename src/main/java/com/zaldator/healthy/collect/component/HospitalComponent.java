package com.zaldator.healthy.collect.component;

import com.zaldator.base.rx.RxBus;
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

/**
 * Wires HospitalFragment's presenter, adapter and RxBus from HospitalListModule and AppComponent.
 */
public final class HospitalComponent implements HospitalInjector {
    private dagger.a<HospitalFragment>
            injector;

    private javax.a.a<CollectHospitalView>
            hospitalModelProvider;

    private javax.a.a<LoginUser>
            loginUserProvider;

    private javax.a.a<HospitalListPresenter>
            hospitalPresenterProvider;

    private javax.a.a<HospitalAdapter>
            hospitalAdapterProvider;

    private javax.a.a<RxBus>
            commonProvider;

    public static Builder builder() {
        return new Builder();
    }

    private HospitalComponent(final Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Order matters: each provider must be assigned before it is passed to a factory, and the
     * injector is built last from the finished providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.hospitalModelProvider =
                dagger.internal.a.a(HospitalListModuleViewFactory.create(builder.hospitalModule));

        // Captures the app component when created; each call asks it for the login user again, and
        // a null result is rejected with the message below.
        this.loginUserProvider = new dagger.internal.b<LoginUser>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public LoginUser b() {
                return dagger.internal.c.a(
                        appComponent.getLoginUser(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.hospitalPresenterProvider =
                HospitalListPresenterFactory.create(hospitalModelProvider, loginUserProvider);

        this.hospitalAdapterProvider =
                dagger.internal.a.a(HospitalListModuleAdapterFactory.create(builder.hospitalModule));

        // The RxBus comes from getBaseApp on the app component, under the same null rule.
        this.commonProvider = new dagger.internal.b<RxBus>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public RxBus b() {
                return dagger.internal.c.a(
                        appComponent.getBaseApp(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.injector =
                HospitalFragmentMembersInjector.create(hospitalPresenterProvider, hospitalAdapterProvider, commonProvider);
    }

    @Override
    public void inject(HospitalFragment collectFragment) {
        injector.injectMembers(collectFragment);
    }

    public static final class Builder {
        private HospitalListModule hospitalModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both the module and the app component must be set; a missing one raises
         * IllegalStateException naming its class.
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

        public Builder hospitalModule(HospitalListModule hospitalModule) {
            this.hospitalModule = dagger.internal.c.a(hospitalModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = dagger.internal.c.a(appComponent);
            return this;
        }
    }
}
