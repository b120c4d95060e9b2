/*
 * Wires the hospital list screen's views into fields of the target activity and sends taps on nine
 * of them to one onViewClicked(View) handler. The constructor finds each view in the source by
 * resource id through the Finder and assigns it to the matching target field. For each clickable
 * view it also keeps the untyped View in a private field, so the listener can be removed later.
 * unbind reverses this: it clears every target field, then detaches and drops the nine listeners,
 * so it depends on the constructor having finished.
 */
package com.zaldator.healthy.activity.hospital.lists;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.widget.EditTextWithClearBtn;

/**
 * The type is generic on T, so the same wiring serves HospitalListActivity or a subclass of it;
 * every field assigned through target must be accessible from this package.
 */
public class HospitalListActivityBinding<T extends com.zaldator.healthy.activity.hospital.lists.HospitalListActivity> extends BaseActivityUnbinder<T> {
  /**
   * Each view* field holds the clickable view found for one id. It is kept only so unbind can call
   * setOnClickListener(null) on it, and it is non-null from the end of the constructor until
   * unbind runs.
   */
  private View viewLlRight;

  private View viewSort1;

  private View viewSort2;

  private View viewSort3;

  private View viewFilterConfirm;

  private View viewLayoutScreening;

  private View viewHospitalCityRb;

  private View viewHospitalSortRb;

  private View viewHospitalFilterRb;

  /**
   * target is final because every anonymous click listener below captures it. Lookups run in this
   * order, and the first required view that is missing or of the wrong type stops the constructor,
   * so the fields after it stay unset.
   */
  public HospitalListActivityBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // findRequiredViewAsType finds and casts in one step; the quoted description is only the text
    // of the failure raised when the id is absent or has another type.
    target.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.city_recyclerview = finder.findRequiredViewAsType(source, R.id.city_recyclerview, "field 'city_recyclerview'", RecyclerView.class);
    target.rightImage = finder.findRequiredViewAsType(source, R.id.rightImage, "field 'rightImage'", ImageView.class);
    target.tv_right = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.search = finder.findRequiredViewAsType(source, R.id.search, "field 'search'", EditTextWithClearBtn.class);
    // Clickable views take two steps instead of findRequiredViewAsType: the untyped View is kept
    // for listener cleanup, and castView narrows it for the field. The local variable view is
    // reused for each later clickable view, so it must be copied into its own field before it is
    // reassigned.
    View view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    viewLlRight = view;
    // DebouncingOnClickListener drops rapid repeat taps before it calls doClick. Every listener
    // here forwards the tapped View, so onViewClicked has to tell the nine sources apart, for
    // example by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.headLayout = finder.findRequiredViewAsType(source, R.id.headLayout, "field 'headLayout'", LinearLayout.class);
    target.layoutCity = finder.findRequiredViewAsType(source, R.id.layout_city, "field 'layoutCity'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.sort1, "field 'sort1' and method 'onViewClicked'");
    target.sort1 = finder.castView(view, R.id.sort1, "field 'sort1'", TextView.class);
    viewSort1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.sort2, "field 'sort2' and method 'onViewClicked'");
    target.sort2 = finder.castView(view, R.id.sort2, "field 'sort2'", TextView.class);
    viewSort2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.sort3, "field 'sort3' and method 'onViewClicked'");
    target.sort3 = finder.castView(view, R.id.sort3, "field 'sort3'", TextView.class);
    viewSort3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutSort = finder.findRequiredViewAsType(source, R.id.layout_sort, "field 'layoutSort'", LinearLayout.class);
    target.filterImage = finder.findRequiredViewAsType(source, R.id.filter_image, "field 'filterImage'", ImageView.class);
    view = finder.findRequiredView(source, R.id.filter_confirm, "field 'filterConfirm' and method 'onViewClicked'");
    target.filterConfirm = finder.castView(view, R.id.filter_confirm, "field 'filterConfirm'", TextView.class);
    viewFilterConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The level and property radio buttons and their groups are bound with no listener of any kind
    // here; only the views wired with DebouncingOnClickListener reach onViewClicked.
    target.hopLevelNull = finder.findRequiredViewAsType(source, R.id.hop_level_null, "field 'hopLevelNull'", RadioButton.class);
    target.hopLevelThree = finder.findRequiredViewAsType(source, R.id.hop_level_three, "field 'hopLevelThree'", RadioButton.class);
    target.selectHopLevelRg = finder.findRequiredViewAsType(source, R.id.select_hop_level_rg, "field 'selectHopLevelRg'", RadioGroup.class);
    target.hosPropertyNull = finder.findRequiredViewAsType(source, R.id.hos_property_null, "field 'hosPropertyNull'", RadioButton.class);
    target.hosPropertyPublic = finder.findRequiredViewAsType(source, R.id.hos_property_public, "field 'hosPropertyPublic'", RadioButton.class);
    target.hosPropertyPrivate = finder.findRequiredViewAsType(source, R.id.hos_property_private, "field 'hosPropertyPrivate'", RadioButton.class);
    target.selectHosPropertyRg = finder.findRequiredViewAsType(source, R.id.select_hos_property_rg, "field 'selectHosPropertyRg'", RadioGroup.class);
    target.layoutFilter = finder.findRequiredViewAsType(source, R.id.layout_filter, "field 'layoutFilter'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.layout_screening, "field 'layoutScreening' and method 'onViewClicked'");
    target.layoutScreening = finder.castView(view, R.id.layout_screening, "field 'layoutScreening'", LinearLayout.class);
    viewLayoutScreening = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // lineHorizontal is stored as a plain View, so any view type at that id satisfies this lookup.
    target.lineHorizontal = finder.findRequiredView(source, R.id.line_horizontal, "field 'lineHorizontal'");
    // The three tab radio buttons get click listeners like the other clickable views; no
    // checked-change listener is set on them or on radiogroup here.
    view = finder.findRequiredView(source, R.id.hospital_city_rb, "field 'hospitalCityRb' and method 'onViewClicked'");
    target.hospitalCityRb = finder.castView(view, R.id.hospital_city_rb, "field 'hospitalCityRb'", RadioButton.class);
    viewHospitalCityRb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.hospital_sort_rb, "field 'hospitalSortRb' and method 'onViewClicked'");
    target.hospitalSortRb = finder.castView(view, R.id.hospital_sort_rb, "field 'hospitalSortRb'", RadioButton.class);
    viewHospitalSortRb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.hospital_filter_rb, "field 'hospitalFilterRb' and method 'onViewClicked'");
    target.hospitalFilterRb = finder.castView(view, R.id.hospital_filter_rb, "field 'hospitalFilterRb'", RadioButton.class);
    viewHospitalFilterRb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.radiogroup = finder.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
  }

  /**
   * Must be called at most once per binding, because it ends by setting to null the view fields it
   * calls setOnClickListener on.
   */
  @Override
  public void unbind() {
    // target is copied to a local before super.unbind, so the clearing below does not depend on
    // what the base class does with its own field.
    T target = this.target;

    super.unbind();

    // Nulling these lets the activity drop its references to the view hierarchy; after unbinding,
    // any access to these fields reads null.
    target.toobar = null;
    target.recyclerview = null;
    target.city_recyclerview = null;
    target.rightImage = null;
    target.tv_right = null;
    target.search = null;
    target.llRight = null;
    target.headLayout = null;
    target.layoutCity = null;
    target.sort1 = null;
    target.sort2 = null;
    target.sort3 = null;
    target.layoutSort = null;
    target.filterImage = null;
    target.filterConfirm = null;
    target.hopLevelNull = null;
    target.hopLevelThree = null;
    target.selectHopLevelRg = null;
    target.hosPropertyNull = null;
    target.hosPropertyPublic = null;
    target.hosPropertyPrivate = null;
    target.selectHosPropertyRg = null;
    target.layoutFilter = null;
    target.layoutScreening = null;
    target.lineHorizontal = null;
    target.hospitalCityRb = null;
    target.hospitalSortRb = null;
    target.hospitalFilterRb = null;
    target.radiogroup = null;

    // Removing each listener also releases the anonymous DebouncingOnClickListener, which captured
    // target, so the views no longer reach the activity.
    viewLlRight.setOnClickListener(null);
    viewLlRight = null;
    viewSort1.setOnClickListener(null);
    viewSort1 = null;
    viewSort2.setOnClickListener(null);
    viewSort2 = null;
    viewSort3.setOnClickListener(null);
    viewSort3 = null;
    viewFilterConfirm.setOnClickListener(null);
    viewFilterConfirm = null;
    viewLayoutScreening.setOnClickListener(null);
    viewLayoutScreening = null;
    viewHospitalCityRb.setOnClickListener(null);
    viewHospitalCityRb = null;
    viewHospitalSortRb.setOnClickListener(null);
    viewHospitalSortRb = null;
    viewHospitalFilterRb.setOnClickListener(null);
    viewHospitalFilterRb = null;
  }
}
