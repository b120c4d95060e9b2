/*
 * Declares one method that injects dependencies into an AfterSaleActivity.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.homedoctor.activity.AfterSaleActivity;

public interface AfterSaleInjector {

    void inject(AfterSaleActivity activity);
}
