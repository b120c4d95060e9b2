/*
 * Holds the list view and builds two objects from it on request: a SignsListPresenter for a given
 * user, and a SignsInfoAdapter bound to the view's getActivity2 result.
 */
package com.zaldator.healthy.signs.module;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.signs.contract.SignsListContract;
import com.zaldator.healthy.signs.contract.impl.SignsListPresenter;
import com.zaldator.healthy.signs.ui.adapter.SignsInfoAdapter;

import dagger.Provides;

public class HealthManagerModule {

    public final SignsListContract.View2 contract;

    /**
     * The view is not checked here; a null only fails once provideAdapter calls getActivity2.
     */
    public HealthManagerModule(SignsListContract.View2 contract) {
        this.contract = contract;
    }

    @Provides
    public SignsListContract.Presenter providePresenter (LoginUser user) {
        return new SignsListPresenter(contract, user);
    }
    /**
     * Makes a new adapter on every call. A null view throws NullPointerException at this point.
     */
    @Provides
    public SignsInfoAdapter provideAdapter(){
        return new SignsInfoAdapter(contract.getActivity2());
    }
}
