package com.zaldator.healthy.me.presenter;

import com.zaldator.base.ui.BaseInterface;

/**
 * Declares no members beyond those inherited from BaseInterface.
 */
public interface ProfileView extends BaseInterface {
}
