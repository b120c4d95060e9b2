/*
 * Supplies the list adapter and presenter for HealthRecordFragment. The constructor fixes the
 * fragment, a record type and a tag. provideAdapter builds a HealthRecordAdapter on the fragment's
 * host activity. providePresenter combines a LoginUser supplied by its caller with the three
 * stored values. HealthRecordAdapterFactory and HealthRecordPresenterFactory call these methods,
 * and the presenter factory fetches the user first.
 */
package com.zaldator.healthy.healthRecord.module;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.healthRecord.adapter.HealthRecordAdapter;
import com.zaldator.healthy.healthRecord.detail.HealthRecordListContract;
import com.zaldator.healthy.healthRecord.detail.HealthRecordListPresenter;
import com.zaldator.healthy.healthRecord.fragment.HealthRecordFragment;

import dagger.Provides;

public class HealthRecordModule {

    private final HealthRecordFragment fragment;

    private final int recordType;

    private final String tag;

    public HealthRecordModule(HealthRecordFragment activity, int recordType, String tag) {
        this.fragment = activity;
        this.recordType = recordType;
        this.tag = tag;
    }

    @Provides
    public HealthRecordAdapter provideAdapter() {
        // getActivity() is read at call time, so the adapter gets the activity the fragment is
        // attached to then, or null if it is not attached.
        return new HealthRecordAdapter(fragment.getActivity());
    }

    @Provides
    public HealthRecordListContract.Presenter providePresenter(LoginUser loginUser) {
        // loginUser comes from the caller, which HealthRecordPresenterFactory fills from
        // userProvider.get(), and it is not null-checked here.
        return new HealthRecordListPresenter(loginUser, fragment, recordType, tag);
    }

}
