/*
 * Single-method contract that receives a DoctorHomeActivity to inject into.
 */
package com.zaldator.healthy.activity.doctor.home;

/**
 * Activity注入器
 */
public interface ActivityInjector {

    void inject(DoctorHomeActivity activity);
}
