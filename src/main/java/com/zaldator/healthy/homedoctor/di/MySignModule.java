/*
 * Dagger module for the sign record screen: the MySignActivity given at construction feeds a new
 * SignRecordPresenter, with the injected LoginUser, and a new MySignAdapter on each call.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.activity.MySignActivity;
import com.zaldator.healthy.homedoctor.adapter.MySignAdapter;
import com.zaldator.healthy.homedoctor.contract.MySignContract;
import com.zaldator.healthy.homedoctor.contract.impl.SignRecordPresenter;

import dagger.Provides;

public class MySignModule {

    MySignActivity activity;

    public MySignModule(MySignActivity activity) {
        this.activity = activity;
    }

    @Provides
    public MySignContract.Presenter provideMySignPresenter(LoginUser loginUser) {
        return new SignRecordPresenter(activity,loginUser);
    }

    @Provides
    public MySignAdapter provideMySignAdapter() {
        return new MySignAdapter(activity);
    }
}
