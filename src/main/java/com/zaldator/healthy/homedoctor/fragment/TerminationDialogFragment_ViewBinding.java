/*
 * Binds seven views of the termination dialog onto TerminationDialogFragment's fields and routes
 * clicks on confirm, back and cancel to the fragment's onViewClicked(View), which tells them apart
 * by id. unbind nulls the fields, detaches the three listeners and clears target, so it can
 * succeed only once.
 */
package com.zaldator.healthy.homedoctor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.healthy.R;

public class TerminationDialogFragment_ViewBinding<T extends TerminationDialogFragment> implements Unbinder {
  protected T target;

  /**
   * Only the three clickable views are kept, because their listeners must be removed in unbind.
   */
  private View confirmView;

  private View backView;

  private View cancelView;

  public TerminationDialogFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id throws with the description string, and the binding
    // stops partway with earlier fields already set.
    target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.teamImage = finder.findRequiredViewAsType(source, R.id.team_image, "field 'teamImage'", ImageView.class);
    target.teamName = finder.findRequiredViewAsType(source, R.id.team_name, "field 'teamName'", TextView.class);
    target.dep = finder.findRequiredViewAsType(source, R.id.dep, "field 'dep'", TextView.class);
    // The view is found and then cast in two steps, because the uncast view is needed both for
    // setOnClickListener and for confirmView.
    view = finder.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = finder.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    confirmView = view;
    // The debouncing listener drops clicks until the current one has been handled, so a double tap
    // dismisses and confirms only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'", TextView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners forward the clicked view unchanged; the fragment's switch on its id
        // decides whether onConfirm runs.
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
    // A second unbind throws here, before touching the already-nulled listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image = null;
    target.teamImage = null;
    target.teamName = null;
    target.dep = null;
    target.confirm = null;
    target.back = null;
    target.cancel = null;

    // The listeners capture target, so removing them stops the views from keeping the fragment
    // reachable.
    confirmView.setOnClickListener(null);
    confirmView = null;
    backView.setOnClickListener(null);
    backView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;

    // Cleared last, so the guard above trips only after every field and listener has been
    // released.
    this.target = null;
  }
}
