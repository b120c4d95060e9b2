/*
 * Supplies the feature service screen's presenter and its grid and list adapters, each built
 * around the activity given to the constructor.
 */
package com.zaldator.healthy.featureservice.di.module;

import com.zaldator.healthy.featureservice.contract.FeatureListContract.FeatureListPresenter;
import com.zaldator.healthy.featureservice.contract.presenter.FeatureListPresenterImpl;
import com.zaldator.healthy.featureservice.ui.activity.FeatureServiceActivity;
import com.zaldator.healthy.featureservice.ui.adapter.GridServiceAdapter;
import com.zaldator.healthy.featureservice.ui.adapter.ListServiceAdapter;

import dagger.Provides;

/**特色服务页面的依赖提供*/
public class FeatureServiceModule {

    /**
     * Shared by all three provide methods. Each call creates a new object from it, and any reuse
     * comes from the caching providers in FeatureServiceComponent.
     */
    FeatureServiceActivity activity;

    public FeatureServiceModule(FeatureServiceActivity activity) {
        this.activity = activity;
    }

    /**
     * 创建Presenter
     */
    @Provides
    public FeatureListPresenter provideFeatureModel() {
        return new FeatureListPresenterImpl(activity);
    }

    @Provides
    public GridServiceAdapter provideGridAdapter() {
        return new GridServiceAdapter(activity);
    }

    @Provides
    public ListServiceAdapter provideListAdapter() {
        return new ListServiceAdapter(activity);
    }

}
