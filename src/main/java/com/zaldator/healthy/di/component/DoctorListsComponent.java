/*
 * Declares one injection entry point, which fills the members of DoctorListsActivity.
 */
package com.zaldator.healthy.di.component;

import com.zaldator.healthy.activity.doctor.lists.DoctorListsActivity;

/**
 * 产生注入器
*/

public interface DoctorListsComponent {

  void inject(DoctorListsActivity doctorListsActivity);
}
