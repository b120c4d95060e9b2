/*
 * Binds the cancel-feature dialog's image, list, confirm and close views onto a
 * CancelFeatureDialogFragment. It has no base binding and keeps the fragment in target, which
 * unbind later nulls to mark the binding as spent. A confirm click calls both onViewClicked
 * overloads; a close click calls only the View one.
 */
package com.zaldator.healthy.homedoctor.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.healthy.R;

public class CancelFeatureDialogFragment_ViewBinding<T extends CancelFeatureDialogFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; the guard in unbind relies on this.
   */
  protected T target;

  private View confirmView;

  private View cancelView;

  public CancelFeatureDialogFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The confirm view is found once, cast into the field, and kept uncast for listener removal.
    view = finder.findRequiredView(source, R.id.confirm, "field 'confirm', method 'onViewClicked', and method 'onViewClicked'");
    target.confirm = finder.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every confirm click runs the no-argument overload first and then the one taking the
        // clicked view.
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'", ImageView.class);
    cancelView = view;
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
    // Unbinding is one-shot: a second call meets a null target and throws here instead of failing
    // on the already-nulled listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image = null;
    target.recyclerview = null;
    target.confirm = null;
    target.cancel = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;

    // Cleared last, so the guard above trips only after a complete unbind.
    this.target = null;
  }
}
