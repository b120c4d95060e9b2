/*
 * Binds every view field of InspectionReportDetailsActivity from the source and wires three click
 * handlers through DebouncingOnClickListener. The order number forwards to OnClick, while the back
 * image and the right arrow both forward to onViewClicked, which tells them apart by view id. The
 * clicked views are kept in private fields so that unbind can detach their listeners after nulling
 * the activity's fields.
 */
package com.zaldator.healthy.report.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class InspectionReportDetailsActivity_ViewBinding<T extends InspectionReportDetailsActivity> extends BaseActivityUnbinder<T> {


    /**
     * The target is final because the anonymous click listeners below capture it.
     */
    public InspectionReportDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);

        target.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
        target.reprotName = finder.findRequiredViewAsType(source, R.id.reprot_name, "field 'reprotName'", TextView.class);
        target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.age = finder.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
        target.doctorName = finder.findRequiredViewAsType(source, R.id.doctor_name, "field 'doctorName'", TextView.class);
        target.reprotDate = finder.findRequiredViewAsType(source, R.id.reprot_date, "field 'reprotDate'", TextView.class);

        // A view with a click handler is first fetched untyped and then cast, so one reference can
        // be assigned to the field, given the listener and kept for unbind. The description names
        // both the field and the method for error messages.
        View REPROT_ID = finder.findRequiredView(source, R.id.reprot_id, "field 'reprotId' and method 'OnClick'");
        target.reprotId = finder.castView(REPROT_ID, R.id.reprot_id, "field 'reprotId'", TextView.class);
        this.reprotIdView = REPROT_ID;
        // Butter Knife's debouncing listener ignores clicks posted in the same frame as one
        // already handled, so a double tap opens the barcode dialog once.
        REPROT_ID.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);

            }
        });

        target.imagSwitcher = finder.findRequiredViewAsType(source, R.id.imag_switcher, "field 'imagSwitcher'", ImageSwitcher.class);
        target.reprotPart = finder.findRequiredViewAsType(source, R.id.reprot_part, "field 'reprotPart'", TextView.class);

        // Same pattern as the order number: find, cast, keep for unbind, then attach a listener
        // that forwards to onViewClicked.
        View IMAGE_BACK = finder.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onViewClicked'");
        target.imageBack = finder.castView(IMAGE_BACK, R.id.image_back, "field 'imageBack'", ImageView.class);
        this.imageBackView = IMAGE_BACK;
        IMAGE_BACK.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);

            }
        });
        target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);

        // The right arrow shares onViewClicked with the back image; the switch on the view id
        // there separates the two.
        View ARROW_RIGHT = finder.findRequiredView(source, R.id.arrow_right, "field 'arrowRight' and method 'onViewClicked'");
        target.arrowRight = finder.castView(ARROW_RIGHT, R.id.arrow_right, "field 'arrowRight'", ImageView.class);
        this.arrowRightView = ARROW_RIGHT;
        ARROW_RIGHT.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);

            }
        });
        target.resultDesc = finder.findRequiredViewAsType(source, R.id.result_desc, "field 'resultDesc'", TextView.class);
        target.commentDesc = finder.findRequiredViewAsType(source, R.id.comment_desc, "field 'commentDesc'", TextView.class);
        target.imageLayout = finder.findRequiredViewAsType(source, R.id.image_layout, "field 'imageLayout'", LinearLayout.class);
        target.resultLayout = finder.findRequiredViewAsType(source, R.id.result_layout, "field 'resultLayout'", LinearLayout.class);
        target.commentLayout = finder.findRequiredViewAsType(source, R.id.comment_layout, "field 'commentLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied locally before super.unbind(), so the clearing below does not
        // depend on what the base class does with its reference.
        T target = this.target;

        super.unbind();

        // Nulling the fields releases the activity's views, and any later use of them fails with a
        // NullPointerException instead of touching stale views.
        target.toobar = null;
        target.reprotName = null;
        target.name = null;
        target.age = null;
        target.doctorName = null;
        target.reprotDate = null;
        target.reprotId = null;
        target.imagSwitcher = null;
        target.reprotPart = null;
        target.imageBack = null;
        target.recyclerview = null;
        target.arrowRight = null;
        target.resultDesc = null;
        target.commentDesc = null;
        target.imageLayout = null;
        target.resultLayout = null;
        target.commentLayout = null;

        // Removing the listeners drops the anonymous classes' references to the target. unbind is
        // meant to run once, because a second call finds these fields already null.
        reprotIdView.setOnClickListener(null);
        reprotIdView = null;
        imageBackView.setOnClickListener(null);
        imageBackView = null;
        arrowRightView.setOnClickListener(null);
        arrowRightView = null;
    }

    /**
     * These views are kept only so that unbind can remove their click listeners.
     */
    private View reprotIdView;
    private View imageBackView;
    private View arrowRightView;
}
