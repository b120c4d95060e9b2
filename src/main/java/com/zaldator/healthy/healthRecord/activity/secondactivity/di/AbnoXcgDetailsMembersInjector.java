/*
 * Declares the single injectActivity entry point that AbnoXcgDetailsComponent implements and that
 * its Builder.build() returns.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupAntenatalCareFirstAuxiliaryExaminationAbnoXCGDetailsActivity;

public interface AbnoXcgDetailsMembersInjector {
  public void injectActivity(FollowupAntenatalCareFirstAuxiliaryExaminationAbnoXCGDetailsActivity mainActivity);
}
