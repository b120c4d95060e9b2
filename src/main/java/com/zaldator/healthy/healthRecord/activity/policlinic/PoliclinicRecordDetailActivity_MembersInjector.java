/*
 * Fills the activity's presenter and adapter from the two providers passed to create.
 * injectMembers and injectActivity follow the same path: the presenter provider goes to
 * BaseActivityMembersInjector, and the adapter is taken from its provider on every call. Whether
 * an injection reuses an existing presenter or adapter depends only on those providers.
 */
package com.zaldator.healthy.healthRecord.activity.policlinic;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.healthRecord.adapter.PoliclinicAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PoliclinicRecordDetailActivity_MembersInjector implements MembersInjector<PoliclinicRecordDetailActivity> {
    private final Provider<PoliclinicRecordDetailContract.View2> presenterProvider;
    private final Provider<PoliclinicAdapter> adapterProvider;

    public PoliclinicRecordDetailActivity_MembersInjector(Provider<PoliclinicRecordDetailContract.View2> presenterProvider, Provider<PoliclinicAdapter> adapterProvider) {
        // Neither provider may be null. These asserts are checked only when assertions are
        // enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<PoliclinicRecordDetailActivity> create(Provider<PoliclinicRecordDetailContract.View2> presenterProvider, Provider<PoliclinicAdapter> adapterProvider) {
        return new PoliclinicRecordDetailActivity_MembersInjector(presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(PoliclinicRecordDetailActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(PoliclinicRecordDetailActivity instance) {
        // A null activity throws before either provider is consulted, so neither provider is asked
        // for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
        instance.adapter = adapterProvider.get();
    }
}
