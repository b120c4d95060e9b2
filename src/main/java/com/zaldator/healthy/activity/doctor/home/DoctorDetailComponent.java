/*
 * Declares the single injection point for DoctorDetailActivity's fields.
 */
package com.zaldator.healthy.activity.doctor.home;

/**
 * 医生详情
 */
public interface DoctorDetailComponent {
    void inject(DoctorDetailActivity activity);
}
