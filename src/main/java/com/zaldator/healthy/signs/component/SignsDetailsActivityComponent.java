/*
 * Declares the one call that fills in a SignsDetailsActivity's dependencies.
 */
package com.zaldator.healthy.signs.component;

import com.zaldator.healthy.signs.ui.activity.SignsDetailsActivity;

public interface SignsDetailsActivityComponent {

    void inject(SignsDetailsActivity activity);
}
