/*
 * Declares one method that injects dependencies into a NotificationMsgSignActivity instance.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.homedoctor.activity.NotificationMsgSignActivity;

public interface NotificationMsgSignInjector {

    void inject(NotificationMsgSignActivity activity);
}
