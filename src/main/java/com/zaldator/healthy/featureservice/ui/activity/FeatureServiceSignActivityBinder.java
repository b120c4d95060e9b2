/*
 * Wires the service-signing screen of a FeatureServiceSignActivity. The constructor looks up
 * twenty-five views by id into the activity's fields. Three of them (contact text, contact icon,
 * sign) also get a click listener that forwards to the activity's onViewClicked. unbind nulls
 * every field, then detaches those three listeners through the views this binder kept for itself.
 * Several fields are bound from ids with different names, such as content, expand and
 * tv_servicetime, so a layout rename has to be matched here.
 */
package com.zaldator.healthy.featureservice.ui.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.widget.ExpandableTextView;

public class FeatureServiceSignActivityBinder<T extends FeatureServiceSignActivity> extends BaseActivityUnbinder<T> {
  /**
   * Kept so unbind can remove the listeners after the activity's fields are nulled.
   */
  private View serviceContactView;

  private View ivContactView;

  private View signView;

  public FeatureServiceSignActivityBinder(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Holds each clickable view between its lookup, its cast and its listener registration.
    View view;
    target.serviceImg = finder.findRequiredViewAsType(source, R.id.service_img, "field 'serviceImg'", ImageView.class);
    target.serviceTitle = finder.findRequiredViewAsType(source, R.id.service_title, "field 'serviceTitle'", TextView.class);
    target.serviceSubtitle = finder.findRequiredViewAsType(source, R.id.service_subtitle, "field 'serviceSubtitle'", TextView.class);
    target.serviceName = finder.findRequiredViewAsType(source, R.id.service_name, "field 'serviceName'", TextView.class);
    target.serviceAmount = finder.findRequiredViewAsType(source, R.id.service_amount, "field 'serviceAmount'", TextView.class);
    target.serviceWay = finder.findRequiredViewAsType(source, R.id.service_way, "field 'serviceWay'", TextView.class);
    target.serviceObject = finder.findRequiredViewAsType(source, R.id.service_object, "field 'serviceObject'", TextView.class);
    view = finder.findRequiredView(source, R.id.service_contact, "field 'serviceContact' and method 'onViewClicked'");
    target.serviceContact = finder.castView(view, R.id.service_contact, "field 'serviceContact'", TextView.class);
    serviceContactView = view;
    // The listener captures target, so the view keeps the activity reachable until unbind clears
    // it. Quick repeat clicks are dropped by the debouncing base class.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Contact text, contact icon and sign all call this one method, so it has to branch on
        // clickedView.
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_contact, "field 'ivContact' and method 'onViewClicked'");
    target.ivContact = finder.castView(view, R.id.iv_contact, "field 'ivContact'", ImageView.class);
    ivContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tip = finder.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.tvCommunity = finder.findRequiredViewAsType(source, R.id.tv_community, "field 'tvCommunity'", TextView.class);
    target.communityInfo = finder.findRequiredViewAsType(source, R.id.community_info, "field 'communityInfo'", TextView.class);
    target.layoutCommunityDetail = finder.findRequiredViewAsType(source, R.id.layout_community_detail, "field 'layoutCommunityDetail'", RelativeLayout.class);
    target.tip2 = finder.findRequiredViewAsType(source, R.id.tip2, "field 'tip2'", TextView.class);
    target.teamImage = finder.findRequiredViewAsType(source, R.id.team_image, "field 'teamImage'", ImageView.class);
    target.teamName = finder.findRequiredViewAsType(source, R.id.team_name, "field 'teamName'", TextView.class);
    target.signNum = finder.findRequiredViewAsType(source, R.id.sign_num, "field 'signNum'", TextView.class);
    target.serviceNum = finder.findRequiredViewAsType(source, R.id.service_num, "field 'serviceNum'", TextView.class);
    // Field serviceTime is bound from tv_servicetime, not from an id with the same name.
    target.serviceTime = finder.findRequiredViewAsType(source, R.id.tv_servicetime, "field 'serviceTime'", TextView.class);
    target.serviceTips = finder.findRequiredViewAsType(source, R.id.tv_servicetips, "field 'serviceTips'", TextView.class);
    // The content id fills serviceContent as an ExpandableTextView; a view of another type in the
    // layout would fail the type check.
    target.serviceContent = finder.findRequiredViewAsType(source, R.id.content, "field 'serviceContent'", ExpandableTextView.class);
    // The expand id is bound to expand_collapse as an ImageView.
    target.expand_collapse = finder.findRequiredViewAsType(source, R.id.expand, "field 'expand_collapse'", ImageView.class);
    target.mNestedScrollView = finder.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
    target.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    // The sign view is bound last, after the toolbar, with the same click routing as the two
    // contact views.
    view = finder.findRequiredView(source, R.id.sign, "field 'sign' and method 'onViewClicked'");
    target.sign = finder.castView(view, R.id.sign, "field 'sign'", TextView.class);
    signView = view;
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
    // Fields are nulled first, in constructor order; the listeners are detached below.
    super.unbind();
    target.serviceImg = null;
    target.serviceTitle = null;
    target.serviceSubtitle = null;
    target.serviceName = null;
    target.serviceAmount = null;
    target.serviceWay = null;
    target.serviceObject = null;
    target.serviceContact = null;
    target.ivContact = null;
    target.tip = null;
    target.tvCommunity = null;
    target.communityInfo = null;
    target.layoutCommunityDetail = null;
    target.tip2 = null;
    target.teamImage = null;
    target.teamName = null;
    target.signNum = null;
    target.serviceNum = null;
    target.serviceTime = null;
    target.serviceTips = null;
    target.serviceContent = null;
    target.expand_collapse = null;
    target.mNestedScrollView = null;
    target.toobar = null;
    target.sign = null;

    // Removing each listener drops the anonymous class and its reference to the activity. Nulling
    // the view fields means this binder holds none of the views either.
    serviceContactView.setOnClickListener(null);
    serviceContactView = null;
    ivContactView.setOnClickListener(null);
    ivContactView = null;
    signView.setOnClickListener(null);
    signView = null;
  }
}
