/*
 * Declares the injection entry point that fills a HospitalListActivity's members.
 */
package com.zaldator.healthy.di.component;

import com.zaldator.healthy.activity.hospital.lists.HospitalListActivity;

/**
 * 产生注入器
*/

public interface HospitalListComponent {
  void inject(HospitalListActivity hospitalListActivity);
}
