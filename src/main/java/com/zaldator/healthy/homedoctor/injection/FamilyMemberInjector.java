/*
 * Declares one method that injects dependencies into a FamilyMemberActivity.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.homedoctor.activity.FamilyMemberActivity;

public interface FamilyMemberInjector {

    void inject(FamilyMemberActivity activity);
}
