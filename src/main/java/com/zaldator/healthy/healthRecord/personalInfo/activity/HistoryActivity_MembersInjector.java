package com.zaldator.healthy.healthRecord.personalInfo.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.healthRecord.personalInfo.HistoryAdapter;
import com.zaldator.healthy.healthRecord.personalInfo.HistoryPresenter;

/**
 * Sets HistoryActivity's presenter through BaseActivityMembersInjector and its adapter from the
 * HistoryAdapter provider, even though that provider is named dataPresenter.
 */
public final class HistoryActivity_MembersInjector implements dagger.MembersInjector<HistoryActivity> {
    private final javax.inject.Provider<HistoryPresenter> presenter;
    private final javax.inject.Provider<HistoryAdapter> dataPresenter;
    private static final boolean $assertionsOff;

    static {
        // This is always true, so the constructor's null checks never run.
        $assertionsOff = true;
    }

    @Override
    public void injectMembers(HistoryActivity instance) {
        inject(instance);
    }

    public HistoryActivity_MembersInjector(javax.inject.Provider<HistoryPresenter> presenter, javax.inject.Provider<HistoryAdapter> dataPresenter) {
        if (!$assertionsOff) {
            if (presenter == null)
                throw new AssertionError();
            this.presenter = presenter;
            if (dataPresenter == null)
                throw new AssertionError();
            this.dataPresenter = dataPresenter;
        } else {
            this.presenter = presenter;
            this.dataPresenter = dataPresenter;
        }
    }

    public static dagger.MembersInjector<HistoryActivity> create(javax.inject.Provider<HistoryPresenter> presenter, javax.inject.Provider<HistoryAdapter> dataPresenter) {
        return new HistoryActivity_MembersInjector(presenter, dataPresenter);
    }

    public void inject(HistoryActivity instance) {
        if (instance == null) {
            // Only a null instance fails here; the providers themselves are never checked.
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivityMembersInjector.injectPresenter(instance, this.presenter);
            instance.adapter = this.dataPresenter.get();
        }
    }
}
