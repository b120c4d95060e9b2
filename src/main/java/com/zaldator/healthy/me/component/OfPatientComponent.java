/*
 * Declares the single entry point that injects an OfPatientActivity's dependencies.
 */
package com.zaldator.healthy.me.component;

import com.zaldator.healthy.me.OfPatientActivity;

public interface OfPatientComponent {
    void inject(OfPatientActivity activity);
}
