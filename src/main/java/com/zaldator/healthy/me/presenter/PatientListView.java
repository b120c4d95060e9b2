package com.zaldator.healthy.me.presenter;

import com.zaldator.base.ui.BaseInterface;

/**
 * Declares no members beyond BaseInterface; PatientListPresenter implements it.
 */
public interface PatientListView extends BaseInterface {
}
