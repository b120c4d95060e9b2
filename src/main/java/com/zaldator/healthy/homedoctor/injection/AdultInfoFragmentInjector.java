/*
 * Declares one method that injects dependencies into an AdultInfoFragment instance.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.homedoctor.fragment.AdultInfoFragment;

public interface AdultInfoFragmentInjector {

    void inject(AdultInfoFragment activity);
}
