/*
 * Contract for injecting a HistoryActivity's fields from the history object graph.
 */
package com.zaldator.healthy.healthRecord.personalInfo;

import com.zaldator.healthy.healthRecord.personalInfo.activity.HistoryActivity;

public interface HistoryComponent {

  void injectMembers(HistoryActivity activity);

}
