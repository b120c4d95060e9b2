/*
 * Displays one health record's personal details, received as a PersonInfoDetailEntity in the
 * launching Intent. From this screen the user can reveal masked contact data, show the record's
 * mpi as a one- or two-dimensional code, or delete the record. start puts the entity under the key
 * "data", and initListeners reads it back, sets up the toolbar and fills every text view, masking
 * the phone number and ID. A switch listener registered in initData toggles between the masked and
 * full values. Deleting calls the health record API and, on success, returns to
 * ChangePersonInfoActivity and closes this screen.
 */
package com.zaldator.healthy.healthRecord.personalInfo.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.base.utils.SnackbarUtils;
import com.zaldator.base.utils.StringUtils;
import com.zaldator.base.utils.TimeUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.api.HealthRecordApiProvider;
import com.zaldator.healthy.healthRecord.entity.PersonInfoDetailEntity;
import com.zaldator.healthy.widget.dialog.CodeFramgent;

import java.util.List;

public class PersonInfoDetailActivity extends BaseActivity {
    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.birthday)
    TextView birthday;
    @BindView(R.id.id_number)
    TextView idNumber;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.two_code)
    TextView twoCode;
    @BindView(R.id.one_code)
    TextView oneCode;
    @BindView(R.id.switch_compat)
    SwitchCompat switchCompat;
    @BindView(R.id.blood)
    TextView blood;
    @BindView(R.id.height)
    TextView height;
    @BindView(R.id.weight)
    TextView weight;
    @BindView(R.id.nation)
    TextView nation;
    @BindView(R.id.native_place)
    TextView nativePlace;
    @BindView(R.id.education)
    TextView education;
    @BindView(R.id.marital_status)
    TextView maritalStatus;
    @BindView(R.id.contact_address)
    TextView contactAddress;
    @BindView(R.id.info_date)
    TextView infoDate;
    @BindView(R.id.delete)
    Button delete;

    /**
     * The record being shown. It stays null if the Intent carried no "data" extra, and then
     * initListeners stops after the toolbar and leaves every field unfilled.
     */
    private PersonInfoDetailEntity entity;
    /**
     * Created on the first tap of the matching code view and reused afterwards, so each dialog
     * fragment is built once per activity instance.
     */
    private CodeFramgent oneCodeFragment,twoCodeFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_healthrecord_personalinfo_detail;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {
        initToolbar(toobar, true, R.string.personinfo_detail);
        entity = getIntent().getParcelableExtra("data");
        if (entity == null) return;

        // The name is passed to IdCardUtils.ellipsize with a limit of 12.
        name.setText(IdCardUtils.ellipsize(entity.name, 12));
        sex.setText(entity.getGenderString());
        // TimeUtils.toMillis yields a String, which is parsed as a long and then formatted as
        // yyyy-MM-dd. A non-numeric result makes Long.parseLong throw NumberFormatException, and
        // the document date below goes through the same steps.
        String bir= TimeUtils.toMillis(entity.birthday);
        birthday.setText(TimeUtils.formatMillis(Long.parseLong(bir), "yyyy-MM-dd"));
        // These values are set straight from the entity with no conversion here.
        blood.setText(entity.bloodType);
        height.setText(entity.height);
        weight.setText(entity.weight);
        nation.setText(entity.nationalName);
        nativePlace.setText(entity.nativePlace);
        education.setText(entity.literacy);
        maritalStatus.setText(entity.maritalStatus);
        contactAddress.setText(entity.address);
        infoDate.setText(TimeUtils.formatMillis(Long.parseLong(TimeUtils.toMillis(entity.documentDate)), "yyyy-MM-dd"));
        // When StringUtils.isNotEmpty rejects the phone, the view is left unchanged. Up to 7
        // characters are shown whole; a longer number keeps its first 3 and last 4 characters
        // around "****", so the 11-character 12345678901 becomes 123****8901.
        if (StringUtils.isNotEmpty(entity.phone)) {
            if (entity.phone.length()<=7) {
                phone.setText(entity.phone);
            }else{
                phone.setText(String.format("%s****%s",entity.phone.substring(0,3),entity.phone.substring(entity.phone.length()-4,entity.phone.length())));
            }
        }
        // An ID longer than 10 characters shows at most its first 14 followed by "****", so an
        // 18-character ID hides its last 4. Up to 10 characters are shown whole.
        if (StringUtils.isNotEmpty(entity.idCard)) {
            if (entity.idCard.length()<=10) {
                idNumber.setText(entity.idCard);
            }else{
                idNumber.setText(String.format("%s****",entity.idCard.substring(0,Math.min(14,entity.idCard.length()))));
            }
        }

    }

    @Override
    protected void initData() {
        // Checking the switch reapplies the same masking as initListeners, and unchecking shows
        // the full phone and ID. The listener reads entity, so it needs the "data" extra to have
        // been present.
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (StringUtils.isNotEmpty(entity.phone)) {
                        if (entity.phone.length()<=7) {
                            phone.setText(entity.phone);
                        }else{
                            phone.setText(String.format("%s****%s",entity.phone.substring(0,3),entity.phone.substring(entity.phone.length()-4,entity.phone.length())));
                        }
                    }
                    if (StringUtils.isNotEmpty(entity.idCard)) {
                        if (entity.idCard.length()<=10) {
                            idNumber.setText(entity.idCard);
                        }else{
                            idNumber.setText(String.format("%s****",entity.idCard.substring(0,Math.min(14,entity.idCard.length()))));
                        }
                    }
                } else {
                    // The unchecked branch sets the raw values even when they are empty or null,
                    // unlike the masked branch, which skips them.
                    phone.setText(entity.phone);
                    idNumber.setText(entity.idCard);
                }
            }
        });
    }

    /**
     * The extra key "data" must match the one initListeners reads back with getParcelableExtra.
     */
    public static void start(Context context, PersonInfoDetailEntity entity) {
        Intent starter = new Intent(context, PersonInfoDetailActivity.class);
        starter.putExtra("data", entity);
        context.startActivity(starter);
    }


    @OnClick({R.id.one_code, R.id.two_code,R.id.delete})
    public void onViewClicked(View view) {
        // Both code dialogs are shown under the same fragment tag, "codeFramgent".
        switch (view.getId()) {
            case R.id.one_code:
                if (oneCodeFragment == null) {
                    // 显示一维码
                    oneCodeFragment = CodeFramgent.newInstance(entity.mpi);
                }
                oneCodeFragment.show(getSupportFragmentManager(), "codeFramgent");

                break;
            case R.id.two_code:
                if (twoCodeFragment == null) {
                    //显示二维码
                    twoCodeFragment = CodeFramgent.newInstanceWithType(entity.mpi, 1);
                }
                twoCodeFragment.show(getSupportFragmentManager(), "codeFramgent");
                break;
            case R.id.delete:
                // The record id is turned into a string by concatenation for the delete request. A
                // progress dialog is shown from onStart until either onSuccess or onError
                // dismisses it.
                ApiClient.subscribe(HealthRecordApiProvider.getHealthRecordApi().deleteHealthRecord(entity.id + ""), bindLifecycle(), new ResponseCallback<Pair<List<Void>, Void>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialog();
                    }

                    @Override
                    public void onSuccess(Pair<List<Void>, Void> listVoidPair) {
                        dismissDialog();
                        Intent intent = new Intent(PersonInfoDetailActivity.this, ChangePersonInfoActivity.class);
                        // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing
                        // ChangePersonInfoActivity in the task, bringing the task back to it, and
                        // finish() then closes this screen.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On failure the screen stays open, and the error message appears in a red
                        // snackbar anchored on the name view and is also logged.
                        super.onError(e);
                        dismissDialog();
                        SnackbarUtils.showColoredSnackbar(name, e.getMessage(), R.color.color_red, R.color.white);
                        com.orhanobut.logger.Logger.e(e,e.getMessage());
                    }
                });
                break;
        }
    }

    @Override
    protected void refresh(boolean b) {
    }
}
