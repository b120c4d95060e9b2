/*
 * Declares one method that injects dependencies into a SignConfirmActivity.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.homedoctor.activity.signdoctor.SignConfirmActivity;

public interface SignConfirmInjector {

    void inject(SignConfirmActivity activity);
}
