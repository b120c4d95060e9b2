package com.zaldator.healthy.report.presenter;

import com.zaldator.base.ui.BaseInterface;

/**
 * 患者、医院 Presenter
 */
public interface PatientSelectPresenter extends BaseInterface {

}
