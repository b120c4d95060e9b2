/*
 * Declares one method that injects dependencies into a MySignActivity.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.homedoctor.activity.MySignActivity;

public interface MySignInjector {

    void inject(MySignActivity activity);
}
