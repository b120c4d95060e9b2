/*
 * Declares the single entry point that injects a RegDetailsActivity's dependencies.
 */
package com.zaldator.healthy.me.component;

import com.zaldator.healthy.me.RegDetailsActivity;

public interface RegDetailsComponent {
    void inject(RegDetailsActivity activity);
}
