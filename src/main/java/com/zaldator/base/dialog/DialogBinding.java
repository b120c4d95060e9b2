/*
 * Binds CustomDialogFragment's views by id and routes clicks on both buttons to its onViewClicked.
 * The constructor fills the four TextView fields and installs the click listeners. unbind reverses
 * this and can be called only once per binding.
 */
package com.zaldator.base.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.healthy.R;

public class DialogBinding<T extends CustomDialogFragment> implements Unbinder {
  protected T target;

  private View leftBtnView;
  private View rightBtnView;

  public DialogBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequired methods fail when the id is missing from the layout; the text passed in names
    // the field in that failure.
    target.dialogTitle = finder.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
    target.dialogContent = finder.findRequiredViewAsType(source, R.id.dialog_content, "field 'dialogContent'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.dialog_left_btn, "field 'dialogLeftBtn' and method 'onViewClicked'");
    target.dialogLeftBtn = finder.castView(view, R.id.dialog_left_btn, "field 'dialogLeftBtn'", TextView.class);
    leftBtnView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dialog_right_btn, "field 'dialogRightBtn' and method 'onViewClicked'");
    target.dialogRightBtn = finder.castView(view, R.id.dialog_right_btn, "field 'dialogRightBtn'", TextView.class);
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end, so a second unbind call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dialogTitle = null;
    target.dialogContent = null;
    target.dialogLeftBtn = null;
    target.dialogRightBtn = null;

    // The views are kept in their own fields so their listeners can be removed even after the
    // target's fields are nulled.
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;

    this.target = null;
  }
}
