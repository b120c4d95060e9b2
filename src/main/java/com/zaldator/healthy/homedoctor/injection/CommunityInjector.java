/*
 * Declares two overloads, chosen by argument type, injecting dependencies into a
 * CommunityDetailActivity or a CommunityListActivity.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.homedoctor.activity.signdoctor.CommunityDetailActivity;
import com.zaldator.healthy.homedoctor.activity.signdoctor.CommunityListActivity;

public interface CommunityInjector {

    void inject(CommunityDetailActivity activity);

    void inject(CommunityListActivity activity);

}
