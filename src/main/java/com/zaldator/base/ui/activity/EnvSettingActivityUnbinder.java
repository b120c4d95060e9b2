/*
 * Binds the environment-setting screen. After the base optional views it requires a toolbar, five
 * radio buttons, their group, a host input and a save view, and routes save clicks to
 * onViewClicked. Unbinding clears every field and detaches that click listener.
 */
package com.zaldator.base.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.healthy.R;

public class EnvSettingActivityUnbinder<T extends EnvSettingActivity> extends BaseActivityUnbinder<T> {
  private View saveView;

  public EnvSettingActivityUnbinder(T target, Finder finder, Object source) {
    super(target, finder, source);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.dev = finder.findRequiredViewAsType(source, R.id.dev, "field 'dev'", RadioButton.class);
    target.test = finder.findRequiredViewAsType(source, R.id.test, "field 'test'", RadioButton.class);
    target.demo = finder.findRequiredViewAsType(source, R.id.demo, "field 'demo'", RadioButton.class);
    target.product = finder.findRequiredViewAsType(source, R.id.product, "field 'product'", RadioButton.class);
    target.custom = finder.findRequiredViewAsType(source, com.dl7.recycler.R.id.custom, "field 'custom'", RadioButton.class);
    target.radioGroup = finder.findRequiredViewAsType(source, R.id.uri_setting, "field 'radioGroup'", RadioGroup.class);
    target.host = finder.findRequiredViewAsType(source, R.id.host, "field 'host'", EditText.class);
    View view;
    // The same view is both a field and the click source, so it is kept in saveView where unbind
    // can reach it.
    view = finder.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = finder.castView(view, R.id.save, "field 'save'", TextView.class);
    saveView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Captured before super.unbind nulls this.target; a repeated unbind throws there, before
    // saveView is dereferenced.
    T target = this.target;

    super.unbind();

    target.toolbar = null;
    target.dev = null;
    target.test = null;
    target.demo = null;
    target.product = null;
    target.custom = null;
    target.radioGroup = null;
    target.host = null;
    target.save = null;

    saveView.setOnClickListener(null);
    saveView = null;
  }
}
