/*
 * Binds the payment screen's views onto fields of an AppointmentPayActivity and sends clicks on
 * the pay-number text to its onViewClicked handler. The constructor looks up every view by id
 * through the Finder and throws if a required one is missing. It keeps the one clickable view so
 * unbind can detach its listener. unbind clears the activity's view fields after the base unbind,
 * then removes that listener, so it relies on the constructor having run.
 */
package com.zaldator.healthy.activity.pay;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class PayActivityBinding<T extends AppointmentPayActivity> extends BaseActivityUnbinder<T> {

  /**
   * The only view given a listener, held so unbind can remove it.
   */
  private View payNumberView;

  public PayActivityBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    target.payTimeTv = finder.findRequiredViewAsType(source, R.id.pay_time_tv, "field 'payTimeTv'", TextView.class);
    target.orderTitle = finder.findRequiredViewAsType(source, R.id.order_title, "field 'orderTitle'", TextView.class);

    View view;
    // Found untyped first, so the same view can be cast into payNumber and also receive the click
    // listener.
    view = finder.findRequiredView(source, R.id.pay_number, "field 'payNumber' and method 'onViewClicked'");
    target.payNumber = finder.castView(view, R.id.pay_number, "field 'payNumber'", TextView.class);
    payNumberView = view;
    // Debounced: repeat taps are ignored until the listener re-enables itself, so onViewClicked
    // sees one click per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.payPeople = finder.findRequiredViewAsType(source, R.id.pay_people, "field 'payPeople'", TextView.class);
    target.payCard = finder.findRequiredViewAsType(source, R.id.pay_card, "field 'payCard'", TextView.class);
    target.payOrderstatus = finder.findRequiredViewAsType(source, R.id.pay_orderstatus, "field 'payOrderstatus'", TextView.class);
    target.payStatus = finder.findRequiredViewAsType(source, R.id.pay_status, "field 'payStatus'", TextView.class);
    target.payDate = finder.findRequiredViewAsType(source, R.id.pay_date, "field 'payDate'", TextView.class);
    target.payHos = finder.findRequiredViewAsType(source, R.id.pay_hos, "field 'payHos'", TextView.class);
    target.paySec = finder.findRequiredViewAsType(source, R.id.pay_sec, "field 'paySec'", TextView.class);
    target.payDoc = finder.findRequiredViewAsType(source, R.id.pay_doc, "field 'payDoc'", TextView.class);
    target.payFee = finder.findRequiredViewAsType(source, R.id.pay_fee, "field 'payFee'", TextView.class);
    target.payOrderTime = finder.findRequiredViewAsType(source, R.id.pay_order_time, "field 'payOrderTime'", TextView.class);
    target.pay_fl = finder.findRequiredViewAsType(source, R.id.pay_fl, "field 'pay_fl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Copied into a local before super.unbind, so the fields below are cleared on this reference.
    AppointmentPayActivity target = (AppointmentPayActivity) this.target;

    super.unbind();

    target.toobar = null;
    target.payTimeTv = null;
    target.orderTitle = null;
    target.payNumber = null;
    target.payPeople = null;
    target.payCard = null;
    target.payOrderstatus = null;
    target.payStatus = null;
    target.payDate = null;
    target.payHos = null;
    target.paySec = null;
    target.payDoc = null;
    target.payFee = null;
    target.payOrderTime = null;
    target.pay_fl = null;

    // Detaching the listener drops its captured target, so the view no longer refers back to the
    // activity.
    payNumberView.setOnClickListener(null);
    payNumberView = null;
  }
}
