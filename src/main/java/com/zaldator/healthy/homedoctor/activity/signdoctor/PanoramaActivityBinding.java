/*
 * Binds PanoramaActivity's toolbar and recycler view to its fields. No listeners are attached, and
 * unbind nulls both fields.
 */
package com.zaldator.healthy.homedoctor.activity.signdoctor;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class PanoramaActivityBinding<T extends PanoramaActivity> extends BaseActivityUnbinder<T> {
  public PanoramaActivityBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The field name is recyclerView while the layout id is recyclerview, so renaming one does not
    // require renaming the other; the error text names the field.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.toolbar = null;
    target.recyclerView = null;
  }
}
