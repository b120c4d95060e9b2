/*
 * Declares the one call that fills in a NewsFragment's dependencies.
 */
package com.zaldator.healthy.signs.component;

import com.zaldator.healthy.signs.ui.fragment.NewsFragment;

public interface NewsFragmentComponent {

    void inject(NewsFragment fragment);
}
