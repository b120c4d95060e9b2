/*
 * Binds AddressEditActivity to its layout in the same way as the add screen. The constructor fills
 * the activity's fields from eighteen required ids and routes clicks from the three radio buttons,
 * the save button and the screening layout to target.onViewClicked through debounced listeners.
 * The edit layout differs from the add layout in a few ways. It uses cet_name where the add layout
 * has name, and it adds two clear-icon ImageViews that get no listener here. The five clickable
 * views are kept privately so that unbind, which may run only once, can detach their listeners
 * after nulling the activity's fields.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.widget.ClearEditText;

public class AddressEditActivityBinding<T extends AddressEditActivity>
    extends BaseActivityUnbinder<T> {
  /**
   * Clickable views saved for unbind, in the order their listeners are removed there: the three
   * radio buttons, then save, then the screening layout.
   */
  private View provinceRadioView;

  private View cityRadioView;

  private View districtRadioView;

  private View saveButtonView;

  private View screeningLayoutView;

  /**
   * Each lookup throws when its id is missing or its view has the wrong class, so one missing view
   * in the edit layout stops the whole binding. Fields assigned before the failure stay set on the
   * activity.
   */
  public AddressEditActivityBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.cet_name = finder.findRequiredViewAsType(source, R.id.cet_name, "field 'cet_name'", ClearEditText.class);
    // The name and phone clear icons are bound as plain fields with no click handling, so any
    // behaviour they have must be wired by the activity itself.
    target.iv_name_clear = finder.findRequiredViewAsType(source, R.id.iv_name_clear, "field 'iv_name_clear'", ImageView.class);
    target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", ClearEditText.class);
    target.iv_phone_clear = finder.findRequiredViewAsType(source, R.id.iv_phone_clear, "field 'iv_phone_clear'", ImageView.class);
    target.province_recyclerview = finder.findRequiredViewAsType(source, R.id.province_recyclerview, "field 'province_recyclerview'", RecyclerView.class);
    target.city_recyclerview = finder.findRequiredViewAsType(source, R.id.city_recyclerview, "field 'city_recyclerview'", RecyclerView.class);
    target.district_recyclerview = finder.findRequiredViewAsType(source, R.id.district_recyclerview, "field 'district_recyclerview'", RecyclerView.class);
    target.layout_province = finder.findRequiredViewAsType(source, R.id.layout_province, "field 'layout_province'", LinearLayout.class);
    target.layout_city = finder.findRequiredViewAsType(source, R.id.layout_city, "field 'layout_city'", LinearLayout.class);
    target.layout_district = finder.findRequiredViewAsType(source, R.id.layout_district, "field 'layout_district'", LinearLayout.class);
    // The field text names onViewClicked, not onClicked as on the add screen, so the activity must
    // declare that method with a View parameter.
    view = finder.findRequiredView(source, R.id.rb_province, "field 'rb_province' and method 'onViewClicked'");
    target.rb_province = finder.castView(view, R.id.rb_province, "field 'rb_province'", RadioButton.class);
    provinceRadioView = view;
    // One debouncing flag is shared by every such listener. Tapping rb_province and then rb_city
    // before the main thread has run its queued re-enable drops the second tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_city, "field 'rb_city' and method 'onViewClicked'");
    target.rb_city = finder.castView(view, R.id.rb_city, "field 'rb_city'", RadioButton.class);
    cityRadioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_district, "field 'rb_district' and method 'onViewClicked'");
    target.rb_district = finder.castView(view, R.id.rb_district, "field 'rb_district'", RadioButton.class);
    districtRadioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et_address = finder.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", ClearEditText.class);
    // The save button is looked up after the radio buttons and et_address here. The order only
    // affects which missing id is reported first.
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onViewClicked'");
    target.btn_save = finder.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.radiogroup = finder.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    // The field is named layoutScreening while the id is layout_screening. The description string
    // uses the field name, so lookup errors name layoutScreening.
    view = finder.findRequiredView(source, R.id.layout_screening, "field 'layoutScreening' and method 'onViewClicked'");
    target.layoutScreening = finder.castView(view, R.id.layout_screening, "field 'layoutScreening'", LinearLayout.class);
    screeningLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Taken before super.unbind() so the activity can still be reached for the nulling below.
    T target = this.target;
    super.unbind();

    // Clears all eighteen fields the constructor set, so the activity no longer holds any view of
    // this layout.
    target.toolbar = null;
    target.cet_name = null;
    target.iv_name_clear = null;
    target.phone = null;
    target.iv_phone_clear = null;
    target.province_recyclerview = null;
    target.city_recyclerview = null;
    target.district_recyclerview = null;
    target.layout_province = null;
    target.layout_city = null;
    target.layout_district = null;
    target.rb_province = null;
    target.rb_city = null;
    target.rb_district = null;
    target.et_address = null;
    target.btn_save = null;
    target.radiogroup = null;
    target.layoutScreening = null;

    // The saved views are used here because the activity fields were just cleared. A second unbind
    // would reach these fields after they are null.
    provinceRadioView.setOnClickListener(null);
    provinceRadioView = null;
    cityRadioView.setOnClickListener(null);
    cityRadioView = null;
    districtRadioView.setOnClickListener(null);
    districtRadioView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    screeningLayoutView.setOnClickListener(null);
    screeningLayoutView = null;
  }
}
