/*
 * Declares the one call that fills a HospitalFragment's injected fields.
 */
package com.zaldator.healthy.collect.component;

import com.zaldator.healthy.collect.fragment.HospitalFragment;

public interface HospitalInjector {
    void inject(HospitalFragment collectFragment);
}
