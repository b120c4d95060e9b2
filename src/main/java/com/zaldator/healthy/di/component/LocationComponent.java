/*
 * Declares one inject method that fills a LocationActivity's injected members.
 */
package com.zaldator.healthy.di.component;

import com.zaldator.healthy.activity.location.LocationActivity;

public interface LocationComponent {
    void inject(LocationActivity locationActivity);
}
