/*
 * Binds the fragment's list and enter button from the source view and routes button clicks to
 * onViewClicked; unbind clears those fields and detaches the click listener.
 */
package com.zaldator.healthy.fragment.pay;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.fragment.BaseFragmentUnbinder;
import com.zaldator.healthy.R;

public class PayFragmentUnbinder<T extends PayFragment> extends BaseFragmentUnbinder<T> {
  private View enterView;

  public PayFragmentUnbinder(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerview'", RecyclerView.class);
    View view;
    view = finder.findRequiredView(source, R.id.enter_btn, "field 'enterBtn' and method 'onViewClicked'");
    target.enterBtn = finder.castView(view, R.id.enter_btn, "field 'enterBtn'", Button.class);
    // The button is kept here so unbind can still remove its listener after target.enterBtn has
    // been cleared.
    enterView = view;
    // Butter Knife's debouncing listener ignores a repeat tap that arrives before the previous
    // click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Held in a local so the fields below are cleared on this instance whatever super.unbind does
    // to the target field.
    T target = this.target;

    super.unbind();

    target.recyclerview = null;
    target.enterBtn = null;

    enterView.setOnClickListener(null);
    enterView = null;
  }
}
