/*
 * Declares the single entry point that fills in an AppointmentOrderActivity's dependencies.
 */
package com.zaldator.healthy.activity.pay;

public interface OrderActivityComponent {
    void inject(AppointmentOrderActivity appointActivity);
}
