/*
 * Dagger component contract that injects dependencies into a MessageListActivity.
 */
package com.zaldator.healthy.message.di;

import com.zaldator.healthy.message.activity.MessageListActivity;

public interface MessageListComponent {
    void inject(MessageListActivity MessageListActivity);
}
