/*
 * Binds the report-detail screen's views into a CheckReportDetailsActivity and wires two of them,
 * the "see" text and the report id text, to the activity's onClick. Each click listener is an
 * anonymous class that captures the activity, so the binder keeps its own references to those two
 * views and removes their listeners in unbind; nulling the activity fields alone would leave the
 * listeners attached.
 */
package com.zaldator.healthy.healthRecord.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class CheckReportDetailsActivityBinder<T extends CheckReportDetailsActivity> extends BaseActivityUnbinder<T> {

    /**
     * Kept only so unbind can detach the listeners, because the activity's own fields are nulled
     * first.
     */
    private View seeView;
    private View reprotIdView;

    public CheckReportDetailsActivityBinder(final T target, Finder finder, Object source) {
        super(target, finder, source);

        target.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
        target.reprotName = finder.findRequiredViewAsType(source, R.id.reprot_name, "field 'reprotName'", TextView.class);
        target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.age = finder.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
        // Looked up as a plain View and then cast, so the same object can be stored both in the
        // typed field and in seeView.
        View view = finder.findRequiredView(source, R.id.see, "field 'see' and method 'onClick'");
        target.see = finder.castView(view, R.id.see, "field 'see'", TextView.class);
        seeView = view;
        // Debounced so quick repeat taps do not fire onClick several times; both views share
        // onClick, so the activity has to tell them apart by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.doctorName = finder.findRequiredViewAsType(source, R.id.doctor_name, "field 'doctorName'", TextView.class);
        target.reprotDate = finder.findRequiredViewAsType(source, R.id.reprot_date, "field 'reprotDate'", TextView.class);
        // Reuses the local for the second clickable view after its first value has been saved in
        // seeView.
        view = finder.findRequiredView(source, R.id.reprot_id, "field 'reprotId' and method 'onClick'");
        target.reprotId = finder.castView(view, R.id.reprot_id, "field 'reprotId'", TextView.class);
        reprotIdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.resultDesc = finder.findRequiredViewAsType(source, R.id.result_desc, "field 'resultDesc'", TextView.class);
        target.resultLayout = finder.findRequiredViewAsType(source, R.id.result_layout, "field 'resultLayout'", LinearLayout.class);
        target.commentDesc = finder.findRequiredViewAsType(source, R.id.comment_desc, "field 'commentDesc'", TextView.class);
        target.commentLayout = finder.findRequiredViewAsType(source, R.id.comment_layout, "field 'commentLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CheckReportDetailsActivity target = (CheckReportDetailsActivity) this.target;

        super.unbind();

        target.toobar = null;
        target.reprotName = null;
        target.name = null;
        target.age = null;
        target.see = null;
        target.doctorName = null;
        target.reprotDate = null;
        target.reprotId = null;
        target.resultDesc = null;
        target.resultLayout = null;
        target.commentDesc = null;
        target.commentLayout = null;

        // Clearing the listener drops the anonymous class and, with it, the captured activity
        // reference.
        seeView.setOnClickListener(null);
        seeView = null;
        reprotIdView.setOnClickListener(null);
        reprotIdView = null;
    }
}
