/*
 * Declares the single method that fills a ConsultDetailsActivity's injected members from the
 * component.
 */
package com.zaldator.healthy.healthconsult.di.component;

import com.zaldator.healthy.healthconsult.ui.activity.ConsultDetailsActivity;

/**
 * 会诊详情的Component
 */

public interface ConsultDetailsInjector {
    void inject(ConsultDetailsActivity activity);
}
