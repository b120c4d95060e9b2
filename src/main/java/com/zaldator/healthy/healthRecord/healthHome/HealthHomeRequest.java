/*
 * Groups the list-presenter and request contracts that HealthHomePresenter implements into one
 * type.
 */
package com.zaldator.healthy.healthRecord.healthHome;

import com.zaldator.base.ui.ListPresenter;
import com.zaldator.healthy.healthRecord.detail.RequestContract;

public interface HealthHomeRequest extends ListPresenter,RequestContract.Request {
}
