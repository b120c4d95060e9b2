/*
 * Declares one method that injects dependencies into a PanoramaActivity.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.homedoctor.activity.signdoctor.PanoramaActivity;

public interface PanoramaInjector {

    void inject(PanoramaActivity activity);
}
