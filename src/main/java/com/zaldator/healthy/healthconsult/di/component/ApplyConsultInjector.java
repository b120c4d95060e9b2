/*
 * Declares the single method that fills an ApplyConsultActivity's injected members.
 */
package com.zaldator.healthy.healthconsult.di.component;

import com.zaldator.healthy.healthconsult.ui.activity.ApplyConsultActivity;

/**
 * 会诊申请页的Component
 */

public interface ApplyConsultInjector {
    void inject(ApplyConsultActivity activity);
}
