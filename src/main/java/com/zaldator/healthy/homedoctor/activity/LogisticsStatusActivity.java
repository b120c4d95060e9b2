package com.zaldator.healthy.homedoctor.activity;

import com.zaldator.base.ui.activity.BaseLoadMoreActivity;
import com.zaldator.healthy.homedoctor.contract.HealthServiceContract;
import com.zaldator.healthy.homedoctor.di.ListModule;
import com.zaldator.healthy.homedoctor.injection.LogisticsStatusComponent;

/**
 * 物流进度: the logistics steps of a feature-service order as a paged list (LogisticsStatusAdapter
 * rows).
 */
public class LogisticsStatusActivity extends BaseLoadMoreActivity<HealthServiceContract.Presenter, String> {

    /**
     * Fills presenter and adapter before initListeners hands the adapter to the list.
     */
    @Override
    protected void initViews() {
        LogisticsStatusComponent.builder()
                .appComponent(getAppComponent())
                .module(new ListModule(this))
                .build()
                .inject(this);
        initToolbar(true, "物流进度");
    }
}
