/*
 * Supplies MentalIllnessContract presenters. The constructor keeps a View2 and a DetailsRepInfo,
 * and every providePresenter call builds a new MentalIllnessPresenter from them, so no presenter
 * is shared between calls.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.details.MentalIllnessContract;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.MentalIllnessPresenter;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

import dagger.Provides;

public class SignStatusPresenterModule {
  final MentalIllnessContract.View2 presenterBuilder;
  DetailsRepInfo detailsRepInfo;

  public SignStatusPresenterModule(MentalIllnessContract.View2 presenterBuilder,
                                   DetailsRepInfo detailsRepInfo) {
    this.presenterBuilder = presenterBuilder;
    this.detailsRepInfo=detailsRepInfo;
    }

  /**
   * No check runs on either field: constructor arguments go to the presenter constructor exactly
   * as received.
   */
  @Provides
  public MentalIllnessContract.Presenter providePresenter() {
    return new MentalIllnessPresenter(presenterBuilder,detailsRepInfo);
  }
}
