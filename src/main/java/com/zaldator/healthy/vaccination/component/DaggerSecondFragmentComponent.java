/*
 * Builds the objects that VaccinationCardSecondFragment needs, from a SecondFragmentModule and an
 * AppComponent. initialize wraps five factories backed by the module in DoubleCheck providers, for
 * a presenter and four adapters, and passes them to a members injector. inject hands the fragment
 * to that injector, so every inject on one component instance gets the same five objects. build
 * throws IllegalStateException when either input is missing.
 */
package com.zaldator.healthy.vaccination.component;

import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.vaccination.contract.SecondCardContract;
import com.zaldator.healthy.vaccination.di.module.ProvideLoaderFactory;
import com.zaldator.healthy.vaccination.di.module.ProvidePickerFactory;
import com.zaldator.healthy.vaccination.di.module.ProvideSecondHelperFactory;
import com.zaldator.healthy.vaccination.di.module.ProvideSecondListAdapterFactory;
import com.zaldator.healthy.vaccination.di.module.ProvideSecondPresenterFactory;
import com.zaldator.healthy.vaccination.di.module.SecondFragmentModule;
import com.zaldator.healthy.vaccination.ui.adapter.VacDoseNumAdapter;
import com.zaldator.healthy.vaccination.ui.adapter.VacMonthAdapter;
import com.zaldator.healthy.vaccination.ui.adapter.VacPartAdapter;
import com.zaldator.healthy.vaccination.ui.adapter.VaccinationCardTextAdapter;
import com.zaldator.healthy.vaccination.ui.fragment.VaccinationCardSecondFragment;
import com.zaldator.healthy.vaccination.ui.fragment.VaccinationCardSecondFragment_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerSecondFragmentComponent implements SecondFragmentComponent {
    /**
     * Five caching providers, set once in initialize and read on each inject.
     */
    private Provider<SecondCardContract.SecondPresenter> provideSecondPresenterProvider;
    private Provider<VaccinationCardTextAdapter> provideSecondListAdapterProvider;
    private Provider<VacMonthAdapter> monthAdapterProvider;
    private Provider<VacDoseNumAdapter> doseNumAdapterProvider;
    /**
     * This component has its own VacPartAdapter provider, built from its own module, so the second
     * fragment's part adapter is a separate instance from the one the first fragment's component
     * supplies.
     */
    private Provider<VacPartAdapter> partAdapterProvider;
    private MembersInjector<VaccinationCardSecondFragment> vaccinationCardSecondFragmentMembersInjector;

    private DaggerSecondFragmentComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(Builder builder) {
        provideSecondPresenterProvider = DoubleCheck.provider(ProvideSecondPresenterFactory.create(builder.secondFragmentModule));
        provideSecondListAdapterProvider = DoubleCheck.provider(ProvideSecondListAdapterFactory.create(builder.secondFragmentModule));
        // The month adapter comes from providePicker and the dose-number adapter from
        // provideLoader; match factories to fields by their type, not by name.
        monthAdapterProvider = DoubleCheck.provider(ProvidePickerFactory.create(builder.secondFragmentModule));
        doseNumAdapterProvider = DoubleCheck.provider(ProvideLoaderFactory.create(builder.secondFragmentModule));
        partAdapterProvider = DoubleCheck.provider(ProvideSecondHelperFactory.create(builder.secondFragmentModule));
        // Argument order must match create's parameter order: presenter, list adapter, month, dose
        // number, part. This call comes after all five fields are assigned, because create
        // receives their current values.
        vaccinationCardSecondFragmentMembersInjector = VaccinationCardSecondFragment_MembersInjector.create(
                provideSecondPresenterProvider, provideSecondListAdapterProvider, monthAdapterProvider,
                doseNumAdapterProvider, partAdapterProvider);
    }

    @Override
    public void inject(VaccinationCardSecondFragment fragment) {
        // Reuses the cached instances, so two fragments injected by one component share a
        // presenter and adapters.
        vaccinationCardSecondFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private SecondFragmentModule secondFragmentModule;
        private AppComponent appComponent;

        private Builder() {}

        /**
         * Module is checked before app component, so if neither is set the message names
         * SecondFragmentModule.
         */
        public SecondFragmentComponent build() {
            if (secondFragmentModule == null) {
                throw new IllegalStateException(SecondFragmentModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSecondFragmentComponent(this);
        }

        public Builder secondFragmentModule(SecondFragmentModule secondFragmentModule) {
            // A null argument throws NullPointerException here; calling the setter again replaces
            // the stored module.
            this.secondFragmentModule = Preconditions.checkNotNull(secondFragmentModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
