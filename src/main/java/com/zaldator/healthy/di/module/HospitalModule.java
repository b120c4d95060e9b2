/*
 * Supplies the hospital screen's presenter and two department adapters. The view and hospitalId
 * given to the constructor go into every HospitalPresenterImpl it creates, together with the
 * LoginUser passed in. Each provide method builds a new object per call, so any sharing depends on
 * the caller caching it.
 */
package com.zaldator.healthy.di.module;

import android.content.Context;

import com.zaldator.healthy.adapter.department.DepartmentAdapter;
import com.zaldator.healthy.adapter.department.SelectableDepartmentAdapter;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.fragment.hospital.HospitalPresenter;
import com.zaldator.healthy.fragment.hospital.HospitalPresenterImpl;
import com.zaldator.healthy.fragment.hospital.HospitalView;

import dagger.Provides;

public class HospitalModule {
  private final HospitalView view;
  private String hospitalId;

  public HospitalModule(HospitalView view, String hospitalId) {
    this.view = view;
    this.hospitalId = hospitalId;
  }

  @Provides
  public HospitalPresenter provideHospitalPresenter(LoginUser loginUser) {
    return new HospitalPresenterImpl(view, hospitalId, loginUser);
  }

  @Provides
  public SelectableDepartmentAdapter provideSelectableDepartmentAdapter(Context context) {
    return new SelectableDepartmentAdapter(context);
  }

  @Provides
  public DepartmentAdapter provideDepartmentAdapter(Context context) {
    return new DepartmentAdapter(context);
  }

}
