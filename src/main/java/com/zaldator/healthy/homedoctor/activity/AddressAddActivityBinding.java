/*
 * Binds AddressAddActivity to its inflated layout. The constructor looks up each required view by
 * id, casts it, and stores it in the activity's fields. It also attaches a debounced listener that
 * sends clicks from the save button, the three radio buttons and the screening layout to
 * target.onClicked. Those five clickable views are also held in this binding's private fields, so
 * unbind can detach their listeners after it has nulled the activity's fields. Create one binding
 * per bound activity and call unbind at most once, because the saved views are null after the
 * first call.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.widget.ClearEditText;

public class AddressAddActivityBinding<T extends AddressAddActivity>
    extends BaseActivityUnbinder<T> {
  /**
   * Saved clickable views, each kept only so unbind can remove its listener once the matching
   * activity field has been set to null.
   */
  private View saveButtonView;

  private View provinceRadioView;

  private View cityRadioView;

  private View districtRadioView;

  private View screeningLayoutView;

  /**
   * Every required lookup throws, with the field text in its message, when the id is missing from
   * the layout, and castView throws when the view has another class. The layout therefore needs
   * all sixteen ids with these widget types before the activity can bind.
   */
  public AddressAddActivityBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", ClearEditText.class);
    target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", ClearEditText.class);
    target.et_address = finder.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", ClearEditText.class);
    // Clickable views take two steps: the raw View is kept for setOnClickListener and the private
    // field, while the cast copy fills the activity field.
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClicked'");
    target.btn_save = finder.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    saveButtonView = view;
    // ButterKnife's debouncing listener keeps one enable flag shared by all its instances and
    // clears it until a post on the main thread runs. A quick double tap on save therefore calls
    // onClicked once, and so does a save tap followed at once by a radio tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five sources share onClicked and pass the clicked view, so the activity must tell
        // them apart by the view's id.
        target.onClicked(v);
      }
    });
    target.province_recyclerview = finder.findRequiredViewAsType(source, R.id.province_recyclerview, "field 'province_recyclerview'", RecyclerView.class);
    target.city_recyclerview = finder.findRequiredViewAsType(source, R.id.city_recyclerview, "field 'city_recyclerview'", RecyclerView.class);
    target.district_recyclerview = finder.findRequiredViewAsType(source, R.id.district_recyclerview, "field 'district_recyclerview'", RecyclerView.class);
    target.layout_province = finder.findRequiredViewAsType(source, R.id.layout_province, "field 'layout_province'", LinearLayout.class);
    target.layout_city = finder.findRequiredViewAsType(source, R.id.layout_city, "field 'layout_city'", LinearLayout.class);
    target.layout_district = finder.findRequiredViewAsType(source, R.id.layout_district, "field 'layout_district'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.rb_province, "field 'rb_province' and method 'onClicked'");
    target.rb_province = finder.castView(view, R.id.rb_province, "field 'rb_province'", RadioButton.class);
    provinceRadioView = view;
    // A click listener on a RadioButton does not replace its own checking inside the radio group,
    // so onClicked runs alongside the check change.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_city, "field 'rb_city' and method 'onClicked'");
    target.rb_city = finder.castView(view, R.id.rb_city, "field 'rb_city'", RadioButton.class);
    cityRadioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_district, "field 'rb_district' and method 'onClicked'");
    target.rb_district = finder.castView(view, R.id.rb_district, "field 'rb_district'", RadioButton.class);
    districtRadioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    target.radiogroup = finder.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    view = finder.findRequiredView(source, R.id.layout_screening, "field 'layoutScreening' and method 'onClicked'");
    target.layoutScreening = finder.castView(view, R.id.layout_screening, "field 'layoutScreening'", LinearLayout.class);
    screeningLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copy target into a local before super.unbind(), so the nulling below still reaches the
    // activity whatever the base class does with its own reference.
    T target = this.target;
    super.unbind();

    // Clearing these fields ends the activity's hold on the view tree. Activity code that runs
    // after unbind and reads them gets null.
    target.toolbar = null;
    target.name = null;
    target.phone = null;
    target.et_address = null;
    target.btn_save = null;
    target.province_recyclerview = null;
    target.city_recyclerview = null;
    target.district_recyclerview = null;
    target.layout_province = null;
    target.layout_city = null;
    target.layout_district = null;
    target.rb_province = null;
    target.rb_city = null;
    target.rb_district = null;
    target.radiogroup = null;
    target.layoutScreening = null;

    // Listeners are removed through the saved views because the activity fields are already null
    // here. Each anonymous listener captures target, so removing it stops the view from holding
    // the activity.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    provinceRadioView.setOnClickListener(null);
    provinceRadioView = null;
    cityRadioView.setOnClickListener(null);
    cityRadioView = null;
    districtRadioView.setOnClickListener(null);
    districtRadioView = null;
    screeningLayoutView.setOnClickListener(null);
    screeningLayoutView = null;
  }
}
