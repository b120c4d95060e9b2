/*
 * Declares one method that injects dependencies into an AddressManageActivity.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.homedoctor.activity.AddressManageActivity;

public interface AddressManageInjector {

    void inject(AddressManageActivity activity);
}
