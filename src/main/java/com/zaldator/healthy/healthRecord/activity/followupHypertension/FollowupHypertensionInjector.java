/*
 * Declares the two injection entry points for the hypertension follow-up screens, implemented by
 * FollowupHypertensionComponent.
 */
package com.zaldator.healthy.healthRecord.activity.followupHypertension;

/**
 * 高血压随访注入器
 */
public interface FollowupHypertensionInjector {
  /**
   * 高血压随访注入
   */
  void injectActivity(FollowupHypertensionActivity instance);

  void injectDataActivity(FollowupHypertensionDataActivity instance);
}
