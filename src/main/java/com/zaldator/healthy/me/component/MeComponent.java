/*
 * Declares the single entry point that injects a MeFragment's dependencies.
 */
package com.zaldator.healthy.me.component;

import com.zaldator.healthy.me.fragment.MeFragment;

public interface MeComponent {
    void inject(MeFragment personalInforFragment);
}
