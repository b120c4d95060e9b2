/*
 * Dagger component contract that injects dependencies into a MessageFragment.
 */
package com.zaldator.healthy.message.di;

import com.zaldator.healthy.message.fragment.MessageFragment;

public interface MessageFragmentComponent {
    void inject(MessageFragment MessageFragment);
}
