package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.homedoctor.activity.AddressAddActivity;

/**
 * Implemented by a component that fills an AddressAddActivity's injected fields.
 */
public interface AddressAddActivityInjector {
    void inject(AddressAddActivity addressAddActivity);
}
