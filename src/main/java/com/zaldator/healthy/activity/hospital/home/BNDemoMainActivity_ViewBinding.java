/*
 * Assigns BNDemoMainActivity's toolbar, text, button and map fields from its layout and routes
 * mDb06llNaviBtn clicks to onViewClicked. unbind nulls every field and removes that listener.
 */
package com.zaldator.healthy.activity.hospital.home;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.baidu.mapapi.map.MapView;
import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

/**
 * Binds the navigation screen's views; mDb06llNaviBtn clicks go to onViewClicked.
 */
public class BNDemoMainActivity_ViewBinding<T extends BNDemoMainActivity> extends BaseActivityUnbinder<T> {
  /**
   * Kept so unbind can remove the click listener.
   */
  private View mDb06llNaviBtnView;

  public BNDemoMainActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);
    target.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.address = finder.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    // The field requestLocButton is filled from the view with id button1.
    target.requestLocButton = finder.findRequiredViewAsType(source, R.id.button1, "field 'requestLocButton'", Button.class);
    target.distance = finder.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    // Fetched as a plain View because it both fills mDb06llNaviBtn and takes the listener.
    View view = finder.findRequiredView(source, R.id.mDb06llNaviBtn, "field 'mDb06llNaviBtn' and method 'onViewClicked'");
    target.mDb06llNaviBtn = finder.castView(view, R.id.mDb06llNaviBtn, "field 'mDb06llNaviBtn'", Button.class);
    mDb06llNaviBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // findRequiredViewAsType throws if the map id is missing or is not a MapView.
    target.mMapView = finder.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
  }

  @Override
  public void unbind() {
    // Captured before super.unbind() so the fields can still be cleared afterwards.
    T target = this.target;
    super.unbind();

    target.toobar = null;
    target.name = null;
    target.address = null;
    target.requestLocButton = null;
    target.distance = null;
    target.mDb06llNaviBtn = null;
    target.mMapView = null;

    // Removes the listener so the button no longer references the activity.
    mDb06llNaviBtnView.setOnClickListener(null);
    mDb06llNaviBtnView = null;
  }
}
