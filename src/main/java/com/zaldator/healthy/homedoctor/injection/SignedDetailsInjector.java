/*
 * Declares one method that injects dependencies into a SignedDetailsActivity.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.homedoctor.activity.SignedDetailsActivity;

public interface SignedDetailsInjector {

    void inject(SignedDetailsActivity activity);
}
