/*
 * Dagger factory that builds a new HistoryPresenter on every get call, pulling the activity and
 * the login user from their providers at that moment.
 */
package com.zaldator.healthy.healthRecord.personalInfo;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.healthRecord.personalInfo.activity.HistoryActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryPresenter_Factory implements Factory<HistoryPresenter> {
    /**
     * Fixed to true in the static block, so the null checks in the constructor never throw and the
     * providers are stored as given.
     */
    private static final boolean assertionsOff;
    private final Provider<HistoryActivity> activityProvider;
    private final Provider<LoginUser> loginUserProvider;

    static {
        assertionsOff = true;
    }

    public HistoryPresenter_Factory(Provider<HistoryActivity> activityProvider, Provider<LoginUser> loginUserProvider) {
        if (!assertionsOff && activityProvider == null) {
            throw new AssertionError();
        } else {
            this.activityProvider = activityProvider;
            if (!assertionsOff && loginUserProvider == null) {
                throw new AssertionError();
            } else {
                this.loginUserProvider = loginUserProvider;
            }
        }
    }

    public HistoryPresenter createPresenter() {
        // Both providers are resolved on each call and no presenter instance is cached, so every
        // get returns a fresh presenter.
        return new HistoryPresenter(this.activityProvider.get(), this.loginUserProvider.get());
    }

    @SuppressWarnings("rawtypes")
    public static Factory<HistoryPresenter> create(Provider<HistoryActivity> activityProvider, Provider<LoginUser> loginUserProvider) {
        return new HistoryPresenter_Factory(activityProvider, loginUserProvider);
    }

    @Override
    public HistoryPresenter get() {
        return this.createPresenter();
    }
}
