/*
 * Declares one method that injects dependencies into an ApplyAfterSaleActivity.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.homedoctor.activity.ApplyAfterSaleActivity;

public interface ApplyAfterSaleInjector {

    void inject(ApplyAfterSaleActivity activity);
}
