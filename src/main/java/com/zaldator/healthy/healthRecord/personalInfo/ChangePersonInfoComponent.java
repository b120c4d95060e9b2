/*
 * Contract for filling a ChangePersonInfoActivity's injected fields from the switch-family-member
 * object graph.
 */
package com.zaldator.healthy.healthRecord.personalInfo;

import com.zaldator.healthy.healthRecord.personalInfo.activity.ChangePersonInfoActivity;

/**
 * 切换家人
 */

public interface ChangePersonInfoComponent {

  void injectMembers(ChangePersonInfoActivity activity);

}
