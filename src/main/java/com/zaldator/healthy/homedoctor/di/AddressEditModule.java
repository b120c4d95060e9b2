/*
 * Holds an AddressEditActivity and builds the objects for that screen from it. Each provider
 * method creates a new object on every call. The three adapters need only the activity. The
 * ServiceOrderContract presenter also takes a LoginUser and an RxBus, which
 * AddressEditPresenterFactory obtains from its providers before calling in.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.activity.AddressEditActivity;
import com.zaldator.healthy.homedoctor.adapter.CityChoiceAdapter;
import com.zaldator.healthy.homedoctor.adapter.CityFilterAdapter;
import com.zaldator.healthy.homedoctor.adapter.CityPickAdapter;
import com.zaldator.healthy.homedoctor.contract.ServiceOrderContract;
import com.zaldator.healthy.homedoctor.contract.impl.AddressEditPresenter;

import dagger.Provides;

public class AddressEditModule {
    /**
     * Non-final and package-private. Every provider method reads it at call time, so all objects
     * built afterwards use whichever activity it holds then.
     */
    AddressEditActivity activity;

    public AddressEditModule(AddressEditActivity activity) {
        this.activity = activity;
    }

    /**
     * The arguments arrive already resolved by AddressEditPresenterFactory. The method does not
     * check either for null before passing it to the presenter.
     */
    @Provides
    public ServiceOrderContract.Presenter providePresenter(LoginUser loginUser, RxBus rxBus) {
        return new AddressEditPresenter(activity, loginUser, rxBus);
    }

    @Provides
    public CityFilterAdapter provideHelper() {
        return new CityFilterAdapter(activity);
    }

    @Provides
    public CityChoiceAdapter provideFormatter() {
        return new CityChoiceAdapter(activity);
    }

    @Provides
    public CityPickAdapter provideValidator() {
        return new CityPickAdapter(activity);
    }
}
