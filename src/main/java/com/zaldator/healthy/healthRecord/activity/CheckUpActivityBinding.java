/*
 * Connects fourteen views of a CheckUpActivity to its fields and nulls them on unbind: one toolbar
 * and thirteen text views. No click listeners are attached, so this binding holds no view
 * references of its own. The base constructor runs before any lookup, and the base unbind runs
 * before any field is cleared.
 */
package com.zaldator.healthy.healthRecord.activity;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class CheckUpActivityBinding<T extends CheckUpActivity> extends BaseActivityUnbinder<T> {
  public CheckUpActivityBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Lookups run in the order written; if one throws because a view is missing or mistyped, the
    // fields above it are already set and the rest stay unassigned.
    target.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    // All thirteen result fields are fetched as TextView, so the layout may use TextView or a
    // subclass for each id but no other view type.
    target.skin = finder.findRequiredViewAsType(source, R.id.skin, "field 'skin'", TextView.class);
    target.sclera = finder.findRequiredViewAsType(source, R.id.sclera, "field 'sclera'", TextView.class);
    target.lymphonodus = finder.findRequiredViewAsType(source, R.id.lymphonodus, "field 'lymphonodus'", TextView.class);
    target.barrelChest = finder.findRequiredViewAsType(source, R.id.barrel_chest, "field 'barrelChest'", TextView.class);
    target.breathSounds = finder.findRequiredViewAsType(source, R.id.breath_sounds, "field 'breathSounds'", TextView.class);
    target.rale = finder.findRequiredViewAsType(source, R.id.rale, "field 'rale'", TextView.class);
    target.heartRate = finder.findRequiredViewAsType(source, R.id.heart_rate, "field 'heartRate'", TextView.class);
    target.noise = finder.findRequiredViewAsType(source, R.id.noise, "field 'noise'", TextView.class);
    target.tenderness = finder.findRequiredViewAsType(source, R.id.tenderness, "field 'tenderness'", TextView.class);
    target.masses = finder.findRequiredViewAsType(source, R.id.masses, "field 'masses'", TextView.class);
    target.hepatomegaly = finder.findRequiredViewAsType(source, R.id.hepatomegaly, "field 'hepatomegaly'", TextView.class);
    target.splenomegaly = finder.findRequiredViewAsType(source, R.id.splenomegaly, "field 'splenomegaly'", TextView.class);
    target.shiftingDullness = finder.findRequiredViewAsType(source, R.id.shifting_dullness, "field 'shiftingDullness'", TextView.class);
  }

  @Override public void unbind() {
    // Captured before the base unbind so the nulling below acts on the instance that was bound.
    T target = this.target;

    super.unbind();

    // Nulling every bound field means the activity no longer refers to these views after unbind. A
    // stale use then fails with a NullPointerException instead of touching a detached view.
    target.toobar = null;
    target.skin = null;
    target.sclera = null;
    target.lymphonodus = null;
    target.barrelChest = null;
    target.breathSounds = null;
    target.rale = null;
    target.heartRate = null;
    target.noise = null;
    target.tenderness = null;
    target.masses = null;
    target.hepatomegaly = null;
    target.splenomegaly = null;
    target.shiftingDullness = null;
  }
}
