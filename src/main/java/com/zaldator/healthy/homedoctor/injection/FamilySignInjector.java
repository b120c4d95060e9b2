/*
 * Declares one method that injects dependencies into a FamilySignActivity.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.homedoctor.activity.FamilySignActivity;

public interface FamilySignInjector {

    void inject(FamilySignActivity activity);
}
