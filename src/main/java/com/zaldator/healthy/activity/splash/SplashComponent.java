/*
 * Declares the one injection entry point, which fills a SplashActivity's fields.
 */
package com.zaldator.healthy.activity.splash;

public interface SplashComponent {
    void inject(SplashActivity activity);
}
