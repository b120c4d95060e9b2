/*
 * Injects the hypertension follow-up activity's presenter: the provider given at construction is
 * kept and passed to the base-activity helper on each injectMembers call.
 */
package com.zaldator.healthy.healthRecord.activity.followupHypertension;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 创建注入绑定
 */
public final class FollowupHypertensionActivityMembersInjector implements MembersInjector<FollowupHypertensionActivity> {
    private final Provider<FollowupHypertensionContract.Presenter> presenterProvider;

    public FollowupHypertensionActivityMembersInjector(Provider<FollowupHypertensionContract.Presenter> presenterProvider) {
        // assert runs only when assertions are enabled, so it is not a guaranteed null check on
        // the provider.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FollowupHypertensionActivity> create(Provider<FollowupHypertensionContract.Presenter> presenterProvider) {
        return new FollowupHypertensionActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(FollowupHypertensionActivity instance) {
        // A null activity fails here with NullPointerException before the helper is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    }
}
