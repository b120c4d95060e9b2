/*
 * Declares one method that injects dependencies into a TeamMembersActivity.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.homedoctor.activity.TeamMembersActivity;

public interface TeamMembersInjector {

    void inject(TeamMembersActivity activity);
}
