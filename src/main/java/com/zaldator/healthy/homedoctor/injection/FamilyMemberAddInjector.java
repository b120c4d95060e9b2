/*
 * Declares one method that injects dependencies into a FamilyMemberAddActivity.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.homedoctor.activity.FamilyMemberAddActivity;

public interface FamilyMemberAddInjector {

    void inject(FamilyMemberAddActivity activity);
}
