/*
 * Declares the single injection entry point that FeatureServiceComponent implements for
 * FeatureServiceActivity.
 */
package com.zaldator.healthy.featureservice.di.component;

import com.zaldator.healthy.featureservice.ui.activity.FeatureServiceActivity;

public interface FeatureServiceInjector {

    void inject(FeatureServiceActivity activity);

}
