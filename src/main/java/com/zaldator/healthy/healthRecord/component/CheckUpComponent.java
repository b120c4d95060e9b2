/*
 * Declares the one method that fills a CheckUpActivity's injected members.
 */
package com.zaldator.healthy.healthRecord.component;

import com.zaldator.healthy.healthRecord.activity.CheckUpActivity;

public interface CheckUpComponent {
    void inject(CheckUpActivity activity);
}
