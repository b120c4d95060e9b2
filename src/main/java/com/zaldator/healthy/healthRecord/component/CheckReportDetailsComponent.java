/*
 * Declares the single method that fills a CheckReportDetailsActivity's injected members.
 */
package com.zaldator.healthy.healthRecord.component;

import com.zaldator.healthy.healthRecord.activity.CheckReportDetailsActivity;

public interface CheckReportDetailsComponent {
    void inject(CheckReportDetailsActivity activity);
}
