/*
 * Presenter for AppointmentContract that adds no members of its own.
 */
package com.zaldator.healthy.homedoctor.contract.impl;

import com.zaldator.healthy.homedoctor.contract.AppointmentContract;

public class NoOpPresenter implements AppointmentContract.Presenter {
}
