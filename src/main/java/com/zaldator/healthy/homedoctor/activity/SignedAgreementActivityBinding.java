/*
 * Binds the web view and toolbar of a SignedAgreementActivity and clears both on unbind. Neither
 * view gets a listener, so unbind only has to null the two fields.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class SignedAgreementActivityBinding<T extends SignedAgreementActivity> extends BaseActivityUnbinder<T> {

    public SignedAgreementActivityBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);

        target.webView = finder.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        // Read before super.unbind() so the clearing goes through the same reference whatever the
        // superclass does to this.target.
        T target = this.target;
        super.unbind();
        target.webView = null;
        target.toolbar = null;
    }
}
