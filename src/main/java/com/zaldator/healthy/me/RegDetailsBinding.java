/*
 * Binds the views of a registration-details screen to fields of the target activity, and forwards
 * clicks on the order id, pay, cancel and again views to its onViewClicked. The constructor looks
 * up each view by id through the Finder and casts it to the field's type, and it also keeps the
 * four clickable views in private fields. unbind nulls every target field and detaches the four
 * click listeners. It must follow the constructor and not be repeated, because it dereferences
 * those fields before clearing them.
 */
package com.zaldator.healthy.me;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class RegDetailsBinding<T extends RegDetailsActivity>
        extends BaseActivityUnbinder<T> {
    /**
     * Held only for unbind; each refers to the same view stored in the matching target field.
     */
    private View orderIdView;
    private View payView;
    private View cancelView;
    private View againView;

    public RegDetailsBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);

        View view;
        // Display-only views use findRequiredViewAsType, which looks up and casts in one call.
        // Views that also get a listener use findRequiredView and then castView, so the raw view
        // can be kept.
        target.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
        target.timeStatus = finder.findRequiredViewAsType(source, R.id.time_status, "field 'timeStatus'", TextView.class);
        view = finder.findRequiredView(source, R.id.order_id, "field 'orderId' and method 'onViewClicked'");
        target.orderId = finder.castView(view, R.id.order_id, "field 'orderId'", TextView.class);
        orderIdView = view;
        // All four clickable views forward to the same onViewClicked with the clicked view, so the
        // activity chooses the action by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.patientName = finder.findRequiredViewAsType(source, R.id.patient_name, "field 'patientName'", TextView.class);
        target.cardId = finder.findRequiredViewAsType(source, R.id.card_id, "field 'cardId'", TextView.class);
        target.orderStatus = finder.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
        target.payStatus = finder.findRequiredViewAsType(source, R.id.pay_status, "field 'payStatus'", TextView.class);
        target.hosTime = finder.findRequiredViewAsType(source, R.id.hos_time, "field 'hosTime'", TextView.class);
        target.hospital = finder.findRequiredViewAsType(source, R.id.hospital, "field 'hospital'", TextView.class);
        target.departments = finder.findRequiredViewAsType(source, R.id.departments, "field 'departments'", TextView.class);
        target.doctorName = finder.findRequiredViewAsType(source, R.id.doctor_name, "field 'doctorName'", TextView.class);
        target.charge = finder.findRequiredViewAsType(source, R.id.charge, "field 'charge'", TextView.class);
        target.orderTime = finder.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
        view = finder.findRequiredView(source, R.id.pay, "field 'pay' and method 'onViewClicked'");
        target.pay = finder.castView(view, R.id.pay, "field 'pay'", Button.class);
        payView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
        target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'", Button.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.again, "field 'again' and method 'onViewClicked'");
        target.again = finder.castView(view, R.id.again, "field 'again'", Button.class);
        againView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Kept in a local so the field clearing below does not rely on this.target after the base
        // unbind has run.
        T target = this.target;
        super.unbind();

        target.toobar = null;
        target.timeStatus = null;
        target.orderId = null;
        target.patientName = null;
        target.cardId = null;
        target.orderStatus = null;
        target.payStatus = null;
        target.hosTime = null;
        target.hospital = null;
        target.departments = null;
        target.doctorName = null;
        target.charge = null;
        target.orderTime = null;
        target.pay = null;
        target.cancel = null;
        target.again = null;

        // Removing the listeners before dropping the views means a click arriving after unbind
        // cannot reach the activity.
        orderIdView.setOnClickListener(null);
        orderIdView = null;
        payView.setOnClickListener(null);
        payView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        againView.setOnClickListener(null);
        againView = null;
    }
}
