/*
 * Declares the one injection entry point for an AppointmentPayActivity.
 */
package com.zaldator.healthy.activity.pay;

public interface PayActivityComponent {

    void inject(AppointmentPayActivity detailActivity);
}
