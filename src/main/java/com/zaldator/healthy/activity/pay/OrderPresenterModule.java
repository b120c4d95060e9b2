/*
 * Holds the OrderView given by the screen and supplies an OrderPresenter that combines it with the
 * LoginUser and RxBus resolved by Dagger.
 */
package com.zaldator.healthy.activity.pay;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.been.user.LoginUser;

import dagger.Provides;

public class OrderPresenterModule {
    private OrderView view;

    public OrderPresenterModule(OrderView view) {
        this.view = view;
    }

    /**
     * Each call builds a new presenter around the same stored view.
     */
    @Provides
    public OrderPresenter provideOrderPresenter(LoginUser user, RxBus api) {

        return new OrderPresenter(view,user,api);
    }

}
