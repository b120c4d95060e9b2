/*
 * Binds a toolbar, an EditText and a send Button to an ErrorBackActivity, and routes taps on the
 * button to the activity's onViewClicked(). The raw send view is kept in this binding so unbind
 * can detach the listener after nulling the target's fields.
 */
package com.zaldator.healthy.healthRecord.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class ErrorBackActivityBinding<T extends ErrorBackActivity> extends BaseActivityUnbinder<T> {

  /**
   * Held only so unbind can remove the listener set on it.
   */
  private View sendView;

  public ErrorBackActivityBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    target.desc = finder.findRequiredViewAsType(source, R.id.desc, "field 'desc'", EditText.class);
    // The send view is found once as a plain View and then cast to Button for the field, so one
    // lookup serves both the field and the click handler.
    View vsend = finder.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
    target.send = finder.castView(vsend, R.id.send, "field 'send'", Button.class);
    this.sendView = vsend;

    // The debouncing listener ignores further taps until the main thread re-enables it, so a quick
    // double tap reaches onViewClicked once.
    vsend.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind() {
    ErrorBackActivity target = this.target;

    super.unbind();

    target.toobar = null;
    target.desc = null;
    target.send = null;
    // Clearing the listener drops the anonymous listener's reference to the activity that the view
    // would otherwise keep.
    this.sendView.setOnClickListener(null);
    this.sendView = null;
  }
}
