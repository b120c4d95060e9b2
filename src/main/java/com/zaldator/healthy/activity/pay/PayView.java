/*
 * Screen callback that receives the bill PayPresenter loaded.
 */
package com.zaldator.healthy.activity.pay;

import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.been.appointment.Bill;

public interface PayView extends BaseView {

    void showBill(Bill result);
}
