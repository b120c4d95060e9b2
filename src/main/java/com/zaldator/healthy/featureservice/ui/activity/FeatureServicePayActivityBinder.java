/*
 * Wires the payment screen of a FeatureServicePayActivity. The constructor looks up fifteen views
 * by id and stores them in the activity's fields. Five of them (address detail, add address,
 * service team, team detail, confirm) also get a click listener that forwards to the activity's
 * single onViewClicked. unbind reverses this: it nulls every field, then detaches the five
 * listeners. The binder keeps its own references to those five views because unbind still needs
 * them after the activity's fields are gone.
 */
package com.zaldator.healthy.featureservice.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class FeatureServicePayActivityBinder<T extends FeatureServicePayActivity> extends BaseActivityUnbinder<T> {
  /**
   * Clickable views are held here, not read back from the activity, so unbind can remove their
   * listeners after nulling the activity's fields.
   */
  private View addressDetailView;

  private View addAddressView;

  private View serviceTeamView;

  private View ivTeamDetailView;

  private View confirmView;

  public FeatureServicePayActivityBinder(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Reused for each clickable view, which is found once as a plain View, cast into the typed
    // field, then given its listener.
    View view;
    target.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.address = finder.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    view = finder.findRequiredView(source, R.id.address_detail, "field 'addressDetail' and method 'onViewClicked'");
    target.addressDetail = finder.castView(view, R.id.address_detail, "field 'addressDetail'", ImageView.class);
    addressDetailView = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind clears the listener. Quick repeat clicks are dropped by the debouncing base class.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All five listeners call this one method, so onViewClicked has to tell the views apart by
        // clickedView, for example by its id.
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.add_address, "field 'addAddress' and method 'onViewClicked'");
    target.addAddress = finder.castView(view, R.id.add_address, "field 'addAddress'", RelativeLayout.class);
    addAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.serviceImge = finder.findRequiredViewAsType(source, R.id.service_imge, "field 'serviceImge'", ImageView.class);
    target.serviceName = finder.findRequiredViewAsType(source, R.id.service_name, "field 'serviceName'", TextView.class);
    target.serviceAmount = finder.findRequiredViewAsType(source, R.id.service_amount, "field 'serviceAmount'", TextView.class);
    target.serviceWay = finder.findRequiredViewAsType(source, R.id.service_way, "field 'serviceWay'", TextView.class);
    target.serviceObject = finder.findRequiredViewAsType(source, R.id.service_object, "field 'serviceObject'", TextView.class);
    view = finder.findRequiredView(source, R.id.service_team, "field 'serviceTeam' and method 'onViewClicked'");
    target.serviceTeam = finder.castView(view, R.id.service_team, "field 'serviceTeam'", TextView.class);
    serviceTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_team_detail, "field 'ivTeamDetail' and method 'onViewClicked'");
    target.ivTeamDetail = finder.castView(view, R.id.iv_team_detail, "field 'ivTeamDetail'", ImageView.class);
    ivTeamDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.serviceTotalAmount = finder.findRequiredViewAsType(source, R.id.service_total_amount, "field 'serviceTotalAmount'", TextView.class);
    view = finder.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = finder.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();
    // Fields are nulled first; the listeners are detached afterwards through this binder's own
    // view references.
    target.toobar = null;
    target.name = null;
    target.phone = null;
    target.address = null;
    target.addressDetail = null;
    target.addAddress = null;
    target.serviceImge = null;
    target.serviceName = null;
    target.serviceAmount = null;
    target.serviceWay = null;
    target.serviceObject = null;
    target.serviceTeam = null;
    target.ivTeamDetail = null;
    target.serviceTotalAmount = null;
    target.confirm = null;

    // Setting the listener to null drops the anonymous class, and with it the view's reference to
    // the activity.
    addressDetailView.setOnClickListener(null);
    addressDetailView = null;
    addAddressView.setOnClickListener(null);
    addAddressView = null;
    serviceTeamView.setOnClickListener(null);
    serviceTeamView = null;
    ivTeamDetailView.setOnClickListener(null);
    ivTeamDetailView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
