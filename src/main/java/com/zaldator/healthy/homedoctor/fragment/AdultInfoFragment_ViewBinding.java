/*
 * Binds the adult-member form onto an AdultInfoFragment, on top of the relation, gender, birthday
 * and age bindings that the superclass constructor sets up first. It wires two handlers: ID-card
 * text changes call target.afterTextChanged, and send-code clicks call target.onViewClicked. The
 * views that carry listeners are kept in fields so that unbind can detach the listeners after the
 * superclass has cleared its own bindings.
 */
package com.zaldator.healthy.homedoctor.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zaldator.healthy.R;
import com.zaldator.healthy.widget.ClearEditText;

public class AdultInfoFragment_ViewBinding<T extends AdultInfoFragment> extends BaseMemberFragment_ViewBinding<T> {
    /**
     * Both the view and the exact watcher instance are kept, because removeTextChangedListener
     * removes a listener only by the same reference that was added.
     */
    private View idCardView;
    private TextWatcher idCardWatcher;

    private View sendAuthCodeView;

    public AdultInfoFragment_ViewBinding(final T target, final Finder finder,
                                         Object source) {
        super(target, finder, source);

        // findRequiredView throws if the id is absent from source, and the description string
        // names the field and method in that error.
        View view = finder.findRequiredView(source, R.id.editIDCard,
                "field 'editIDCard' and method 'afterTextChanged'");
        target.editIDCard = finder.castView(view, R.id.editIDCard,
                "field 'editIDCard'", ClearEditText.class);
        this.idCardView = view;
        // Only onTextChanged forwards, so the fragment's afterTextChanged runs on every edit while
        // the change is in progress. castParam converts the CharSequence to Editable and fails
        // with a message naming both methods if it is not one.
        this.idCardWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
                target.afterTextChanged((Editable) finder.castParam(p1,
                        "onTextChanged", 0, "afterTextChanged", 0));
            }

            @Override
            public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
            }

            @Override
            public void afterTextChanged(Editable p1) {
            }
        };
        ((TextView) view).addTextChangedListener(this.idCardWatcher);
        // These three fields are bound without listeners, so only the cast view is stored.
        target.editPhone = finder.findRequiredViewAsType(source,
                R.id.editPhone, "field 'editPhone'", ClearEditText.class);
        target.editAuthCode = finder.findRequiredViewAsType(source,
                R.id.editAuthCode, "field 'editAuthCode'", ClearEditText.class);
        view = finder.findRequiredView(source, R.id.btSendAuthCode,
                "field 'btSendAuthCode' and method 'onViewClicked'");
        target.btSendAuthCode = finder.castView(view, R.id.btSendAuthCode,
                "field 'btSendAuthCode'", Button.class);
        this.sendAuthCodeView = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // current one, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.onViewClicked();
            }
        });
        target.editHealthCare = finder.findRequiredViewAsType(source,
                R.id.editHealthCare, "field 'editHealthCare'", ClearEditText.class);
        target.llAuthCode = finder.findRequiredViewAsType(
                source, R.id.llAuthCode, "field 'llAuthCode'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The fragment is read into a local before super.unbind, so it stays usable for nulling
        // the fields even if the superclass clears its own reference.
        T target = this.target;
        super.unbind();
        target.editIDCard = null;
        target.editPhone = null;
        target.editAuthCode = null;
        target.btSendAuthCode = null;
        target.editHealthCare = null;
        target.llAuthCode = null;

        ((TextView) this.idCardView).removeTextChangedListener(this.idCardWatcher);
        this.idCardWatcher = null;
        this.idCardView = null;

        // The anonymous listeners capture target, so detaching them removes the last link from the
        // views back to the fragment.
        this.sendAuthCodeView.setOnClickListener(null);
        this.sendAuthCodeView = null;
    }
}
