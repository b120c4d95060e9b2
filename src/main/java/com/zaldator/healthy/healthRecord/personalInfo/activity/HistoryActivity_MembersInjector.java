/*
 * Holds a presenter provider and an adapter provider and uses them to fill a HistoryActivity on
 * each inject call. injectMembers and the static create factory both lead to the same inject
 * logic.
 */
package com.zaldator.healthy.healthRecord.personalInfo.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.healthRecord.personalInfo.HistoryAdapter;
import com.zaldator.healthy.healthRecord.personalInfo.HistoryPresenter;

/**
 * Sets HistoryActivity's presenter through BaseActivityMembersInjector and its adapter from the
 * HistoryAdapter provider.
 */
public final class HistoryActivity_MembersInjector implements dagger.MembersInjector<HistoryActivity> {
    private final javax.inject.Provider<HistoryPresenter> presenter;
    private final javax.inject.Provider<HistoryAdapter> adapter;
    /**
     * Always true, so the constructor's null checks are skipped and a null provider is stored as
     * it is, failing only once inject uses it.
     */
    private static final boolean $assertionsOff;

    static {
        $assertionsOff = true;
    }

    @Override
    public void injectMembers(HistoryActivity instance) {
        inject(instance);
    }

    public HistoryActivity_MembersInjector(javax.inject.Provider<HistoryPresenter> presenter, javax.inject.Provider<HistoryAdapter> adapter) {
        if (!$assertionsOff) {
            if (presenter == null)
                throw new AssertionError();
            this.presenter = presenter;
            if (adapter == null)
                throw new AssertionError();
            this.adapter = adapter;
        } else {
            this.presenter = presenter;
            this.adapter = adapter;
        }
    }

    public static dagger.MembersInjector<HistoryActivity> create(javax.inject.Provider<HistoryPresenter> presenter, javax.inject.Provider<HistoryAdapter> adapter) {
        return new HistoryActivity_MembersInjector(presenter, adapter);
    }

    /**
     * Rejects a null activity with NullPointerException. The presenter provider itself is handed
     * to BaseActivityMembersInjector, while the adapter is taken from its provider with one get()
     * per call.
     */
    public void inject(HistoryActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivityMembersInjector.injectPresenter(instance, this.presenter);
            instance.adapter = this.adapter.get();
        }
    }
}
