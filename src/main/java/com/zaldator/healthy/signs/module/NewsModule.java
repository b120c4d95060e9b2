/*
 * Holds the HotConsult view and builds two new objects from it on each request: an adapter bound
 * to the view's getActivity2 result, and a presenter bound to the view and a given user.
 */
package com.zaldator.healthy.signs.module;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.signs.contract.HotConsultContract;
import com.zaldator.healthy.signs.contract.impl.HotConsultPresenter;
import com.zaldator.healthy.signs.ui.adapter.HotConsultAdapter;

import dagger.Provides;

public class NewsModule {

    public final HotConsultContract.View2 contract;

    /**
     * Stored without a null check; provideAdapter is the first place a null view would fail.
     */
    public NewsModule(HotConsultContract.View2 contract) {
        this.contract = contract;
    }
    /**
     * Each call creates a new adapter and dereferences the view, so a null view throws
     * NullPointerException here.
     */
    @Provides
    public HotConsultAdapter provideAdapter(){
        return new HotConsultAdapter(contract.getActivity2());
    }
    @Provides
    public HotConsultContract.Presenter providePresenter (LoginUser user) {
        return new HotConsultPresenter(contract, user);
    }
}
