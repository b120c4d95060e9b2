/*
 * Presenter for ConsultationContract that adds no members of its own.
 */
package com.zaldator.healthy.homedoctor.contract.impl;

import com.zaldator.healthy.homedoctor.contract.ConsultationContract;

public class EmptyPresenter implements ConsultationContract.Presenter {
}
