/*
 * Form for adding a patient or editing an existing one, chosen by the "param_type" extra. In edit
 * mode the identity fields are locked and delete is shown. refresh hands the patient from the
 * intent to the presenter, and showPatient fills the form from a PatientInfo. While the ID field
 * has focus, a valid ID number fills birthday and sex. Save validates the fields in order and then
 * calls createPatient or updatePatient; showWarning shows a message and closes the screen.
 */
package com.zaldator.healthy.me;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.Base64Utils;
import com.zaldator.base.utils.CheckUtils;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.base.utils.SnackbarUtils;
import com.zaldator.base.utils.ToastUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.me.bean.PatientInfo;
import com.zaldator.healthy.me.component.PatientDetailsComponentImpl;
import com.zaldator.healthy.me.di.PatientDetailsModule;
import com.zaldator.healthy.me.presenter.PatientEditPresenter;
import com.zaldator.healthy.me.view.PatientView;
import com.zaldator.healthy.widget.ClearEditText;
import com.zaldator.healthy.widget.InputDialogHelper;
import com.zaldator.healthy.widget.dialog.PopupHelper;

import java.text.SimpleDateFormat;

public class PatienDetailstActivity extends BaseActivity<PatientEditPresenter> implements PatientView {


    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.delete)
    Button delete;
    @BindView(R.id.save)
    Button save;
    @BindView(R.id.name)
    ClearEditText name;
    @BindView(R.id.man)
    RadioButton man;
    @BindView(R.id.female)
    RadioButton female;
    @BindView(R.id.id_number)
    ClearEditText idNumber;
    @BindView(R.id.phone)
    ClearEditText phone;
    @BindView(R.id.birthday)
    ClearEditText birthday;
    @BindView(R.id.patient_num)
    ClearEditText patient_num;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    /**
     * 0 for add, 1 for edit, read from the intent in initListeners.
     */
    int mode;

    /**
     * 启动该页面
     */
    public static void startAdd(Context context) {
        // No patient extra is sent, so refresh passes null to the presenter in add mode.
        context.startActivity(new Intent(context, PatienDetailstActivity.class).putExtra("param_type", 0));
    }

    public static void startEdit(Context context, Parcelable patientInfo) {
        // The patient key "param_patien " ends with a space; refresh reads the exact same string,
        // so both must stay identical.
        context.startActivity(new Intent(context, PatienDetailstActivity.class)
                .putExtra("param_type", 1)
                .putExtra("param_patien ", patientInfo)
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_patient_details;
    }

    @Override
    protected void initViews() {
        PatientDetailsComponentImpl
                .builder()
                .appComponent(getAppComponent())
                .patientDetailsModule(new PatientDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {
        // A missing extra defaults to 0, i.e. add mode.
        mode = getIntent().getIntExtra("param_type", 0);
        if (mode == 0) {
            initToolbar(toobar, true, R.string.patient_add);
            delete.setVisibility(View.GONE);
        } else {
            initToolbar(toobar, true, R.string.patient_edit);
            delete.setVisibility(View.VISIBLE);
            // Edit mode locks name, sex, ID and birthday. Because the ID field is disabled, the ID
            // text watcher never auto-fills here. Phone gets focus as the first editable field.
            name.setEnabled(false);
            man.setEnabled(false);
            female.setEnabled(false);
            idNumber.setEnabled(false);
            birthday.setEnabled(false);
            phone.requestFocus();
        }
    }

    @Override
    protected void refresh(boolean clearData) {
        // In add mode the extra is absent and null is passed.
        presenter.setPatient((PatientInfo) getIntent().getParcelableExtra("param_patien "));
    }

    @Override
    public void showPatient(PatientInfo patientInfo) {
        // Add mode shows the name as stored; edit mode shows it through IdCardUtils.formatName.
        if (mode == 0)
            name.setText(patientInfo.patName);
        else
            name.setText(IdCardUtils.formatName(patientInfo.patName, 12));
        // patSex 1 checks man and 2 checks female; any other value leaves both unchecked, so
        // saving then stops at the sex check.
        if (1 == patientInfo.patSex) {
            man.setChecked(true);
        } else if (2 == patientInfo.patSex) {
            female.setChecked(true);
        }
        idNumber.setText(IdCardUtils.formatIdCard(patientInfo.patIdcard));
        birthday.setText(patientInfo.patBirthday);
        patient_num.setText(patientInfo.userPatientId);
        phone.setText(patientInfo.patMobile);
        // Only isDefault == 1 ticks the default checkbox.
        checkbox.setChecked(patientInfo.isDefault == 1);
    }

    /**
     * 根据身份证号自动填入出生日期和性别
     */
    public void autoFillFromIdNumber(String idNum) {
        if (CheckUtils.isStringEmpty(idNum)) return;
        // Uses the ID layout: characters 6 to 13 hold the birth date, so an ID whose digits from
        // index 6 are 19900315 gives birthday "1990-03-15".
        if (Base64Utils.isIdCard(idNum)) {
            // 设置出生日期
            String year = idNum.substring(6, 10);
            String month = idNum.substring(10, 12);
            String day = idNum.substring(12, 14);
            birthday.setText(String.format("%s-%s-%s", year, month, day));

            // 设置性别
            String sex = idNum.substring(idNum.length() - 2, idNum.length() - 1);
            if (Base64Utils.isNumber(sex)) {
                if (IdCardUtils.parseInt(sex, 0) % 2 == 0) {
                    female.setChecked(true);
                } else {
                    man.setChecked(true);
                }
            }

        }
    }

    @OnClick({R.id.birthday, R.id.delete, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.birthday:
                showBirthdayPicker();
                break;
            case R.id.delete:
                showDeleteDialog();
                break;
            case R.id.save:
                submitForm();
                break;
        }
    }

    public void showDeleteDialog() {
        // The left button only closes the dialog; the right button asks the presenter to delete
        // and then closes it.
        PopupHelper dialog = new PopupHelper(this).build();
        View viewDialog = LayoutInflater.from(this).inflate(R.layout.dialog_select, null);
        TextView title = (TextView) viewDialog.findViewById(R.id.dialog_title);
        title.setText("确定删除？");
        dialog.showCenter(this, viewDialog);
        dialog.addClickListener(new PopupHelper.OnChildClickListener() {
            @Override
            public void onChildClick(View v, int id) {
                switch (id) {
                    case R.id.dialog_left_btn:
                        dialog.dismiss();
                        break;
                    case R.id.dialog_right_btn:
                        presenter.deletePatient();
                        dialog.dismiss();
                        break;
                }
            }
        });
    }

    public void submitForm() {
        // Checks run in order and stop at the first failure with a red snackbar. Focus moves to
        // the failing field except for sex and birthday.
        if (TextUtils.isEmpty(name.getText())) {
            SnackbarUtils.showColoredSnackbar(name, "请输入您的姓名", R.color.color_red, R.color.white);
            name.requestFocus();
            return;
        }
        if (!Base64Utils.isName(name.getText())) {
            SnackbarUtils.showColoredSnackbar(name, "请填写正确格式的姓名", R.color.color_red, R.color.white);
            name.requestFocus();
            return;
        }
        // The ID is validated only in add mode, since edit mode locks the field.
        if (mode == 0 && !Base64Utils.isIdCard(idNumber.getText().toString())) {
            SnackbarUtils.showColoredSnackbar(idNumber, "请填写正确身份证", R.color.color_red, R.color.white);
            idNumber.requestFocus();
            return;
        }
        if (!man.isChecked() && !female.isChecked()) {
            // The sex message is anchored to the phone field.
            SnackbarUtils.showColoredSnackbar(phone, "请选择性别", R.color.color_red, R.color.white);
            return;
        }
        if (!Base64Utils.isMobile(phone.getText().toString())) {
            SnackbarUtils.showColoredSnackbar(phone, "请填写正确手机号", R.color.color_red, R.color.white);
            phone.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(birthday.getText())) {
            SnackbarUtils.showColoredSnackbar(birthday, "请选择出生年月", R.color.color_red, R.color.white);
            return;
        }

        // Sex is sent as 1 for man and 2 for female, and the default flag as 1 or 0. The update
        // passes null for the ID because it cannot change in edit mode.
        if (mode == 0)
            presenter.createPatient(name.getText().toString(),
                    man.isChecked() ? 1 : (female.isChecked() ? 2 : 3),
                    phone.getText().toString(),
                    patient_num.getText().toString(),
                    checkbox.isChecked() ? 1 : 0,
                    idNumber.getText().toString(),
                    birthday.getText().toString());
        else
            presenter.updatePatient(name.getText().toString(),
                    man.isChecked() ? 1 : (female.isChecked() ? 2 : 3),
                    phone.getText().toString(),
                    patient_num.getText().toString(),
                    checkbox.isChecked() ? 1 : 0,
                    null,
                    birthday.getText().toString());
    }

    @OnTextChanged(R.id.id_number)
    public void afterTextChanged(Editable editable) {
        // Only typing into the focused field triggers auto-fill; text set by code while the field
        // lacks focus, as in showPatient, does not.
        if (idNumber.hasFocus()) {
            autoFillFromIdNumber(editable.toString());
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void showWarning(String msg) {
        ToastUtils.showToast(msg);
        // Unlike showError, a warning also closes the screen.
        finish();
    }

    /**
     * 日期选择框
     */
    private void showBirthdayPicker() {
        // The dialog starts from the current birthday text; the field changes only when a valid,
        // non-future date comes back.
        InputDialogHelper.showInputDialog(this, this, birthday.getText().toString(), new InputDialogHelper.ResultListener() {
            @Override
            public void onResult(String result) {
                try {

                    // 检测输入的生日是否有效（大于当前日期）
                    long timeChoosed = new SimpleDateFormat("yy-MM-dd").parse(result).getTime() / 1000;
                    long timeNow = (System.currentTimeMillis() / 1000);
                    // A future date keeps the old text and marks the field with a red error plus a
                    // toast.
                    if (timeChoosed > timeNow) {
                        ForegroundColorSpan span = new ForegroundColorSpan(0xFFFF0000);
                        SpannableStringBuilder ssb = new SpannableStringBuilder(getString(R.string.quick_age_tip));
                        // The red span covers the whole tip, from index 0 to its length.
                        ssb.setSpan(span, 0, getString(R.string.quick_age_tip).length(), 0);
                        birthday.setError(ssb);
                        ToastUtils.showToastResId(R.string.quick_age_hint);
                    } else {
                        birthday.setError(null);
                        birthday.setText(result);
                    }
                } catch (Exception e) {
                    // An unparseable result is only logged; the field keeps its previous text.
                    e.printStackTrace();
                }
            }
        });
    }
}
