/*
 * Binds the patient edit form of a PatienDetailstActivity and wires its listeners in the
 * constructor. Plain fields get their views directly. The id number field gets a TextWatcher, and
 * the birthday, save and delete views get debounced click listeners that all call the activity's
 * onViewClicked. The views that carry listeners, plus the watcher, are held in this binder's own
 * fields. unbind then nulls every activity field, removes the watcher and clears the three click
 * listeners.
 */
package com.zaldator.healthy.me;

import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.widget.ClearEditText;

public class PatienDetailstActivity_ViewBinder2 <T extends PatienDetailstActivity>
        extends BaseActivityUnbinder<T> {
  /**
   * These fields are kept only so unbind can detach the watcher and listeners from the exact views
   * they were attached to.
   */
  private View idNumberView;

  private TextWatcher idNumberWatcher;

  private View birthdayView;

  private View saveView;

  private View deleteView;

  public PatienDetailstActivity_ViewBinder2(final T activity, final Finder finder, Object source) {
    super(activity, finder, source);
    activity.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    activity.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", ClearEditText.class);
    activity.man = finder.findRequiredViewAsType(source, R.id.man, "field 'man'", RadioButton.class);
    activity.female = finder.findRequiredViewAsType(source, R.id.female, "field 'female'", RadioButton.class);
    // For fields that also carry a listener, the view is first found without a type check so it
    // can be reused for the listener, and then cast to ClearEditText for the activity field.
    View view = finder.findRequiredView(source, R.id.id_number, "field 'idNumber' and method 'afterTextChanged'");
    activity.idNumber = finder.castView(view, R.id.id_number, "field 'idNumber'",
            ClearEditText.class);
    idNumberView = view;
    idNumberWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The activity's afterTextChanged is called from the watcher's onTextChanged, on every
        // change, with the CharSequence cast to Editable by castParam. The watcher's own
        // beforeTextChanged and afterTextChanged do nothing.
        activity.afterTextChanged(
                finder.<Editable>castParam(s, "onTextChanged", 0, "afterTextChanged", 0));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(idNumberWatcher);
    view = finder.findRequiredView(source, R.id.birthday, "field 'birthday' and method 'onViewClicked'");
    activity.birthday = finder.castView(view, R.id.birthday, "field 'birthday'", ClearEditText
            .class);
    birthdayView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick forwards the clicked
    // view to the activity. The activity tells birthday, save and delete apart by the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
    // These three fields carry no listener, so they are bound with the typed lookup directly.
    activity.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", ClearEditText.class);
    activity.patient_num = finder.findRequiredViewAsType(source, R.id.patient_num, "field 'patient_num'", ClearEditText.class);
    activity.checkbox = finder.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view = finder.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    activity.save = finder.castView(view, R.id.save, "field 'save'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    activity.delete = finder.castView(view, R.id.delete, "field 'delete'", Button.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind(), and the activity fields are cleared before the
    // listeners are detached.
    T target = (T) this.target;
    super.unbind();
    target.toobar = null;
    target.name = null;
    target.man = null;
    target.female = null;
    target.idNumber = null;
    target.birthday = null;
    target.phone = null;
    target.patient_num = null;
    target.checkbox = null;
    target.save = null;
    target.delete = null;
    ((TextView) idNumberView).removeTextChangedListener(idNumberWatcher);
    idNumberWatcher = null;
    idNumberView = null;
    // Each click listener is cleared before its view reference is dropped, so the activity is no
    // longer reachable from the view through this binder.
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
