/*
 * Builds the object graph for DoctorFragment. The builder collects a DoctorListModule and an
 * AppComponent, initialize wires the providers in dependency order, and inject hands the fragment
 * to a members injector that pulls the presenter, adapter and RxBus from them. The view and
 * adapter come from the module and are memoized per component, while the login user and RxBus are
 * fetched from the app component on each request.
 */
package com.zaldator.healthy.collect.component;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.collect.adapter.DoctorAdapter;
import com.zaldator.healthy.collect.module.DoctorListModule;
import com.zaldator.healthy.collect.module.DoctorListModuleAdapterFactory;
import com.zaldator.healthy.collect.module.DoctorListModuleViewFactory;
import com.zaldator.healthy.collect.presenter.DoctorListPresenter;
import com.zaldator.healthy.collect.presenter.DoctorListPresenterFactory;
import com.zaldator.healthy.collect.fragment.DoctorFragment;
import com.zaldator.healthy.collect.fragment.DoctorFragmentMembersInjector;
import com.zaldator.healthy.collect.view.CollectDoctorView;
import com.zaldator.healthy.di.component.AppComponent;

public final class DoctorComponent implements DoctorInjector {
    private dagger.MembersInjector<DoctorFragment>
            injector;

    private javax.inject.Provider<CollectDoctorView>
            doctorViewProvider;

    private javax.inject.Provider<DoctorListPresenter>
            doctorPresenterProvider;

    private javax.inject.Provider<LoginUser>
            loginUserProvider;

    private javax.inject.Provider<DoctorAdapter>
            doctorAdapterProvider;

    private javax.inject.Provider<RxBus>
            rxBusProvider;

    public static Builder builder() {
        return new Builder();
    }

    private DoctorComponent(final Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // DoubleCheck makes the module's view a single instance for this component's lifetime, so
        // every presenter built here gets the same view.
        this.doctorViewProvider =
                dagger.internal.DoubleCheck.provider(DoctorListModuleViewFactory.create(builder.doctorModule));

        // Reads the login user from the app component on each get rather than once, and throws
        // NullPointerException with the message below if it returns null.
        this.loginUserProvider = new dagger.internal.Factory<LoginUser>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public LoginUser get() {
                return dagger.internal.Preconditions.checkNotNull(
                        appComponent.getLoginUser(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // Not wrapped in DoubleCheck, so each get builds a new presenter; it must come after the
        // view and login-user providers it takes.
        this.doctorPresenterProvider =
                DoctorListPresenterFactory.create(doctorViewProvider, loginUserProvider);

        // Memoized like the view, so one adapter serves every injection from this component.
        this.doctorAdapterProvider =
                dagger.internal.DoubleCheck.provider(DoctorListModuleAdapterFactory.create(builder.doctorModule));

        // The RxBus comes from getRxBus on the app component, under the same null rule.
        this.rxBusProvider = new dagger.internal.Factory<RxBus>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public RxBus get() {
                return dagger.internal.Preconditions.checkNotNull(
                        appComponent.getRxBus(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // Created last because it takes the three providers above; each inject call draws its
        // values from them.
        this.injector =
                DoctorFragmentMembersInjector.create(doctorPresenterProvider, doctorAdapterProvider, rxBusProvider);
    }

    @Override
    public void inject(DoctorFragment collectFragment) {
        injector.injectMembers(collectFragment);
    }

    public static final class Builder {
        private DoctorListModule doctorModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both inputs are mandatory: a missing one fails here with IllegalStateException naming
         * its class, before any provider is made.
         */
        public DoctorInjector build() {
            if (doctorModule == null) {
                throw new IllegalStateException(DoctorListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DoctorComponent(this);
        }

        /**
         * A null argument throws at once, so build only sees null when this setter was never
         * called.
         */
        public Builder doctorModule(DoctorListModule doctorModule) {
            this.doctorModule = dagger.internal.Preconditions.checkNotNull(doctorModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
