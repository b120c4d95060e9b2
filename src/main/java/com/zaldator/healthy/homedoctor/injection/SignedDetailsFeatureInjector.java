/*
 * Declares one method that injects dependencies into a SignedDetailsFeatureActivity instance.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.homedoctor.activity.SignedDetailsFeatureActivity;

public interface SignedDetailsFeatureInjector {

    void inject(SignedDetailsFeatureActivity activity);
}
