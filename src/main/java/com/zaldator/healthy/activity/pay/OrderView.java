/*
 * Callbacks OrderPresenter uses to hand the screen its loaded sequences, the id of a newly
 * submitted order, or an error message.
 */
package com.zaldator.healthy.activity.pay;

import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.been.appointment.Sequence;

import java.util.List;

public interface OrderView extends BaseView {

    void showSequences(List<Sequence> sequences);

    void onSubmitSuccess(String orderId);

    void showError(String msg);

}
