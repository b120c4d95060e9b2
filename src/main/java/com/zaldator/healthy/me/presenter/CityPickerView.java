/*
 * Declares no members beyond those inherited from BaseInterface.
 */
package com.zaldator.healthy.me.presenter;

import com.zaldator.base.ui.BaseInterface;

public interface CityPickerView extends BaseInterface {
}
