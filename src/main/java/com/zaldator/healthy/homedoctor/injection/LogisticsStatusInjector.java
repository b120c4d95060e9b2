/*
 * Declares one method that injects dependencies into a LogisticsStatusActivity.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.homedoctor.activity.LogisticsStatusActivity;

public interface LogisticsStatusInjector {

    void inject(LogisticsStatusActivity activity);
}
