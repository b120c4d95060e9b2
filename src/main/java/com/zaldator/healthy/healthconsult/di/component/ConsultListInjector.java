/*
 * Declares the single method that fills a ConsultListActivity's injected members from the
 * component.
 */
package com.zaldator.healthy.healthconsult.di.component;

import com.zaldator.healthy.healthconsult.ui.activity.ConsultListActivity;

/**
 * 会诊列表的Component
 */

public interface ConsultListInjector {
    void inject(ConsultListActivity activity);
}
