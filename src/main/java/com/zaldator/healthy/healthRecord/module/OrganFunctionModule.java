/*
 * Holds an ExpenseDetailContract.View2 and a DetailsRepInfo passed to the constructor. Each
 * providePresenter call combines them into a new InpatFeePresenter, and nothing here checks either
 * value for null.
 */
package com.zaldator.healthy.healthRecord.module;

import com.zaldator.healthy.healthRecord.detail.ExpenseDetailContract;
import com.zaldator.healthy.healthRecord.detail.InpatFeePresenter;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

import dagger.Provides;

public class OrganFunctionModule {

    final ExpenseDetailContract.View2 repository;

    DetailsRepInfo detailsRepInfo;

    public OrganFunctionModule(ExpenseDetailContract.View2 view, DetailsRepInfo detailsRepInfo) {
        this.repository = view;
        this.detailsRepInfo = detailsRepInfo;
    }


    @Provides
    public ExpenseDetailContract.Presenter providePresenter() {
        return new InpatFeePresenter(repository, detailsRepInfo);
    }


}
