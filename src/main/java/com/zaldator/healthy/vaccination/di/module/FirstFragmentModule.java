/*
 * Creates the first fragment's presenter and three adapters from one CardContract.Dependency. The
 * presenter takes the dependency itself, and each adapter takes the activity returned by
 * dependency.getActivity(). Each method builds a new object per call, so any reuse comes from the
 * caching providers that wrap them.
 */
package com.zaldator.healthy.vaccination.di.module;

import com.zaldator.healthy.vaccination.contract.CardContract;
import com.zaldator.healthy.vaccination.contract.presenter.FirstPresenterImpl;
import com.zaldator.healthy.vaccination.ui.adapter.VacAppointmentAdapter;
import com.zaldator.healthy.vaccination.ui.adapter.VacPartAdapter;
import com.zaldator.healthy.vaccination.ui.adapter.VaccinationCardAdapter;

import dagger.Provides;

public class FirstFragmentModule {
    /**
     * The constructor stores this without a check; if it is null, each adapter method throws
     * NullPointerException at getActivity.
     */
    CardContract.Dependency dependency;

    public FirstFragmentModule(CardContract.Dependency dependency){
        this.dependency = dependency;
    }

    @Provides
    public CardContract.Presenter providePresenter(){
        return  new FirstPresenterImpl(dependency);
    }

    @Provides
    public VaccinationCardAdapter provideListAdapter(){
        return  new VaccinationCardAdapter(dependency.getActivity());
    }

    @Provides
    public VacAppointmentAdapter provideDialog(){
        return  new VacAppointmentAdapter(dependency.getActivity());
    }

    @Provides
    public VacPartAdapter provideHelper(){
        return  new VacPartAdapter(dependency.getActivity());
    }
}
