/*
 * Binds the doctor profile views of HomeDoctorMemberDetailActivity to the activity's fields: the
 * toolbar, a circular image, several text views, an expandable text, an expand icon and a recycler
 * view. Clicks on the expandable text and on the expand icon both go to the activity's
 * onViewClicked, which gets the clicked view. Those two views are also kept in private fields so
 * that unbind can detach their listeners after clearing the activity's fields. Lookups run in
 * declaration order, and the first missing id aborts construction with the later fields still
 * unset.
 */
package com.zaldator.healthy.homedoctor.activity.signdoctor;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.widget.ExpandableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeDoctorMemberDetailActivityBinding<T extends HomeDoctorMemberDetailActivity> extends BaseActivityUnbinder<T> {
  /**
   * Held only for unbind, which clears its listener; the activity's content field is nulled
   * separately.
   */
  private View content_view;

  private View expand_view;

  public HomeDoctorMemberDetailActivityBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    target.doctorImage = finder.findRequiredViewAsType(source, R.id.doctor_image, "field 'doctorImage'", CircleImageView.class);
    target.doctorName = finder.findRequiredViewAsType(source, R.id.doctor_name, "field 'doctorName'", TextView.class);
    target.doctorDec = finder.findRequiredViewAsType(source, R.id.doctor_dec, "field 'doctorDec'", TextView.class);
    target.issign = finder.findRequiredViewAsType(source, R.id.issign, "field 'issign'", TextView.class);
    target.communityInfo = finder.findRequiredViewAsType(source, R.id.community_info, "field 'communityInfo'", TextView.class);
    View view;
    // castView checks that the found view is an ExpandableTextView and throws, naming the content
    // field, if it is not.
    view = finder.findRequiredView(source, R.id.content, "field 'content' and method 'onViewClicked'");
    target.content = finder.castView(view, R.id.content, "field 'content'", ExpandableTextView.class);
    content_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.expand, "field 'expand' and method 'onViewClicked'");
    target.expand = finder.castView(view, R.id.expand, "field 'expand'", ImageView.class);
    expand_view = view;
    // This listener shares onViewClicked and the debounce with the content listener, so tapping
    // the text and then the icon in quick succession delivers only the first tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The local copy is taken before super.unbind() so the assignments below still reach the same
    // activity.
    T target = this.target;
    super.unbind();

    target.toobar = null;
    target.doctorImage = null;
    target.doctorName = null;
    target.doctorDec = null;
    target.issign = null;
    target.communityInfo = null;
    target.content = null;
    target.expand = null;
    target.recyclerview = null;

    // The private references are nulled last, after the nine activity fields; calling unbind a
    // second time would dereference them while null.
    content_view.setOnClickListener(null);
    content_view = null;
    expand_view.setOnClickListener(null);
    expand_view = null;
  }
}
