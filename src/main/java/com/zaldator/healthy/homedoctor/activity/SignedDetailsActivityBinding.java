/*
 * Wires the views of the signed details screen into a SignedDetailsActivity and releases them
 * again. The constructor finds each required view through the Finder and assigns it to the
 * activity. Seven of the views also get a debouncing click listener that passes the clicked view
 * to the activity's one onViewClicked method. Those seven raw views are held here as well, because
 * unbind clears every activity field first and then uses these copies to detach the listeners. The
 * constructor runs once per activity, and unbind may run at most once.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.widget.ExpandableTextView;

public class SignedDetailsActivityBinding<T extends SignedDetailsActivity> extends BaseActivityUnbinder<T> {
  /**
   * Raw handles to the seven clickable views. They are the only way unbind can reach those views
   * after the matching activity fields are nulled.
   */
  private View orderId;

  private View expandLayout;

  private View cancel;

  private View termination;

  private View renewal;

  private View again;

  private View tv_signed_agreement;

  /**
   * Lookups happen in this order. A missing id or a view of the wrong class makes the Finder throw
   * with the quoted description, and any fields and listeners set before that point stay in place.
   */
  public SignedDetailsActivityBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    target.signStaus = finder.findRequiredViewAsType(source, R.id.sign_staus, "field 'signStaus'", TextView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.mobile = finder.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    target.address = finder.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.hospital = finder.findRequiredViewAsType(source, R.id.hospital, "field 'hospital'", TextView.class);
    target.signText = finder.findRequiredViewAsType(source, R.id.sign_text, "field 'signText'", TextView.class);
    target.teamImage = finder.findRequiredViewAsType(source, R.id.team_image, "field 'teamImage'", ImageView.class);
    target.teamName = finder.findRequiredViewAsType(source, R.id.team_name, "field 'teamName'", TextView.class);
    target.teamTimes = finder.findRequiredViewAsType(source, R.id.team_times, "field 'teamTimes'", TextView.class);
    View view;
    // Fetched as a plain View and then cast to TextView for the activity, so the binding can keep
    // the uncast view for unbind.
    view = finder.findRequiredView(source, R.id.order_id, "field 'orderId' and method 'onViewClicked'");
    target.orderId = finder.castView(view, R.id.order_id, "field 'orderId'", TextView.class);
    this.orderId = view;
    // The listener holds target, so the view keeps the activity reachable until unbind removes it.
    // ButterKnife's debouncing base ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.orderTime = finder.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.orderWho = finder.findRequiredViewAsType(source, R.id.order_who, "field 'orderWho'", TextView.class);
    target.orderAgeLimit = finder.findRequiredViewAsType(source, R.id.order_age_limit, "field 'orderAgeLimit'", TextView.class);
    target.checkDesc = finder.findRequiredViewAsType(source, R.id.check_desc, "field 'checkDesc'", TextView.class);
    // ExpandableTextView comes from the app's widget package, and the cast fails if the layout
    // declares another class for this id.
    target.description = finder.findRequiredViewAsType(source, R.id.description, "field 'description'", ExpandableTextView.class);
    target.expandImage = finder.findRequiredViewAsType(source, R.id.expand_image, "field 'expandImage'", ImageView.class);
    // The expand_layout view carries the listener, while expandImage is bound without one.
    view = finder.findRequiredView(source, R.id.expand_layout, "field 'expandLayout' and method 'onViewClicked'");
    target.expandLayout = finder.castView(view, R.id.expand_layout, "field 'expandLayout'", RelativeLayout.class);
    this.expandLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Cancel, termination, renewal and again are all Buttons bound to the same onViewClicked, so
    // the activity has to branch on v to tell them apart.
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'", Button.class);
    this.cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.termination, "field 'termination' and method 'onViewClicked'");
    target.termination = finder.castView(view, R.id.termination, "field 'termination'", Button.class);
    this.termination = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.renewal, "field 'renewal' and method 'onViewClicked'");
    target.renewal = finder.castView(view, R.id.renewal, "field 'renewal'", Button.class);
    this.renewal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.again, "field 'again' and method 'onViewClicked'");
    target.again = finder.castView(view, R.id.again, "field 'again'", Button.class);
    this.again = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.statusLayout = finder.findRequiredViewAsType(source, R.id.status_layout, "field 'statusLayout'", RelativeLayout.class);
    // Bound with a listener, unlike statusLayout and checkLayout on either side of it, which are
    // only looked up.
    view = finder.findRequiredView(source, R.id.tv_signed_agreement, "field 'tv_signed_agreement' and method 'onViewClicked'");
    target.tv_signed_agreement = finder.castView(view, R.id.tv_signed_agreement, "field 'tv_signed_agreement'", TextView.class);
    this.tv_signed_agreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.checkLayout = finder.findRequiredViewAsType(source, R.id.check_layout, "field 'checkLayout'", LinearLayout.class);
  }

  /**
   * Must run at most once, because a second call reaches this.orderId after it was nulled and
   * throws NullPointerException.
   */
  @Override
  public void unbind() {
    // Kept in a local before super.unbind() so the clearing below uses that reference whatever the
    // superclass does to this.target.
    T target = this.target;
    super.unbind();
    // After this block the activity holds no view references, and activity code running after
    // unbind sees null in each of these fields.
    target.toobar = null;
    target.signStaus = null;
    target.name = null;
    target.mobile = null;
    target.address = null;
    target.hospital = null;
    target.signText = null;
    target.teamImage = null;
    target.teamName = null;
    target.teamTimes = null;
    target.orderId = null;
    target.orderTime = null;
    target.orderWho = null;
    target.orderAgeLimit = null;
    target.checkDesc = null;
    target.description = null;
    target.expandImage = null;
    target.expandLayout = null;
    target.cancel = null;
    target.termination = null;
    target.renewal = null;
    target.again = null;
    target.statusLayout = null;
    target.tv_signed_agreement = null;
    target.checkLayout = null;

    // Detached through the binding's own copies, because the activity fields above are already
    // null. This drops each view's hold on the captured target.
    this.orderId.setOnClickListener(null);
    this.orderId = null;
    this.expandLayout.setOnClickListener(null);
    this.expandLayout = null;
    this.cancel.setOnClickListener(null);
    this.cancel = null;
    this.termination.setOnClickListener(null);
    this.termination = null;
    this.renewal.setOnClickListener(null);
    this.renewal = null;
    this.again.setOnClickListener(null);
    this.again = null;
    this.tv_signed_agreement.setOnClickListener(null);
    this.tv_signed_agreement = null;
  }
}
