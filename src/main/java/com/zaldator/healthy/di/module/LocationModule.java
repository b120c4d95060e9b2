/*
 * Dagger module for the location screen: it keeps the LocationActivity and builds three things
 * from it, each new per call: a LocationPresenterImpl fed with the injected DaoSession and RxBus,
 * a city quick-index section adapter and a city search adapter.
 */
package com.zaldator.healthy.di.module;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.activity.location.CitySearchAdapter;
import com.zaldator.healthy.activity.location.LocationActivity;
import com.zaldator.healthy.activity.location.LocationPresenter;
import com.zaldator.healthy.activity.location.LocationPresenterImpl;
import com.zaldator.healthy.adapter.city.CityQuickIndexAdapter;
import com.zaldator.healthy.been.DaoSession;
import com.zaldator.healthy.widget.quickindex.SectionAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class LocationModule {

    private final LocationActivity activity;

    public LocationModule(LocationActivity activity) {
        this.activity = activity;
    }

    @Provides
    public LocationPresenter provideLocationPresenter(DaoSession daoSession, RxBus rxBus){
        return new LocationPresenterImpl(activity,daoSession,rxBus);
    }

    /**
     * Bound under SectionAdapter, so injection sites ask for that type to get the
     * CityQuickIndexAdapter.
     */
    @Provides
    public SectionAdapter provideQuickIndex(){

        //快速索引
        return new CityQuickIndexAdapter(activity);
    }

    @Provides
    public CitySearchAdapter provideLocationHelper(){
        return new CitySearchAdapter(activity);
    }

}
