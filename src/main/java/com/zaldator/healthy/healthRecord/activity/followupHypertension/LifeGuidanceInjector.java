package com.zaldator.healthy.healthRecord.activity.followupHypertension;

/**
 * 生活指导注入器
 */
public interface LifeGuidanceInjector {
  /**
   * 生活指导注入
   */
  void injectActivity(FollowupHypertensionLifeGuidanceActivity instance);
}
