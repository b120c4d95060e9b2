/*
 * Declares two overloaded injection entry points, one each for HospitalSectionFragment and
 * HospitalInfoFragment; the argument type selects the overload.
 */
package com.zaldator.healthy.di.component;

import com.zaldator.healthy.fragment.hospital.HospitalInfoFragment;
import com.zaldator.healthy.fragment.hospital.HospitalSectionFragment;

/**
 * 产生注入器
 */

public interface HospitalComponent {
  void inject(HospitalSectionFragment hospitalSectionFragment);
  void inject(HospitalInfoFragment hospitalInfoFragment);
}
