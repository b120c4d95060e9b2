/*
 * Writes the WebView with ID webview_cloudhealth into VRBrowserActivity's webView field, failing
 * if it is missing or of another type. The field is nulled after the base unbind.
 */
package com.zaldator.healthy.activity;

import android.webkit.WebView;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class VRBrowserActivityBinder<T extends VRBrowserActivity> extends BaseActivityUnbinder<T> {
  public VRBrowserActivityBinder(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.webView = finder.findRequiredViewAsType(source, R.id.webview_cloudhealth, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.webView = null;
  }
}
