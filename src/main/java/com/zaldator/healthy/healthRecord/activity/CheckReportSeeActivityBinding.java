/*
 * Binds five views of a CheckReportSeeActivity to its fields and clears them again on unbind. The
 * constructor runs the base binding first, then looks up each view by resource id through the
 * Butter Knife finder. unbind reverses this once the base unbind has run.
 */
package com.zaldator.healthy.healthRecord.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.github.chrisbanes.photoview.PhotoView;
import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class CheckReportSeeActivityBinding<T extends CheckReportSeeActivity> extends BaseActivityUnbinder<T> {
  public CheckReportSeeActivityBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each lookup throws if the id is absent from the layout or the view is not of the given
    // class; the quoted text names the field in that error message.
    target.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    target.photoImageView = finder.findRequiredViewAsType(source, R.id.photoImageView, "field 'photoImageView'", PhotoView.class);
    target.reprotPart = finder.findRequiredViewAsType(source, R.id.reprot_part, "field 'reprotPart'", TextView.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // imageLayout is typed LinearLayout, so another ViewGroup under this id fails the class check
    // at bind time.
    target.imageLayout = finder.findRequiredViewAsType(source, R.id.image_layout, "field 'imageLayout'", LinearLayout.class);
  }

  @Override public void unbind() {
    // The target is read into a local before the base unbind runs, so the fields below are nulled
    // on the same instance the constructor bound.
    T target = this.target;

    super.unbind();

    target.toobar = null;
    target.photoImageView = null;
    target.reprotPart = null;
    target.recyclerview = null;
    target.imageLayout = null;
  }
}
