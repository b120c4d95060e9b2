/*
 * Declares the one call that fills a DoctorFragment's injected fields.
 */
package com.zaldator.healthy.collect.component;

import com.zaldator.healthy.collect.fragment.DoctorFragment;

public interface DoctorInjector {
    void inject(DoctorFragment collectFragment);
}
