/*
 * View contract for a doctor screen: loading and empty states with a pull-to-refresh flag, coded
 * errors, and showing a doctor.
 */
package com.zaldator.healthy.activity.doctor.home;

import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.been.doctor.Doctor;

public interface DoctorHomeView extends BaseView {
  void showLoading(boolean pullToRefresh);

  void showError(int code, String msg);

  void showEmpty(boolean pullToRefresh);

  // 展示doctor
  void showDoctor(Doctor doctor);
}
