/*
 * Dagger module for the service screen: it keeps the MyServiceActivity passed in and builds a new
 * MyServicePresenter, with the injected LoginUser, and a new MyServiceAdapter from it on each
 * call.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.activity.MyServiceActivity;
import com.zaldator.healthy.homedoctor.adapter.MyServiceAdapter;
import com.zaldator.healthy.homedoctor.contract.HealthRecordContract;
import com.zaldator.healthy.homedoctor.contract.impl.MyServicePresenter;

import dagger.Provides;

public class MyServiceModule {

    MyServiceActivity activity;

    public MyServiceModule(MyServiceActivity activity) {
        this.activity = activity;
    }

    @Provides
    public HealthRecordContract.Presenter provideMyServicePresenter(LoginUser loginUser ) {
        return new MyServicePresenter(activity,loginUser);
    }

    @Provides
    public MyServiceAdapter provideMyServiceAdapter(){
        return new MyServiceAdapter(activity);
    }
}
