/*
 * Builds the objects that VaccinationCardFirstFragment needs. A Builder collects a
 * FirstFragmentModule and an AppComponent, and build throws if either is missing. initialize wraps
 * four module-backed factories in DoubleCheck providers and hands them to a members injector.
 * inject passes the fragment to that injector. Because the providers cache, one component instance
 * gives the same presenter and adapters on every inject call, and a new component gives new ones.
 */
package com.zaldator.healthy.vaccination.component;

import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.vaccination.contract.CardContract;
import com.zaldator.healthy.vaccination.di.module.FirstFragmentModule;
import com.zaldator.healthy.vaccination.di.module.ProvideDialogFactory;
import com.zaldator.healthy.vaccination.di.module.ProvideHelperFactory;
import com.zaldator.healthy.vaccination.di.module.ProvideListAdapterFactory;
import com.zaldator.healthy.vaccination.di.module.ProvidePresenterFactory;
import com.zaldator.healthy.vaccination.ui.adapter.VacAppointmentAdapter;
import com.zaldator.healthy.vaccination.ui.adapter.VacPartAdapter;
import com.zaldator.healthy.vaccination.ui.adapter.VaccinationCardAdapter;
import com.zaldator.healthy.vaccination.ui.fragment.VaccinationCardFirstFragment;
import com.zaldator.healthy.vaccination.ui.fragment.VaccinationCardFirstFragment_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerFirstFragmentComponent implements FirstFragmentComponent {
    /**
     * Each provider is set once by initialize and shared by every later inject call on this
     * component.
     */
    private Provider<CardContract.Presenter> providePresenterProvider;
    private Provider<VaccinationCardAdapter> provideListAdapterProvider;
    private Provider<VacAppointmentAdapter> appointmentAdapterProvider;
    private Provider<VacPartAdapter> vacPartsAdapterProvider;
    private MembersInjector<VaccinationCardFirstFragment> vaccinationCardFirstFragmentMembersInjector;

    private DaggerFirstFragmentComponent(Builder builder) {
        // Java asserts run only when assertions are enabled, so otherwise a null builder is not
        // stopped here; build passes this, so it is never null from that path.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(Builder builder) {
        // DoubleCheck runs the module method on the first get only, and every later get returns
        // that same object, so the module's new-per-call methods become once-per-component.
        providePresenterProvider = DoubleCheck.provider(ProvidePresenterFactory.create(builder.firstFragmentModule));
        provideListAdapterProvider = DoubleCheck.provider(ProvideListAdapterFactory.create(builder.firstFragmentModule));
        appointmentAdapterProvider = DoubleCheck.provider(ProvideDialogFactory.create(builder.firstFragmentModule));
        vacPartsAdapterProvider = DoubleCheck.provider(ProvideHelperFactory.create(builder.firstFragmentModule));
        // Argument order follows the create signature of the members injector: presenter, list
        // adapter, appointment adapter, part adapter.
        vaccinationCardFirstFragmentMembersInjector = VaccinationCardFirstFragment_MembersInjector.create(
                providePresenterProvider, provideListAdapterProvider, appointmentAdapterProvider, vacPartsAdapterProvider);
    }

    @Override
    public void inject(VaccinationCardFirstFragment fragment) {
        // Sets the fragment's injected members from the cached providers, so injecting a second
        // fragment with the same component shares one presenter and the same adapters.
        vaccinationCardFirstFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private FirstFragmentModule firstFragmentModule;
        private AppComponent appComponent;

        private Builder() {}

        /**
         * Checks run module first, then app component, so with neither set the message names
         * FirstFragmentModule.
         */
        public FirstFragmentComponent build() {
            if (firstFragmentModule == null) {
                throw new IllegalStateException(FirstFragmentModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFirstFragmentComponent(this);
        }

        public Builder firstFragmentModule(FirstFragmentModule firstFragmentModule) {
            // A null argument throws NullPointerException here, so build's null checks only catch
            // a setter that was never called; a second call replaces the first value.
            this.firstFragmentModule = Preconditions.checkNotNull(firstFragmentModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
