/*
 * Declares one method that injects dependencies into a SignHomeActivity.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.homedoctor.activity.SignHomeActivity;

public interface SignHomeInjector {

    void inject(SignHomeActivity activity);
}
