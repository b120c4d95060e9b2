/*
 * Declares the single entry point that injects a PatienDetailstActivity's dependencies.
 */
package com.zaldator.healthy.me.component;

import com.zaldator.healthy.me.PatienDetailstActivity;

public interface PatientDetailsComponent {
    void inject(PatienDetailstActivity activity);
}
