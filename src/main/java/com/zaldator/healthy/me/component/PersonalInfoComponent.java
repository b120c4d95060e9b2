/*
 * Declares the single entry point that injects a PersonalInformationActivity's dependencies.
 */
package com.zaldator.healthy.me.component;

import com.zaldator.healthy.me.PersonalInformationActivity;

public interface PersonalInfoComponent {
    void inject(PersonalInformationActivity activity);
}
