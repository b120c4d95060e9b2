/*
 * Declares one method that injects dependencies into a FamilyMemberEditActivity.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.homedoctor.activity.FamilyMemberEditActivity;

public interface FamilyMemberEditInjector {

    void inject(FamilyMemberEditActivity activity);
}
