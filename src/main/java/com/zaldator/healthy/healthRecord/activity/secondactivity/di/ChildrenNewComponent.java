/*
 * Declares one inject method for FollowupChildrenNewActivity, the only member this interface
 * defines.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupChildrenNewActivity;

/***
 * Des： 儿童保健管理新版
 * ------------------------------
 */
public interface ChildrenNewComponent {

    void inject(FollowupChildrenNewActivity Cardiac);

}
