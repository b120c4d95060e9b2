/*
 * Contract for the hospital list presenter; it adds nothing beyond ListPresenter.
 */
package com.zaldator.healthy.collect.presenter;

import com.zaldator.base.ui.ListPresenter;

public interface HospitalListContract extends ListPresenter {
}
