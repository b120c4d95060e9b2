package com.zaldator.healthy.me.component;

import com.zaldator.healthy.me.MyBookRegActivity;

/**
 * Injects MyBookRegActivity. MyBookRegComponentImpl implements it and is obtained through its
 * Builder.
 */
public interface MyBookRegComponent {
    void inject(MyBookRegActivity activity);
}
