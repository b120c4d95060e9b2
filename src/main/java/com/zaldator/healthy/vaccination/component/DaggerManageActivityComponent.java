/*
 * Builds the objects that VaccinationManageActivity needs, from a ManageActivityModule and an
 * AppComponent. initialize turns the app component's login user into a provider and passes it to
 * the presenter factory. It wraps the presenter factory and the three adapter factories in
 * DoubleCheck, so each object is created at most once per component. inject hands the activity to
 * a members injector that holds those four providers. build throws IllegalStateException unless
 * both the module and the app component were set.
 */
package com.zaldator.healthy.vaccination.component;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.vaccination.contract.VaccinationContract;
import com.zaldator.healthy.vaccination.di.module.ManageActivityModule;
import com.zaldator.healthy.vaccination.di.module.ProvideManageAdapterFactory;
import com.zaldator.healthy.vaccination.di.module.ProvideManageHelperFactory;
import com.zaldator.healthy.vaccination.di.module.ProvideManagePresenterFactory;
import com.zaldator.healthy.vaccination.di.module.ProvideManageViewFactory;
import com.zaldator.healthy.vaccination.ui.activity.VaccinationManageActivity;
import com.zaldator.healthy.vaccination.ui.activity.VaccinationManageActivity_MembersInjector;
import com.zaldator.healthy.vaccination.ui.adapter.AppointmentVaccineAdapter;
import com.zaldator.healthy.vaccination.ui.adapter.FamilyMemberAdapter;
import com.zaldator.healthy.vaccination.ui.adapter.NextVaccinationAdapter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaggerManageActivityComponent implements ManageActivityComponent {
    /**
     * This provider is not wrapped in DoubleCheck, so each get asks the app component again; here
     * it is read only when the presenter is first created.
     */
    private Provider<LoginUser> getLoginUserProvider;
    private Provider<VaccinationContract.ManagePresenter> provideManagePresenterProvider;
    private Provider<FamilyMemberAdapter> memberAdapterProvider;
    private Provider<AppointmentVaccineAdapter> appointmentAdapterProvider;
    private Provider<NextVaccinationAdapter> nextAdapterProvider;
    private MembersInjector<VaccinationManageActivity> vaccinationManageActivityMembersInjector;

    private DaggerManageActivityComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Exposes the login user of the app component as a provider
        getLoginUserProvider = new Factory<LoginUser>() {
            // The value is copied from the builder when initialize runs, so setting another app
            // component on the builder after build does not change this component.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public LoginUser get() {
                // If getLoginUser returns null, this throws NullPointerException with this
                // message, so the presenter never receives a null user by this path.
                return Preconditions.checkNotNull(appComponent.getLoginUser(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Example: the first inject calls the presenter factory, which calls
        // getLoginUserProvider.get once; a second inject reuses the cached presenter and does not
        // fetch the user again, so the presenter keeps the user it was built with.
        provideManagePresenterProvider = DoubleCheck.provider(ProvideManagePresenterFactory.create(builder.manageActivityModule, getLoginUserProvider));
        memberAdapterProvider = DoubleCheck.provider(ProvideManageViewFactory.create(builder.manageActivityModule));
        appointmentAdapterProvider = DoubleCheck.provider(ProvideManageAdapterFactory.create(builder.manageActivityModule));
        nextAdapterProvider = DoubleCheck.provider(ProvideManageHelperFactory.create(builder.manageActivityModule));
        // This runs after every provider field is assigned, because create receives the fields'
        // current values; running it earlier would pass nulls.
        vaccinationManageActivityMembersInjector = VaccinationManageActivity_MembersInjector.create(
                provideManagePresenterProvider, memberAdapterProvider, appointmentAdapterProvider, nextAdapterProvider);
    }

    @Override
    public void inject(VaccinationManageActivity activity) {
        // Fills the activity's four injected members from the cached providers; calling it again
        // gives the same instances.
        vaccinationManageActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private ManageActivityModule manageActivityModule;
        private AppComponent appComponent;

        private Builder() {}

        /**
         * Both setters must have been called first; otherwise the exception names the first
         * missing type, and the module is checked before the app component.
         */
        public ManageActivityComponent build() {
            if (manageActivityModule == null) {
                throw new IllegalStateException(ManageActivityModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerManageActivityComponent(this);
        }

        public Builder manageActivityModule(ManageActivityModule manageActivityModule) {
            // Rejects null at once with a NullPointerException from Preconditions instead of
            // waiting for build.
            this.manageActivityModule = Preconditions.checkNotNull(manageActivityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
