/*
 * Binds the add-member screen's views into FamilyMemberAddActivity's fields and sends clicks on
 * four views to the activity's onClickview. The constructor finds each required view through the
 * Finder and casts it to the field's type. For each clickable view it also keeps a private
 * reference so unbind can detach the listener later. unbind reverses the constructor: it runs the
 * base unbinder, nulls every view field on the activity, then clears the four click listeners. The
 * stored views are nulled at the end of unbind, so it is meant to run once per binding.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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

public class FamilyMemberAddActivityBinding<T extends FamilyMemberAddActivity> extends BaseActivityUnbinder<T> {
    /**
     * These four references exist only so unbind can remove the click listeners; the activity's
     * own fields hold the same views cast to their types.
     */
    private View userImgView;
    private View tvRelationView;
    private View layoutScreeningView;
    private View saveView;

    public FamilyMemberAddActivityBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);

        // The layout id is R.id.toobar while the field is toolbar; the quoted text names the field
        // in the error findRequiredViewAsType throws when the id is absent from the layout.
        target.toolbar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", Toolbar.class);
        // The view is first fetched as a plain View because it serves twice, as the user_img field
        // after the cast and as the click source kept in userImgView.
        View userImg = finder.findRequiredView(source, R.id.user_img, "field 'user_img' and method 'onClickview'");
        target.user_img = finder.castView(userImg, R.id.user_img, "field 'user_img'", CircleImageView.class);
        userImgView = userImg;
        // A DebouncingOnClickListener ignores further taps until the current click has been
        // handled, so a fast double tap calls onClickview once.
        userImg.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickview(p0);
            }
        });
        // id_name and id_card come from ClearEditText views with ids id_name and id_number; these
        // fields get no listener, so unbind only nulls them.
        target.id_name = finder.findRequiredViewAsType(source, R.id.id_name, "field 'id_name'", ClearEditText.class);
        target.id_card = finder.findRequiredViewAsType(source, R.id.id_number, "field 'id_card'", ClearEditText.class);
        target.id_age = finder.findRequiredViewAsType(source, R.id.id_age, "field 'id_age'", TextView.class);
        target.man = finder.findRequiredViewAsType(source, R.id.man, "field 'man'", RadioButton.class);
        target.female = finder.findRequiredViewAsType(source, R.id.female, "field 'female'", RadioButton.class);
        // tv_relation is both a field and a click source, so it follows the same find, cast, store
        // and listen steps as user_img.
        View tvRelation = finder.findRequiredView(source, R.id.tv_relation, "field 'tv_relation' and method 'onClickview'");
        target.tv_relation = finder.castView(tvRelation, R.id.tv_relation, "field 'tv_relation'", TextView.class);
        tvRelationView = tvRelation;
        tvRelation.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickview(p0);
            }
        });
        target.layout_head = finder.findRequiredViewAsType(source, R.id.layout_head, "field 'layout_head'", LinearLayout.class);
        // The RecyclerView is only bound here; its adapter and layout are left to the activity.
        target.province_recyclerview = finder.findRequiredViewAsType(source, R.id.province_recyclerview, "field 'province_recyclerview'", RecyclerView.class);
        // The description says 'layoutScreening' while the id is layout_screening; the field name
        // and the id differ, and the description follows the field.
        View layoutScreening = finder.findRequiredView(source, R.id.layout_screening, "field 'layoutScreening' and method 'onClickview'");
        target.layoutScreening = finder.castView(layoutScreening, R.id.layout_screening, "field 'layoutScreening'", LinearLayout.class);
        layoutScreeningView = layoutScreening;
        layoutScreening.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickview(p0);
            }
        });
        target.layout_relation = finder.findRequiredViewAsType(source, R.id.layout_relation, "field 'layout_relation'", LinearLayout.class);
        // save has no field on the activity, so only the view is fetched and kept for unbind; its
        // click still goes to the same onClickview, which must tell views apart by id.
        View save = finder.findRequiredView(source, R.id.save, "method 'onClickview'");
        saveView = save;
        save.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickview(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The base class keeps target typed as T; the cast gives access to the activity's fields
        // for nulling.
        FamilyMemberAddActivity target = (FamilyMemberAddActivity) this.target;

        // The base unbinder runs first, then this class clears its own fields and listeners.
        super.unbind();

        target.toolbar = null;
        target.user_img = null;
        target.id_name = null;
        target.id_card = null;
        target.id_age = null;
        target.man = null;
        target.female = null;
        target.tv_relation = null;
        target.layout_head = null;
        target.province_recyclerview = null;
        target.layoutScreening = null;
        target.layout_relation = null;

        // Clearing the listener drops the anonymous class, which holds target, so the view no
        // longer keeps the activity reachable.
        userImgView.setOnClickListener(null);
        userImgView = null;
        tvRelationView.setOnClickListener(null);
        tvRelationView = null;
        layoutScreeningView.setOnClickListener(null);
        layoutScreeningView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
