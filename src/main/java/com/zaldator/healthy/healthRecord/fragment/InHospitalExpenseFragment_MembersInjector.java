/*
 * Fills an InHospitalExpenseFragment's DataNoteContract presenter and ExpenseDetailsAdapter. The
 * component passes the two providers in through create. Each injectMembers call hands the
 * presenter provider to BaseFragmentMembersInjector and takes one adapter from
 * adapterProvider.get(), so the provider's scoping decides whether injections share an adapter.
 */
package com.zaldator.healthy.healthRecord.fragment;

import com.zaldator.base.ui.fragment.BaseFragmentMembersInjector;
import com.zaldator.healthy.healthRecord.adapter.ExpenseDetailsAdapter;
import com.zaldator.healthy.healthRecord.detail.DataNoteContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InHospitalExpenseFragment_MembersInjector implements MembersInjector<InHospitalExpenseFragment> {
    private final Provider<DataNoteContract.Presenter> presenterProvider;

    private final Provider<ExpenseDetailsAdapter> adapterProvider;

    public InHospitalExpenseFragment_MembersInjector(
            Provider<DataNoteContract.Presenter> presenterProvider,
            Provider<ExpenseDetailsAdapter> adapterProvider) {
        // Checked only when JVM assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<InHospitalExpenseFragment> create(
            Provider<DataNoteContract.Presenter> presenterProvider,
            Provider<ExpenseDetailsAdapter> adapterProvider) {
        return new InHospitalExpenseFragment_MembersInjector(presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(InHospitalExpenseFragment instance) {
        // A null fragment is rejected with NullPointerException before either provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
        instance.adapter = adapterProvider.get();
    }

}
