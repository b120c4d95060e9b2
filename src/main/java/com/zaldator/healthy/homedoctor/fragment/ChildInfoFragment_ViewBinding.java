/*
 * Extends the shared member binding with the child card edit field, its label and the QR-code
 * image. A click on the image calls the fragment's no-argument onViewClicked, which is separate
 * from the onViewClicked(View) the superclass uses for the four shared views.
 */
package com.zaldator.healthy.homedoctor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zaldator.healthy.R;
import com.zaldator.healthy.widget.ClearEditText;

public class ChildInfoFragment_ViewBinding<T extends ChildInfoFragment> extends BaseMemberFragment_ViewBinding<T> {
    private View qrCodeView;

    public ChildInfoFragment_ViewBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);

        // Required lookups: if a layout lacks either id, binding throws here after the superclass
        // views are already bound.
        target.editChildCard = finder.findRequiredViewAsType(source, R.id.editChildCard, "field 'editChildCard'", ClearEditText.class);
        target.tvChildCard = finder.findRequiredViewAsType(source, R.id.tvChildCard, "field 'tvChildCard'", TextView.class);

        View view = finder.findRequiredView(source, R.id.imgQrCode, "field 'imgQrCode' and method 'onViewClicked'");
        target.imgQrCode = finder.castView(view, R.id.imgQrCode, "field 'imgQrCode'", ImageView.class);
        // Only the QR image has a listener, so it is the only view kept for unbind.
        this.qrCodeView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // The fragment is captured before super.unbind, which clears the shared fields and
        // listeners; this class's own fields are cleared afterwards.
        T target = this.target;
        super.unbind();
        target.editChildCard = null;
        target.tvChildCard = null;
        target.imgQrCode = null;

        this.qrCodeView.setOnClickListener(null);
        this.qrCodeView = null;
    }
}
