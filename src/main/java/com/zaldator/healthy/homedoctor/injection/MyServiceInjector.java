/*
 * Declares one method that injects dependencies into a MyServiceActivity.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.homedoctor.activity.MyServiceActivity;

public interface MyServiceInjector {

    void inject(MyServiceActivity activity);
}
