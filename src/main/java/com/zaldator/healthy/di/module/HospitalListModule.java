package com.zaldator.healthy.di.module;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.activity.hospital.lists.HospitalListActivity;
import com.zaldator.healthy.activity.hospital.lists.HospitalListPresenter;
import com.zaldator.healthy.activity.hospital.lists.HospitalListView;
import com.zaldator.healthy.adapter.city.CityAdapter;
import com.zaldator.healthy.adapter.hospitallist.HospitalAdapter;
import com.zaldator.healthy.been.user.LoginUser;

import dagger.Module;
import dagger.Provides;

@Module
public class HospitalListModule {

    private final HospitalListActivity activity;

    public HospitalListModule(HospitalListActivity activity) {
        this.activity = activity;
    }

    /**
     * Bound as HospitalListPresenter, the type HospitalListActivity injects; one with the activity
     * and RxBus is built per call.
     */
    @Provides
    public HospitalListPresenter provideHospitalListPresenter(RxBus rxBus){
        return new HospitalListPresenter(activity,rxBus);
    }

    /**
     * Raw BaseQuickAdapter binding, the same key as HomeModule's; installing both modules in one
     * component would bind BaseQuickAdapter twice.
     */
    @Provides
    public BaseQuickAdapter provideHospitalAdapter(LoginUser user){
        return new HospitalAdapter(activity,user);
    }

    /**
     * Provides CityAdapter under a method name that does not match; lookup is by type.
     */
    @Provides
    public CityAdapter provideHospitalHelper(){
        return new CityAdapter(activity);
    }
}
