/*
 * Creates the second fragment's presenter and four adapters from one
 * SecondCardContract.SecondDependency. The presenter takes the dependency itself, and every
 * adapter takes dependency.getActivity(). Each method builds a new object per call, so sharing
 * depends on the caching providers around them.
 */
package com.zaldator.healthy.vaccination.di.module;

import com.zaldator.healthy.vaccination.contract.SecondCardContract;
import com.zaldator.healthy.vaccination.contract.presenter.SecondPresenterImpl;
import com.zaldator.healthy.vaccination.ui.adapter.VacDoseNumAdapter;
import com.zaldator.healthy.vaccination.ui.adapter.VacMonthAdapter;
import com.zaldator.healthy.vaccination.ui.adapter.VacPartAdapter;
import com.zaldator.healthy.vaccination.ui.adapter.VaccinationCardTextAdapter;

import dagger.Provides;

public class SecondFragmentModule {
    /**
     * The constructor stores this without a check; if it is null, the four adapter methods throw
     * NullPointerException at getActivity.
     */
    SecondCardContract.SecondDependency dependency;

    public SecondFragmentModule(SecondCardContract.SecondDependency dependency) {
        this.dependency = dependency;
    }

    @Provides
    public SecondCardContract.SecondPresenter provideSecondPresenter() {
        return new SecondPresenterImpl(dependency);
    }

    @Provides
    public VaccinationCardTextAdapter provideSecondListAdapter() {
        return new VaccinationCardTextAdapter(dependency.getActivity());
    }

    @Provides
    public VacMonthAdapter providePicker() {
        return new VacMonthAdapter(dependency.getActivity());
    }

    @Provides
    public VacDoseNumAdapter provideLoader() {
        return new VacDoseNumAdapter(dependency.getActivity());
    }

    /**
     * This builds the same VacPartAdapter type as FirstFragmentModule.provideHelper, in the same
     * way, but each module instance makes its own adapters.
     */
    @Provides
    public VacPartAdapter provideSecondHelper() {
        return new VacPartAdapter(dependency.getActivity());
    }


}
