/*
 * Declares the one call that fills in an AddSignsHandFragment's dependencies.
 */
package com.zaldator.healthy.signs.component;

import com.zaldator.healthy.signs.ui.fragment.AddSignsHandFragment;

public interface AddSignsHandFragmentComponent {

    void inject(AddSignsHandFragment fragment);
}
