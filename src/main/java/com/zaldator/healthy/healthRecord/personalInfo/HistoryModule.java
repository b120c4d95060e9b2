/*
 * Holds the history activity and supplies it directly, along with a HistoryAdapter built around
 * it; each provideAdapter call returns a new adapter instance.
 */
package com.zaldator.healthy.healthRecord.personalInfo;

import com.zaldator.healthy.healthRecord.personalInfo.activity.HistoryActivity;

import dagger.Provides;

public class HistoryModule {
  private final HistoryActivity activity;

  public HistoryModule(HistoryActivity activity) {
    this.activity = activity;
  }

  @Provides
  public HistoryActivity provideActivity() {
    return this.activity;
  }

  @Provides
  public HistoryAdapter provideAdapter() {
    return new HistoryAdapter(this.activity);
  }
}
