/*
 * Declares one method that injects dependencies into an AddressSelectActivity.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.homedoctor.activity.AddressSelectActivity;

public interface AddressSelectInjector {

    void inject(AddressSelectActivity activity);
}
