/*
 * Fills ApplyConsultActivity's view fields from its layout and sends clicks on the date field, the
 * description and the submit button to onViewClicked. unbind reverses all of this. Every lookup is
 * required, so a missing id or a wrong view type throws during binding instead of leaving a field
 * null. The three clicked views are stored only so that unbind can remove their listeners.
 */
package com.zaldator.healthy.healthconsult.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class ApplyConsultActivityUnbinder<T extends ApplyConsultActivity> extends BaseActivityUnbinder<T> {
  
  private View txtTimeView;
  private View descView;
  private View btnDoView;

  public ApplyConsultActivityUnbinder(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // Reused for each view that needs both a field and a click listener.
    View view;
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.etTitle = finder.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", EditText.class);
    // Looked up as a plain View first, so the same reference can take the listener after it is
    // cast for the field.
    view = finder.findRequiredView(source, R.id.txtTime, "field 'txtTime' and method 'onViewClicked'");
    target.txtTime = finder.castView(view, R.id.txtTime, "field 'txtTime'", TextView.class);
    txtTimeView = view;
    // DebouncingOnClickListener drops repeat clicks fired in quick succession, so a fast double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSymptom = finder.findRequiredViewAsType(source, R.id.etSymptom, "field 'etSymptom'", EditText.class);
    target.etExperience = finder.findRequiredViewAsType(source, R.id.etExperience, "field 'etExperience'", EditText.class);
    target.checkbox = finder.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view = finder.findRequiredView(source, R.id.desc, "field 'desc' and method 'onViewClicked'");
    target.desc = finder.castView(view, R.id.desc, "field 'desc'", TextView.class);
    descView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnDo has only a click binding and no field, so it is looked up but never cast.
    view = finder.findRequiredView(source, R.id.btnDo, "method 'onViewClicked'");
    btnDoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Captured locally before super.unbind runs, so the fields below can still be cleared through
    // it.
    T target = this.target;

    super.unbind();

    target.toolbar = null;
    target.recyclerview = null;
    target.etTitle = null;
    target.txtTime = null;
    target.etSymptom = null;
    target.etExperience = null;
    target.checkbox = null;
    target.desc = null;

    // Removing the listeners stops these views from holding the activity through their anonymous
    // click handlers.
    txtTimeView.setOnClickListener(null);
    txtTimeView = null;
    descView.setOnClickListener(null);
    descView = null;
    btnDoView.setOnClickListener(null);
    btnDoView = null;

  }
}
