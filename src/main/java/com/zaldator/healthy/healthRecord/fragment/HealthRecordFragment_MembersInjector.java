/*
 * Fills a HealthRecordFragment's presenter and HealthRecordAdapter from two providers. create or
 * the constructor stores the providers. Each injectMembers call hands the presenter provider to
 * BaseFragmentMembersInjector and calls adapterProvider.get() once, so the provider's own scoping
 * decides whether two fragments share an adapter.
 */
package com.zaldator.healthy.healthRecord.fragment;

import com.zaldator.base.ui.fragment.BaseFragmentMembersInjector;
import com.zaldator.healthy.healthRecord.adapter.HealthRecordAdapter;
import com.zaldator.healthy.healthRecord.detail.HealthRecordListContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HealthRecordFragment_MembersInjector implements MembersInjector<HealthRecordFragment> {
    private final Provider<HealthRecordListContract.Presenter> presenterProvider;

    private final Provider<HealthRecordAdapter> adapterProvider;

    public HealthRecordFragment_MembersInjector(
            Provider<HealthRecordListContract.Presenter> presenterProvider,
            Provider<HealthRecordAdapter> adapterProvider) {
        // These null checks run only when the JVM has assertions enabled; otherwise a null
        // provider is stored and fails later, at injection time.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<HealthRecordFragment> create(
            Provider<HealthRecordListContract.Presenter> presenterProvider,
            Provider<HealthRecordAdapter> adapterProvider) {
        return new HealthRecordFragment_MembersInjector(presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(HealthRecordFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
        instance.adapter = adapterProvider.get();
    }

}
