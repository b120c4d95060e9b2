/*
 * Wires the sign and pay screens. The builder takes a PresenterModule and an AppComponent.
 * initialize then builds providers that pull the login user and RxBus from the AppComponent, a
 * cached order presenter made by the module, and one members injector per activity. Both injectors
 * read the same cached presenter provider, so a sign activity and a pay activity injected through
 * one component get the same presenter instance. Build the component with both setters, then call
 * injectSign or injectPay.
 */
package com.zaldator.healthy.featureservice.di.component;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.featureservice.contract.ServiceOrderContract;
import com.zaldator.healthy.featureservice.di.module.PresenterFactory;
import com.zaldator.healthy.featureservice.di.module.PresenterModule;
import com.zaldator.healthy.featureservice.ui.activity.FeatureServicePayActivity;
import com.zaldator.healthy.featureservice.ui.activity.FeatureServicePayActivity_MembersInjector;
import com.zaldator.healthy.featureservice.ui.activity.FeatureServiceSignActivity;
import com.zaldator.healthy.featureservice.ui.activity.FeatureServiceSignActivity_MembersInjector;

/**签约和支付*/
public final class PaySignComponent implements PaySignInjector {

    private javax.inject.Provider<LoginUser> userProvider;

    private javax.inject.Provider<ServiceOrderContract.OrderPresenter> serviceModelProvider;

    private dagger.MembersInjector<FeatureServiceSignActivity> signInjector;

    private javax.inject.Provider<RxBus> rxBusProvider;

    private dagger.MembersInjector<FeatureServicePayActivity> payInjector;

    private PaySignComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Each get calls getLoginUser anew. A null return becomes a NullPointerException with the
        // given message instead of a null being injected.
        this.userProvider = new dagger.internal.Factory<LoginUser>() {
            // Evaluated when initialize runs, so the provider keeps the component the builder held
            // at that moment.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public LoginUser get() {
                return dagger.internal.Preconditions.checkNotNull(
                        appComponent.getLoginUser(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // Must be set up after userProvider, which it takes as input. Because of DoubleCheck, the
        // user is read only when the presenter is first built, and that presenter is then reused.
        this.serviceModelProvider =
                dagger.internal.DoubleCheck.provider(PresenterFactory.create(builder.paySignModule, userProvider));

        this.signInjector = FeatureServiceSignActivity_MembersInjector.create(serviceModelProvider);

        // RxBus is not cached here, unlike the presenter, so each pay injection fetches it from
        // the AppComponent again.
        this.rxBusProvider = new dagger.internal.Factory<RxBus>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public RxBus get() {
                return dagger.internal.Preconditions.checkNotNull(
                        appComponent.getRxBus(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // The pay injector receives the presenter plus RxBus, while the sign injector receives
        // only the presenter.
        this.payInjector =
                FeatureServicePayActivity_MembersInjector.create(
                        serviceModelProvider, rxBusProvider);
    }

    @Override
    public void injectSign(FeatureServiceSignActivity activity) {
        signInjector.injectMembers(activity);
    }

    @Override
    public void injectPay(FeatureServicePayActivity activity) {
        payInjector.injectMembers(activity);
    }


    public static final class Builder {
        private PresenterModule paySignModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the first missing input; paySignModule is checked
         * before appComponent.
         */
        public PaySignInjector build() {
            if (paySignModule == null) {
                throw new IllegalStateException(PresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new PaySignComponent(this);
        }

        public Builder setPaySignModule(PresenterModule paySignModule) {
            this.paySignModule = dagger.internal.Preconditions.checkNotNull(paySignModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
