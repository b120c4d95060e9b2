/*
 * Declares no members beyond BaseInterface; PatientEditPresenter implements it.
 */
package com.zaldator.healthy.me.presenter;

import com.zaldator.base.ui.BaseInterface;

public interface PatientEditView extends BaseInterface {
}
