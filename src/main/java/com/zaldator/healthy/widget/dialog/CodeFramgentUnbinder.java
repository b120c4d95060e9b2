/*
 * Butter Knife unbinder for CodeFramgent: construction finds the code image, its caption and its
 * title by id, failing through the finder if one is missing; unbind nulls all three and clears its
 * target, so calling it again throws.
 */
package com.zaldator.healthy.widget.dialog;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaldator.healthy.R;
import com.zaldator.healthy.widget.RatioImageView;

public class CodeFramgentUnbinder<T extends CodeFramgent> implements Unbinder {
  protected T target;

  public CodeFramgentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.code = finder.findRequiredViewAsType(source, R.id.code, "field 'code'", RatioImageView.class);
    target.codeId = finder.findRequiredViewAsType(source, R.id.code_id, "field 'codeId'", TextView.class);
    target.codeTitle = finder.findRequiredViewAsType(source, R.id.code_title, "field 'codeTitle'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.code = null;
    target.codeId = null;
    target.codeTitle = null;

    this.target = null;
  }
}
