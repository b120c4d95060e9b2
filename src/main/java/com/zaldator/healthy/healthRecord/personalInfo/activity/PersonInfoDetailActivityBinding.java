/*
 * Binds every view of the PersonInfoDetailActivity layout to its field by id and forwards clicks
 * on the two code views and the delete button to the activity's onViewClicked. The constructor
 * treats every id as required and checks each view against the field's declared type. The three
 * clickable views are also kept here so unbind can remove their listeners. unbind nulls all
 * nineteen activity fields and the three listeners, after which this binding cannot be unbound
 * again.
 */
package com.zaldator.healthy.healthRecord.personalInfo.activity;

import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class PersonInfoDetailActivityBinding<T extends PersonInfoDetailActivity> extends BaseActivityUnbinder<T> {
    /**
     * Held only for unbind, which clears each view's listener before dropping the reference.
     */
    private View twoCodeView;
    private View oneCodeView;
    private View deleteView;

    /**
     * A layout lacking any listed id, or holding a view of a different type than the field, makes
     * this constructor fail with the quoted description in the error.
     */
    public PersonInfoDetailActivityBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);

        target.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
        target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.sex = finder.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
        target.birthday = finder.findRequiredViewAsType(source, R.id.birthday, "field 'birthday'", TextView.class);
        target.idNumber = finder.findRequiredViewAsType(source, R.id.id_number, "field 'idNumber'", TextView.class);
        target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        // The two_code view is fetched once and serves both as the twoCode field and as a click
        // target.
        View view = finder.findRequiredView(source, R.id.two_code, "field 'twoCode' and method 'onViewClicked'");
        target.twoCode = finder.castView(view, R.id.two_code, "field 'twoCode'", TextView.class);
        twoCodeView = view;
        // Forwards to onViewClicked, which picks the action by view id. The debouncing base class
        // suppresses a click that arrives too soon after the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.one_code, "field 'oneCode' and method 'onViewClicked'");
        target.oneCode = finder.castView(view, R.id.one_code, "field 'oneCode'", TextView.class);
        oneCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The switch gets no listener here, because the activity registers its own check-change
        // listener in initData.
        target.switchCompat = finder.findRequiredViewAsType(source, R.id.switch_compat, "field 'switchCompat'", SwitchCompat.class);
        target.blood = finder.findRequiredViewAsType(source, R.id.blood, "field 'blood'", TextView.class);
        target.height = finder.findRequiredViewAsType(source, R.id.height, "field 'height'", TextView.class);
        target.weight = finder.findRequiredViewAsType(source, R.id.weight, "field 'weight'", TextView.class);
        target.nation = finder.findRequiredViewAsType(source, R.id.nation, "field 'nation'", TextView.class);
        target.nativePlace = finder.findRequiredViewAsType(source, R.id.native_place, "field 'nativePlace'", TextView.class);
        target.education = finder.findRequiredViewAsType(source, R.id.education, "field 'education'", TextView.class);
        target.maritalStatus = finder.findRequiredViewAsType(source, R.id.marital_status, "field 'maritalStatus'", TextView.class);
        target.contactAddress = finder.findRequiredViewAsType(source, R.id.contact_address, "field 'contactAddress'", TextView.class);
        target.infoDate = finder.findRequiredViewAsType(source, R.id.info_date, "field 'infoDate'", TextView.class);
        view = finder.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
        target.delete = finder.castView(view, R.id.delete, "field 'delete'", Button.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind() so the assignments that follow still reach the
        // activity.
        PersonInfoDetailActivity target = (PersonInfoDetailActivity)this.target;
        super.unbind();
        target.toobar = null;
        target.name = null;
        target.sex = null;
        target.birthday = null;
        target.idNumber = null;
        target.phone = null;
        target.twoCode = null;
        target.oneCode = null;
        target.switchCompat = null;
        target.blood = null;
        target.height = null;
        target.weight = null;
        target.nation = null;
        target.nativePlace = null;
        target.education = null;
        target.maritalStatus = null;
        target.contactAddress = null;
        target.infoDate = null;
        target.delete = null;

        // A second unbind would reach these already nulled references and throw
        // NullPointerException.
        twoCodeView.setOnClickListener(null);
        twoCodeView = null;

        oneCodeView.setOnClickListener(null);
        oneCodeView = null;

        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
