package com.zaldator.healthy.me.presenter;

import com.zaldator.base.ui.BaseInterface;

/**
 * Declares no members beyond BaseInterface; UserInfoSyncPresenter implements it.
 */
public interface UserSyncView extends BaseInterface {
}
