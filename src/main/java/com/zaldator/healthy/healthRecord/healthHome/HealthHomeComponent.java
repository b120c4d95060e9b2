/*
 * Declares the single injection entry point that fills a HealthHomeActivity's dependencies.
 */
package com.zaldator.healthy.healthRecord.healthHome;

import com.zaldator.healthy.healthRecord.healthHome.activity.HealthHomeActivity;

public interface HealthHomeComponent {

    void injectActivity(HealthHomeActivity activity);

}
