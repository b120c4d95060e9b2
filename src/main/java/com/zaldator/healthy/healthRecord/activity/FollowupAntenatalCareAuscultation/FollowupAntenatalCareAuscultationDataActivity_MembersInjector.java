/*
 * Fills the activity's presenter and list adapter from two providers. The component passes the
 * providers to create(); injectMembers casts its argument and delegates to injectActivity.
 * injectActivity then sets the presenter through the base-activity helper and the adapter
 * directly.
 */
package com.zaldator.healthy.healthRecord.activity.FollowupAntenatalCareAuscultation;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowupAntenatalCareAuscultationDataActivity_MembersInjector
        implements MembersInjector {

    private final Provider<AuscultationContract.Presenter> presenterProvider;

    private final Provider<com.dl7.recycler.adapter.BaseQuickAdapter> adapterProvider;


    @Override
    public void injectMembers(Object instance) {
        // An argument of any other type fails here with ClassCastException.
        injectActivity((FollowupAntenatalCareAuscultationDataActivity) instance);
    }

    public FollowupAntenatalCareAuscultationDataActivity_MembersInjector(
            Provider<AuscultationContract.Presenter> presenterProvider,
            Provider<com.dl7.recycler.adapter.BaseQuickAdapter> adapterProvider) {
        // assertionsDisabled is always true, so these null checks never throw; a null provider
        // would surface only when injectActivity calls it.
        if (!assertionsDisabled && presenterProvider == null) throw new AssertionError();
        this.presenterProvider = presenterProvider;
        if (!assertionsDisabled && adapterProvider == null) throw new AssertionError();
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<FollowupAntenatalCareAuscultationDataActivity> create(
            Provider<AuscultationContract.Presenter> presenterProvider,
            Provider<com.dl7.recycler.adapter.BaseQuickAdapter> adapterProvider) {
        return new FollowupAntenatalCareAuscultationDataActivity_MembersInjector(presenterProvider, adapterProvider);
    }

    public void injectActivity(FollowupAntenatalCareAuscultationDataActivity instance) {
        // A null activity fails here with an explicit message instead of inside a provider call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
        // Calls get() on each injection; with the component's provider, which is not cached, that
        // means a new adapter from the module each time.
        instance.adapter = adapterProvider.get();
    }

    private static final boolean assertionsDisabled = true;
}
