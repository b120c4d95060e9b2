/*
 * Declares one method that injects dependencies into a SignActivity.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.homedoctor.activity.signdoctor.SignActivity;

public interface SignInjector {

    void inject(SignActivity activity);
}
