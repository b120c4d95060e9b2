/*
 * Dagger module for the home fragment: it keeps the HomeFragment and builds both the home
 * presenter, fed with the injected RxBus and LoginUser, and the hot-consult adapter, each new per
 * call.
 */
package com.zaldator.healthy.di.module;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.adapter.home.HotConsultAdapter;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.fragment.home.HomePresenter;
import com.zaldator.healthy.fragment.home.HomeFragment;
import com.zaldator.healthy.fragment.home.HomeView;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeModule {

    private final HomeFragment fragment;

    public HomeModule(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns a HomePresenter under the HomeView type, so injection sites ask for HomeView to get
     * the presenter.
     */
    @Provides
    public HomeView provideHomePresenter(RxBus rxBus, LoginUser user){
        return new HomePresenter(fragment,rxBus,user);
    }

    /**
     * Raw BaseQuickAdapter binding; fragment.getContext() is read at provide time, so the fragment must be
     * attached by then.
     */
    @Provides
    public BaseQuickAdapter provideHomeAdapter(){
        return new HotConsultAdapter(fragment.getContext());
    }

}
