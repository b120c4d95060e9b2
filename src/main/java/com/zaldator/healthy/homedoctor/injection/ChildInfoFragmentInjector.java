/*
 * Declares one method that injects dependencies into a ChildInfoFragment instance.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.homedoctor.fragment.ChildInfoFragment;

public interface ChildInfoFragmentInjector {

    void inject(ChildInfoFragment activity);
}
