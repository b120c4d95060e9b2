/*
 * Wires the views of a personal-information screen into fields of the target activity and routes
 * their events back to it. It uses the Finder to look up each required view by id and cast it to
 * the field's type. The constructor does the lookups and attaches listeners: clicks on the head
 * row and the send and save buttons go to onViewClicked, each text change of the ID-number field
 * goes to afterTextChanged, and check changes of the three region radio buttons go to
 * onCheckedChanged. The private view fields keep the views that carry listeners so unbind can
 * detach them. unbind must run after the constructor and only once, because it dereferences those
 * fields and then clears them.
 */
package com.zaldator.healthy.me;

import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.widget.ClearEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalInformationBinding<T extends PersonalInformationActivity>
        extends BaseActivityUnbinder<T> {
    /**
     * Kept so unbind can remove this exact watcher instance, since removeTextChangedListener needs
     * the same object that was added.
     */
    private TextWatcher idNumberWatcher;
    /**
     * These raw views received listeners and are held only so unbind can detach them. Each is the
     * same object stored in the matching target field.
     */
    private View rlHeadView;
    private View idNumberView;
    private View sendView;
    private View saveView;
    private View rbCityView;
    private View rbDistrictView;
    private View rbProvinceView;

    public PersonalInformationBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);

        View view;
        // The quoted description only labels the lookup, for the Finder's error message when the
        // id cannot be found in the source.
        view = finder.findRequiredView(source, R.id.rl_head, "field 'rlHead' and method 'onViewClicked'");
        target.rlHead = finder.castView(view, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        rlHeadView = view;
        // doClick passes on the clicked view, so onViewClicked must tell the head row, send and
        // save apart by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.userImg = finder.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", CircleImageView.class);
        target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", ClearEditText.class);
        target.man = finder.findRequiredViewAsType(source, R.id.man, "field 'man'", RadioButton.class);
        target.female = finder.findRequiredViewAsType(source, R.id.female, "field 'female'", RadioButton.class);
        view = finder.findRequiredView(source, R.id.id_number, "field 'idNumber' and method 'afterTextChanged'");
        target.idNumber = finder.castView(view, R.id.id_number, "field 'idNumber'", ClearEditText.class);
        idNumberView = view;
        // Only onTextChanged forwards anything, because the before and after callbacks are empty.
        // Despite its name, target.afterTextChanged therefore runs during onTextChanged and
        // receives the current text.
        idNumberWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                // castParam casts the CharSequence to the parameter type of
                // target.afterTextChanged. The strings name the source and destination methods for
                // the error reported if the cast fails.
                target.afterTextChanged(finder.castParam(p0, "onTextChanged", 0, "afterTextChanged", 0));
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(idNumberWatcher);
        target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", ClearEditText.class);
        target.authCode = finder.findRequiredViewAsType(source, R.id.auth_code, "field 'authCode'", ClearEditText.class);
        view = finder.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
        target.send = finder.castView(view, R.id.send, "field 'send'", Button.class);
        sendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
        target.save = finder.castView(view, R.id.save, "field 'save'", Button.class);
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_tip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
        target.etAddress = finder.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", TextView.class);
        target.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
        target.codeLayout = finder.findRequiredViewAsType(source, R.id.code_layout, "field 'codeLayout'", LinearLayout.class);
        // All three region radio buttons share one handler. It receives the button and its new
        // checked state, so the activity must work out the region from the button itself.
        view = finder.findRequiredView(source, R.id.rb_city, "field 'rbCity' and method 'onCheckedChanged'");
        target.rbCity = finder.castView(view, R.id.rb_city, "field 'rbCity'", RadioButton.class);
        rbCityView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCheckedChanged(p0, p1);
            }
        });
        view = finder.findRequiredView(source, R.id.rb_district, "field 'rbDistrict' and method 'onCheckedChanged'");
        target.rbDistrict = finder.castView(view, R.id.rb_district, "field 'rbDistrict'", RadioButton.class);
        rbDistrictView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCheckedChanged(p0, p1);
            }
        });
        view = finder.findRequiredView(source, R.id.rb_province, "field 'rbProvince' and method 'onCheckedChanged'");
        target.rbProvince = finder.castView(view, R.id.rb_province, "field 'rbProvince'", RadioButton.class);
        rbProvinceView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCheckedChanged(p0, p1);
            }
        });
        target.radiogroup = finder.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        // The target is copied into a local before super.unbind, so clearing the fields below does
        // not depend on what the base unbind does to this.target.
        T target = this.target;
        super.unbind();

        // Clearing the view fields stops the activity holding views after unbinding. Any later use
        // of these fields in the activity will find null.
        target.rlHead = null;
        target.userImg = null;
        target.name = null;
        target.man = null;
        target.female = null;
        target.idNumber = null;
        target.phone = null;
        target.authCode = null;
        target.send = null;
        target.save = null;
        target.tv_tip = null;
        target.etAddress = null;
        target.toobar = null;
        target.codeLayout = null;
        target.rbCity = null;
        target.rbDistrict = null;
        target.rbProvince = null;
        target.radiogroup = null;

        // Each listener is detached before its reference is dropped, so the view can no longer
        // call back into the target.
        rlHeadView.setOnClickListener(null);
        rlHeadView = null;
        ((TextView) idNumberView).removeTextChangedListener(idNumberWatcher);
        idNumberWatcher = null;
        idNumberView = null;
        sendView.setOnClickListener(null);
        sendView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        ((CompoundButton) rbCityView).setOnCheckedChangeListener(null);
        rbCityView = null;
        ((CompoundButton) rbDistrictView).setOnCheckedChangeListener(null);
        rbDistrictView = null;
        ((CompoundButton) rbProvinceView).setOnCheckedChangeListener(null);
        rbProvinceView = null;
    }
}
