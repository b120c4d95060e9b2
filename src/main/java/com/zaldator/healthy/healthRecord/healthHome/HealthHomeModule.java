/*
 * Supplies the presenter and ViewPagerAdapter for the health home screen, both built around the
 * activity given to the constructor.
 */
package com.zaldator.healthy.healthRecord.healthHome;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.been.DaoSession;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.healthRecord.healthHome.activity.HealthHomeActivity;
import com.zaldator.healthy.healthRecord.healthHome.adapter.ViewPagerAdapter;

import dagger.Provides;

public class HealthHomeModule {
    private final HealthHomeActivity activity;

    public HealthHomeModule(HealthHomeActivity activity) {
        this.activity = activity;
    }

    @Provides
    public HealthHomePresenter provideHealthHomePresenter(DaoSession daoSession, RxBus appInfo, LoginUser loginUser) {
        // The activity serves as the presenter's HealthHomeView, and only the GrapTypeInfoDao is
        // taken from the DaoSession.
        return new HealthHomePresenter(activity,daoSession.getGrapTypeInfoDao(), appInfo, loginUser);
    }

    @Provides
    public ViewPagerAdapter provideViewPagerAdapter(){
        // Gets the same activity instance as the presenter.
        return new ViewPagerAdapter(activity);
    }


}
