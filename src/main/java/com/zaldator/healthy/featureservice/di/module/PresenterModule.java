/*
 * Supplies the order presenter for the sign and pay screens, pairing the view given to the
 * constructor with the login user that PresenterFactory passes in.
 */
package com.zaldator.healthy.featureservice.di.module;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.featureservice.contract.ServiceOrderContract;
import com.zaldator.healthy.featureservice.contract.presenter.OrderPresenterImpl;

import dagger.Provides;

/**签约和支付页面的依赖提供*/
public class PresenterModule {

    public PresenterModule(ServiceOrderContract.OrderView repository) {
        this.repository = repository;
    }

    /**
     * Set once in the constructor and handed to every presenter this module creates.
     */
    ServiceOrderContract.OrderView repository;

    /**
     * 创建Presenter
     */
    @Provides
    public ServiceOrderContract.OrderPresenter providePresenter(LoginUser user) {
        return new OrderPresenterImpl(repository, user);
    }
}
