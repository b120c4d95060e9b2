/*
 * Declares one operation, inject, which takes an AddressAddActivity and returns nothing.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.homedoctor.activity.AddressAddActivity;

public interface AddressAddActivityInjector {

    void inject(AddressAddActivity activity);
}
