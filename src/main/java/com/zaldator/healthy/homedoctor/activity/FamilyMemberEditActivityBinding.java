/*
 * Binds the edit-member screen's views into FamilyMemberEditActivity's fields, sends clicks on
 * four views to onViewClicked, and forwards every text change in the id number field to the
 * activity's afterTextChanged. The constructor finds each required view through the Finder, casts
 * it, and keeps the clickable views and the text watcher in private fields. unbind runs the base
 * unbinder, nulls the activity's view fields, removes the watcher, and clears the click listeners.
 * The stored views are nulled at the end of unbind, so it is meant to run once per binding.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.widget.ClearEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public class FamilyMemberEditActivityBinding<T extends FamilyMemberEditActivity> extends BaseActivityUnbinder<T> {
    /**
     * idNumberView and idNumberWatcher are kept as a pair, because unbind needs the very same
     * watcher instance to remove it from the view.
     */
    private View idNumberView;
    private TextWatcher idNumberWatcher;
    private View tvRelationView;
    private View layoutHeadView;
    private View layoutScreeningView;
    private View saveView;

    /**
     * finder is final here because the text watcher below captures it for castParam.
     */
    public FamilyMemberEditActivityBinding(final T target, final Finder finder, Object source) {
        super(target, finder, source);

        target.toolbar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", Toolbar.class);
        target.id_name = finder.findRequiredViewAsType(source, R.id.id_name, "field 'id_name'", ClearEditText.class);
        // The id is id_number and the description names the method afterTextChanged, which is the
        // activity's method the watcher calls.
        View idNumber = finder.findRequiredView(source, R.id.id_number, "field 'id_number' and method 'afterTextChanged'");
        target.id_number = finder.castView(idNumber, R.id.id_number, "field 'id_number'", ClearEditText.class);
        idNumberView = idNumber;
        // The activity's afterTextChanged is called from onTextChanged, not from the watcher's own
        // afterTextChanged, so it runs on each change with the new text as a CharSequence.
        idNumberWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                // castParam converts the CharSequence to the type of afterTextChanged's first
                // parameter; the names and indexes given only feed the error message if that cast
                // fails.
                target.afterTextChanged(finder.castParam(p0, "onTextChanged", 0, "afterTextChanged", 0));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            // Left empty; all the forwarding happens in onTextChanged above.
            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) idNumber).addTextChangedListener(idNumberWatcher);
        // Here id_age is a ClearEditText, whereas the add screen binds a view with the same id as
        // a TextView; the type must match the layout or the cast throws.
        target.id_age = finder.findRequiredViewAsType(source, R.id.id_age, "field 'id_age'", ClearEditText.class);
        target.man = finder.findRequiredViewAsType(source, R.id.man, "field 'man'", RadioButton.class);
        target.female = finder.findRequiredViewAsType(source, R.id.female, "field 'female'", RadioButton.class);
        View tvRelation = finder.findRequiredView(source, R.id.tv_relation, "field 'tv_relation' and method 'onViewClicked'");
        target.tv_relation = finder.castView(tvRelation, R.id.tv_relation, "field 'tv_relation'", TextView.class);
        tvRelationView = tvRelation;
        tvRelation.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // layout_head is clickable on this screen and goes to onViewClicked, which tells views
        // apart by id.
        View layoutHead = finder.findRequiredView(source, R.id.layout_head, "field 'layout_head' and method 'onViewClicked'");
        target.layout_head = finder.castView(layoutHead, R.id.layout_head, "field 'layout_head'", LinearLayout.class);
        layoutHeadView = layoutHead;
        layoutHead.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // userImg is bound without a listener; taps on the photo area reach the activity through
        // layout_head.
        target.userImg = finder.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", CircleImageView.class);
        View layoutScreening = finder.findRequiredView(source, R.id.layout_screening, "field 'layoutScreening' and method 'onViewClicked'");
        target.layoutScreening = finder.castView(layoutScreening, R.id.layout_screening, "field 'layoutScreening'", LinearLayout.class);
        layoutScreeningView = layoutScreening;
        layoutScreening.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layout_relation = finder.findRequiredViewAsType(source, R.id.layout_relation, "field 'layout_relation'", LinearLayout.class);
        target.province_recyclerview = finder.findRequiredViewAsType(source, R.id.province_recyclerview, "field 'province_recyclerview'", RecyclerView.class);
        // This screen's save button has id btn_save and no field on the activity; only its
        // listener is bound.
        View save = finder.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
        saveView = save;
        save.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The cast gives access to FamilyMemberEditActivity's fields for nulling.
        FamilyMemberEditActivity target = (FamilyMemberEditActivity) this.target;

        super.unbind();

        target.toolbar = null;
        target.id_name = null;
        target.id_number = null;
        target.id_age = null;
        target.man = null;
        target.female = null;
        target.tv_relation = null;
        target.layout_head = null;
        target.userImg = null;
        target.layoutScreening = null;
        target.layout_relation = null;
        target.province_recyclerview = null;

        ((TextView) idNumberView).removeTextChangedListener(idNumberWatcher);
        // The watcher was removed on the line above, so dropping both references leaves no path
        // from the view back to target.
        idNumberWatcher = null;
        idNumberView = null;
        // Each click listener is cleared before its view reference is nulled; nulling first would
        // leave the listener attached.
        tvRelationView.setOnClickListener(null);
        tvRelationView = null;
        layoutHeadView.setOnClickListener(null);
        layoutHeadView = null;
        layoutScreeningView.setOnClickListener(null);
        layoutScreeningView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
