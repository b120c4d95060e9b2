/*
 * Supplies the follow-up data activity with two things from providers given at construction: its
 * presenter, through the base-activity helper, and a list adapter written directly to its adapter
 * field.
 */
package com.zaldator.healthy.healthRecord.activity.followupHypertension;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowupHypertensionDataActivityMembersInjector implements MembersInjector<FollowupHypertensionDataActivity> {
    private final Provider<FollowupHypertensionContract.Presenter> presenterProvider;

    /**
     * This uses the raw BaseQuickAdapter type, so the provided adapter's item type is not checked.
     */
    private final Provider<com.dl7.recycler.adapter.BaseQuickAdapter> adapterProvider;

    public FollowupHypertensionDataActivityMembersInjector(Provider<FollowupHypertensionContract.Presenter> presenterProvider, Provider<com.dl7.recycler.adapter.BaseQuickAdapter> adapterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<FollowupHypertensionDataActivity> create(Provider<FollowupHypertensionContract.Presenter> presenterProvider, Provider<com.dl7.recycler.adapter.BaseQuickAdapter> adapterProvider) {
        return new FollowupHypertensionDataActivityMembersInjector(presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(FollowupHypertensionDataActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
        // get() runs on every injection; FollowupHypertensionComponent passes an uncached
        // provider, so each injected activity receives whatever its module factory returns for
        // that call.
        instance.adapter = adapterProvider.get();
    }
}
