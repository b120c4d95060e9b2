/*
 * Wires AddSignsHandFragment's fields to views found in the source, attaches one text watcher and
 * four debounced click listeners, and undoes all of it in unbind. The constructor must run before
 * any field is used, and unbind clears the fragment's view fields, then detaches each listener it
 * attached, using the views it kept.
 */
package com.zaldator.healthy.signs.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.fragment.BaseFragmentUnbinder;
import com.zaldator.healthy.R;
import com.zkk.view.rulerview.RulerView;

/**
 * Binds AddSignsHandFragment's views, its clicks (ivMinus, ivAdd, tvTimes, tvAddNew go to
 * onViewClicked) and the editValue text watcher (afterTextChanged).
 */
public class AddSignsHandFragment_ViewBinding<T extends AddSignsHandFragment> extends BaseFragmentUnbinder<T> {
  /**
   * Kept so unbind can detach the click listeners from the same view objects they were put on.
   */
  private View ivMinusView;
  private View ivAddView;
  private View tvTimesView;
  private View tvAddNewView;
  private View editValueView;
  /**
   * Kept so unbind can remove this exact watcher instance; removeTextChangedListener matches by
   * identity.
   */
  private TextWatcher editValueWatcher;

  public AddSignsHandFragment_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // The required finders throw if the id is missing from the layout, so every view bound here
    // must exist in the inflated layout.
    target.rulerHeight = finder.findRequiredViewAsType(source, R.id.ruler_height, "field 'rulerHeight'", RulerView.class);
    view = finder.findRequiredView(source, R.id.editValue, "field 'editValue' and method 'afterTextChanged'");
    target.editValue = finder.castView(view, R.id.editValue, "field 'editValue'", EditText.class);
    editValueView = view;
    // Only afterTextChanged forwards to the fragment; the other two callbacks are empty, so the
    // fragment sees the final text after each edit.
    editValueWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(editValueWatcher);
    view = finder.findRequiredView(source, R.id.ivMinus, "field 'ivMinus' and method 'onViewClicked'");
    target.ivMinus = finder.castView(view, R.id.ivMinus, "field 'ivMinus'", ImageView.class);
    ivMinusView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views share onViewClicked, which must tell them apart by the passed
        // view.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ivAdd, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = finder.castView(view, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // editDesc, the radio controls, tvUnit and tvArgument are only bound to fields, with no
    // listeners attached.
    target.editDesc = finder.findRequiredViewAsType(source, R.id.editDesc, "field 'editDesc'", EditText.class);
    view = finder.findRequiredView(source, R.id.tvAddNew, "field 'tvAddNew' and method 'onViewClicked'");
    target.tvAddNew = finder.castView(view, R.id.tvAddNew, "field 'tvAddNew'", TextView.class);
    tvAddNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rbHighPressure = finder.findRequiredViewAsType(source, R.id.rbHighPressure, "field 'rbHighPressure'", RadioButton.class);
    target.rbLowPressure = finder.findRequiredViewAsType(source, R.id.rbLowPressure, "field 'rbLowPressure'", RadioButton.class);
    target.rgLayout = finder.findRequiredViewAsType(source, R.id.rgLayout, "field 'rgLayout'", RadioGroup.class);
    target.tvUnit = finder.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", TextView.class);
    target.tvArgument = finder.findRequiredViewAsType(source, R.id.tvArgument, "field 'tvArgument'", TextView.class);
    view = finder.findRequiredView(source, R.id.tvTimes, "field 'tvTimes' and method 'onViewClicked'");
    target.tvTimes = finder.castView(view, R.id.tvTimes, "field 'tvTimes'", TextView.class);
    tvTimesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable for the nulling below, whatever super.unbind()
    // does to this.target.
    T target = this.target;

    super.unbind();

    // Nulling the fields lets the fragment outlive its views without holding them.
    target.rulerHeight = null;
    target.editValue = null;
    target.ivMinus = null;
    target.ivAdd = null;
    target.editDesc = null;
    target.tvAddNew = null;
    target.rbHighPressure = null;
    target.rbLowPressure = null;
    target.rgLayout = null;
    target.tvUnit = null;
    target.tvArgument = null;
    target.tvTimes = null;

    ((TextView) editValueView).removeTextChangedListener(editValueWatcher);
    editValueWatcher = null;
    editValueView = null;
    ivMinusView.setOnClickListener(null);
    ivMinusView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    tvAddNewView.setOnClickListener(null);
    tvAddNewView = null;
    tvTimesView.setOnClickListener(null);
    tvTimesView = null;
  }
}
