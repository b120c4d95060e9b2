/*
 * Implemented by AddressEditComponent; inject fills an AddressEditActivity's dependencies.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.homedoctor.activity.AddressEditActivity;

public interface AddressEditInjector {

    void inject(AddressEditActivity activity);
}
