/*
 * Declares the two injection entry points PaySignComponent implements, one for the sign activity
 * and one for the pay activity.
 */
package com.zaldator.healthy.featureservice.di.component;

import com.zaldator.healthy.featureservice.ui.activity.FeatureServicePayActivity;
import com.zaldator.healthy.featureservice.ui.activity.FeatureServiceSignActivity;

public interface PaySignInjector {

    void injectSign(FeatureServiceSignActivity activity);

    void injectPay(FeatureServicePayActivity activity);

}
