/*
 * Declares the one call that fills in a HealthManagerActivity's dependencies.
 */
package com.zaldator.healthy.signs.component;

import com.zaldator.healthy.signs.ui.activity.HealthManagerActivity;

public interface HealthManagerActivityComponent {

    void inject(HealthManagerActivity activity);
}
