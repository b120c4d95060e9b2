/*
 * Binds the member-info screen's views into FamilyMemberInfoActivity's fields, sends check changes
 * on the age box to onCheckedChanged, and sends clicks on four views to onViewClicked. The
 * constructor finds each required view through the Finder, casts it, and keeps the views that
 * carry listeners in private fields. unbind runs the base unbinder, nulls the nine view fields on
 * the activity, then detaches the check listener and the four click listeners. The stored views
 * are nulled at the end of unbind, so it is meant to run once per binding.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.widget.ClearEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public class FamilyMemberInfoActivityBinding<T extends FamilyMemberInfoActivity> extends BaseActivityUnbinder<T> {
    /**
     * checkAgeView is stored as a plain View and cast back to CompoundButton in unbind to remove
     * the check listener.
     */
    private View checkAgeView;
    private View userImgView;
    private View flInfoLayoutView;
    private View tvAddressView;
    private View saveView;

    public FamilyMemberInfoActivityBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);

        // On this screen the activity field itself is named toobar, matching the layout id.
        target.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
        View checkAge = finder.findRequiredView(source, R.id.checkAge, "field 'checkAge' and method 'onCheckedChanged'");
        target.checkAge = finder.castView(checkAge, R.id.checkAge, "field 'checkAge'", CheckBox.class);
        checkAgeView = checkAge;
        ((CompoundButton) checkAge).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                // Both the button and the new checked state are passed on unchanged.
                target.onCheckedChanged(p0, p1);
            }
        });
        View userImg = finder.findRequiredView(source, R.id.user_img, "field 'userImg' and method 'onViewClicked'");
        target.userImg = finder.castView(userImg, R.id.user_img, "field 'userImg'", CircleImageView.class);
        userImgView = userImg;
        userImg.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // llChildLayou only gets a field and no listener, so unbind just nulls it.
        target.llChildLayou = finder.findRequiredViewAsType(source, R.id.llChildLayou, "field 'llChildLayou'", LinearLayout.class);
        // flInfoLayout and tvAddress are both clickable and share onViewClicked, which must tell
        // them apart by id.
        View flInfoLayout = finder.findRequiredView(source, R.id.flInfoLayout, "field 'flInfoLayout' and method 'onViewClicked'");
        target.flInfoLayout = finder.castView(flInfoLayout, R.id.flInfoLayout, "field 'flInfoLayout'", FrameLayout.class);
        flInfoLayoutView = flInfoLayout;
        flInfoLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View tvAddress = finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress' and method 'onViewClicked'");
        target.tvAddress = finder.castView(tvAddress, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        tvAddressView = tvAddress;
        tvAddress.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // editAddressDesc has no listener; its text is read by the activity.
        target.editAddressDesc = finder.findRequiredViewAsType(source, R.id.editAddressDesc, "field 'editAddressDesc'", ClearEditText.class);
        // Unlike the add screen, save here is kept both as a Button field on the activity and as a
        // click source.
        View save = finder.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
        target.save = finder.castView(save, R.id.save, "field 'save'", Button.class);
        saveView = save;
        save.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // editName is bound last and without a listener.
        target.editName = finder.findRequiredViewAsType(source, R.id.editName, "field 'editName'", ClearEditText.class);
    }

    @Override
    public void unbind() {
        // The cast gives access to FamilyMemberInfoActivity's fields for nulling.
        FamilyMemberInfoActivity target = (FamilyMemberInfoActivity) this.target;

        super.unbind();

        target.toobar = null;
        target.checkAge = null;
        target.userImg = null;
        target.llChildLayou = null;
        target.flInfoLayout = null;
        target.tvAddress = null;
        target.editAddressDesc = null;
        target.save = null;
        target.editName = null;

        ((CompoundButton) checkAgeView).setOnCheckedChangeListener(null);
        // The check listener was cleared on the line above, so the view no longer holds the
        // anonymous class that refers to target.
        checkAgeView = null;
        // Each click listener is cleared before its view reference is nulled, so no view keeps a
        // listener that points at the activity.
        userImgView.setOnClickListener(null);
        userImgView = null;
        flInfoLayoutView.setOnClickListener(null);
        flInfoLayoutView = null;
        tvAddressView.setOnClickListener(null);
        tvAddressView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
