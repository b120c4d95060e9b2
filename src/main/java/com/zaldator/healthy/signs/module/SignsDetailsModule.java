/*
 * Holds a statistics view and a type string, and builds a new StatisticsPresenter from both and
 * the supplied LoginUser each time a presenter is requested.
 */
package com.zaldator.healthy.signs.module;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.signs.contract.StatisticsContract;
import com.zaldator.healthy.signs.contract.impl.StatisticsPresenter;

import dagger.Provides;

public class SignsDetailsModule {

    public final StatisticsContract.View2 contract;
    /**
     * Passed unchanged to every presenter built here; it is not checked, so null is passed through
     * as is.
     */
    public final String type;

    public SignsDetailsModule(StatisticsContract.View2 contract, String type) {
        this.contract = contract;
        this.type = type;
    }

    @Provides
    public StatisticsContract.Presenter providePresenter (LoginUser user) {
        return new StatisticsPresenter(contract, user, type);
    }
}
