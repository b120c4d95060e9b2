/*
 * Supplies an ExpenseDetailsPresenter and an ExpenseDetailsAdapter for InHospitalExpenseFragment.
 * The presenter receives the fragment, the DetailsRepInfo and the tag captured by the constructor.
 * The adapter receives the fragment's host activity. InHospitalExpensePresenterFactory and
 * InHospitalExpenseAdapterFactory invoke these methods, and each call builds a new object.
 */
package com.zaldator.healthy.healthRecord.module;

import com.zaldator.healthy.healthRecord.adapter.ExpenseDetailsAdapter;
import com.zaldator.healthy.healthRecord.detail.DataNoteContract;
import com.zaldator.healthy.healthRecord.detail.ExpenseDetailsPresenter;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.fragment.InHospitalExpenseFragment;

import dagger.Provides;

public class InHospitalExpenseModule {

    final InHospitalExpenseFragment fragment;

    DetailsRepInfo detailsRepInfo;

    String tag;

    public InHospitalExpenseModule(InHospitalExpenseFragment view, DetailsRepInfo detailsRepInfo, String tag) {
        this.fragment = view;
        this.detailsRepInfo = detailsRepInfo;
        this.tag = tag;
    }


    @Provides
    public DataNoteContract.Presenter providePresenter() {
        return new ExpenseDetailsPresenter(fragment, detailsRepInfo, tag);
    }

    @Provides
    public ExpenseDetailsAdapter provideAdapter() {
        // getActivity() is read when this runs, so it returns null if the fragment is not attached
        // at that moment.
        return new ExpenseDetailsAdapter(fragment.getActivity());
    }


}
