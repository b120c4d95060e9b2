/*
 * Collects and shows the fixed details of an adult family member: ID card, phone, verification
 * code and medicare card. It fills in the shared birthday, gender and relation views that
 * BaseMemberFragment declares. For an existing member it shows stored values and locks identity
 * fields. For a new one, typing a valid ID card fills gender, birthday and age, and the send
 * button passes the phone number to presenter.loadRelations. showEmptyRelations then toasts that
 * the code was sent and runs a 60-second countdown. loadMoreEnd returns the adult-specific
 * parameters that submitMember merges. validateInput, triggered by tapping the relation view,
 * hands the ID card to the presenter, and showRelations presents the returned choices.
 */
package com.zaldator.healthy.homedoctor.fragment;

import android.support.v4.util.ArrayMap;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bigkoo.pickerview.TimePickerView;
import com.zaldator.base.dialog.DatePickerHelper;
import com.zaldator.base.dialog.RecyclerDialog;
import com.zaldator.base.utils.Base64Utils;
import com.zaldator.base.utils.CheckUtils;
import com.zaldator.base.utils.CountdownUtils;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.base.utils.TimeUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.homedoctor.been.RelationEntity;
import com.zaldator.healthy.homedoctor.contract.RelationContract;
import com.zaldator.healthy.homedoctor.injection.AdultInfoComponent;
import com.zaldator.healthy.homedoctor.di.RelationModule;
import com.zaldator.healthy.widget.ClearEditText;

import java.util.Date;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

/**
 * 成人固定信息绑定
 */
public class AdultInfoFragment extends BaseMemberFragment<RelationContract.Presenter> implements RelationContract.View2 {
    @BindView(R.id.btSendAuthCode)
    Button btSendAuthCode;
    @BindView(R.id.editAuthCode)
    ClearEditText editAuthCode;
    @BindView(R.id.editHealthCare)
    ClearEditText editHealthCare;
    @BindView(R.id.editIDCard)
    ClearEditText editIDCard;
    @BindView(R.id.editPhone)
    ClearEditText editPhone;
    /**
     * Verification-code row; it is hidden when editing an existing member, since that member's
     * phone is not re-verified.
     */
    @BindView(R.id.llAuthCode)
    LinearLayout llAuthCode;

    @Override
    protected void initView() {
        // Builds the component from the app component and a RelationModule that wraps this
        // fragment as its view, then injects into this fragment. This runs in initView, before any
        // click handler can reach the presenter.
        AdultInfoComponent.builder()
                .appComponent(getAppComponent())
                .presenterModule(new RelationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Birthday is always locked for adults, because it is derived from the ID card rather than
        // picked.
        tvBirthday.setEnabled(false);
        if (member != null) {
            editIDCard.setEnabled(false);
            editPhone.setEnabled(false);
            editAuthCode.setEnabled(false);
            tvGender.setEnabled(false);
            // Only the masked ID card is put in the field. For that reason validateInput reads
            // member.idCard and not the field text when a member exists.
            editIDCard.setText(IdCardUtils.maskIdCard(member.idCard));
            editPhone.setText(member.mobile);
            editHealthCare.setText(member.patMedicareCard);
            // The birthday and age set by super.initData are overwritten here with values derived
            // from the unmasked ID card.
            String birthday = Base64Utils.extractBirthday(member.idCard);
            tvBirthday.setText(birthday);
            tvAge.setText(TimeUtils.describeAge(TimeUtils.parseDate(birthday, "yyyy-MM-dd")));
            llAuthCode.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_doctor_fragment_adult_info;
    }

    @Override
    public void initListener() {

    }

    @OnTextChanged(R.id.editIDCard)
    public void afterTextChanged(Editable s) {
        // The focus check limits this to user typing. Text set by code while the field is disabled
        // or unfocused does not recompute gender and birthday.
        if (editIDCard.hasFocus()) {
            String text = s.toString();
            if (!CheckUtils.isStringEmpty(text)) {
                // Gender tags are the codes submitMember sends as "sex": "1" for 男 and "2" for 女.
                // Any other result changes the text but leaves the previous tag.
                if (Base64Utils.isValidIdCard(text)) {
                    String gender = Base64Utils.extractGender(text);
                    tvGender.setText(gender);
                    if ("男".equals(gender)) {
                        tvGender.setTag("1");
                    } else if ("女".equals(gender)) {
                        tvGender.setTag("2");
                    }
                    String birthday = Base64Utils.extractBirthday(text);
                    tvBirthday.setText(birthday);
                    tvAge.setText(TimeUtils.describeAge(TimeUtils.parseDate(birthday, "yyyy-MM-dd")));
                }
            }
        }
    }

    /**
     * Returning null tells submitMember that input was rejected and a toast was already shown. A
     * new member needs a valid ID card, phone and code, and cardType is fixed at "1". The medicare
     * card is optional for new and existing members alike.
     */
    @Override
    public Map<String, String> loadMoreEnd() {
        Map<String, String> params = new ArrayMap<>();
        if (member == null) {
            if (TextUtils.isEmpty(editIDCard.getText()) || !Base64Utils.isValidIdCard(editIDCard.getText().toString())) {
                showToast("请输入正确的身份证号");
                return null;
            }
            if (TextUtils.isEmpty(editPhone.getText())) {
                showToast("请输入您的手机号");
                return null;
            }
            if (TextUtils.isEmpty(editAuthCode.getText())) {
                showToast("请输入验证码");
                return null;
            }
            params.put("idCard", editIDCard.getText().toString());
            params.put("cardType", "1");
            params.put("mobile", editPhone.getText().toString());
            params.put("verCode", editAuthCode.getText().toString());
        }
        if (!TextUtils.isEmpty(editHealthCare.getText())) {
            params.put("patMedicareCard", editHealthCare.getText().toString());
        }
        return params;
    }

    @Override
    public void validateInput() {
        // An existing member's stored ID card is used, because the field holds only the masked
        // form.
        String idcard = (member == null ? editIDCard.getText().toString() : member.idCard);
        if (TextUtils.isEmpty(idcard) || !Base64Utils.isValidIdCard(idcard)) {
            showToast("请输入正确的身份证号");
            return;
        }
        presenter.deleteRelation(idcard);
    }

    @Override
    protected void loadData(boolean refresh) {

    }

    @OnClick({R.id.btSendAuthCode})
    public void onViewClicked() {
        if (TextUtils.isEmpty(editPhone.getText())) {
            showToast("请输入您的手机号");
            return;
        }
        // Only the phone number is required here; ID card validity is not checked before the
        // presenter call.
        presenter.loadRelations(editPhone.getText().toString());
    }


    @Override
    public void showEmptyRelations() {
        showToast("验证码已发送");
        // bindToLifecycle ends the countdown with the fragment. Each tick shows the remaining
        // seconds, for example "重新发送(59S)", and keeps the button and phone field disabled.
        // Completion re-enables both and restores the label.
        CountdownUtils.countdown(60)
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {
                        btSendAuthCode.setText("重新发送");
                        btSendAuthCode.setEnabled(true);
                        editPhone.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        updateCountdown(integer);
                    }

                    private void updateCountdown(Integer integer) {
                        btSendAuthCode.setText(String.format("重新发送(%sS)", integer));
                        btSendAuthCode.setEnabled(false);
                        editPhone.setEnabled(false);
                    }
                });
    }

    @Override
    public void showRelations(final List<RelationEntity> relations) {
        RecyclerDialog.showListDialog(getActivity(), relations, new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                RelationEntity relation = relations.get(position);
                tvRelation.setText(relation.getItemText());
                // The tag holds the relation id, which submitMember casts to String and sends as
                // "relation".
                tvRelation.setTag(relation.getId());
            }
        });
    }


    /**
     * Writes the picked date as yyyy-MM-dd, the same format the ID-card path uses, and recomputes
     * the age from that date.
     */
    @Override
    public void showBirthdayPicker() {
        DatePickerHelper.showDatePicker(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvBirthday.setText(TimeUtils.formatDate(date, "yyyy-MM-dd"));
                tvAge.setText(TimeUtils.describeAge(date));
            }
        });
    }
}
