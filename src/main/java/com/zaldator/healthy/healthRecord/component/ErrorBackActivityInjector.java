/*
 * Contract through which a component fills the injected fields of an ErrorBackActivity instance.
 */
package com.zaldator.healthy.healthRecord.component;

import com.zaldator.healthy.healthRecord.activity.ErrorBackActivity;

public interface ErrorBackActivityInjector {

    void inject(ErrorBackActivity activity);

}
