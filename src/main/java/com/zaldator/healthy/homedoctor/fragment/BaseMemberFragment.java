/*
 * Shared base for family-member forms. It owns the birthday, gender, relation and age views and
 * the member being edited. initData reads the member from the host FamilyMemberInfoActivity; null
 * means a new member. submitMember checks the shared fields, asks the subclass through loadMoreEnd
 * for its own fields and merges both with the caller's params. It then uploads a new record or
 * updates an existing one through the presenter. Taps on birthday and relation are delegated to
 * the subclass hooks, while gender is chosen here.
 */
package com.zaldator.healthy.homedoctor.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldator.base.dialog.RecyclerDialog;
import com.zaldator.base.ui.fragment.BaseFragment;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.base.utils.TimeUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.BaseTypeInfo;
import com.zaldator.healthy.config.AppConfig;
import com.zaldator.healthy.homedoctor.activity.FamilyMemberInfoActivity;
import com.zaldator.healthy.homedoctor.been.FamilyMemberEntity;
import com.zaldator.healthy.homedoctor.contract.OrderSubmitContract;

import java.util.Map;

/**
 * 自定义基数据类型绑定
 */
public abstract class BaseMemberFragment<T extends OrderSubmitContract.Presenter> extends BaseFragment<T> {

    @BindView(R.id.tvAge)
    TextView tvAge;
    @BindView(R.id.tvBirthday)
    TextView tvBirthday;
    @BindView(R.id.tvGender)
    TextView tvGender;
    @BindView(R.id.tvRelation)
    TextView tvRelation;

    /**
     * Null until initData runs and for a new member; otherwise it selects the update path and
     * supplies the id.
     */
    FamilyMemberEntity member;

    /**
     * Gender and relation are validated by their tags, which hold the codes sent to the server,
     * not by their visible text.
     */
    public final void submitMember(Map<String, String> params, String userId) {
        if (TextUtils.isEmpty(tvBirthday.getText())) {
            showToast("请选择出生日期");
            return;
        }
        if (tvGender.getTag() == null) {
            showToast("请选择性别");
            return;
        }
        if (tvRelation.getTag() == null) {
            showToast("请选择关系");
            return;
        }


        Map<String, String> innerParams = loadMoreEnd();

        // A null map means the subclass rejected its own fields and has already shown a toast.
        if (innerParams == null) return;

        innerParams.put("birthday", tvBirthday.getText().toString());
        innerParams.put("relation", (String) tvRelation.getTag());
        innerParams.put("sex", (String) tvGender.getTag());
        // The caller's params are merged last, so on a key clash they replace the form's values.
        innerParams.putAll(params);
        if (member == null)
            presenter.uploadOrderForm(innerParams, userId);
        else {
            if (innerParams.isEmpty()) return;
            // Updates carry the existing member's id; uploads carry none.
            innerParams.put("id", member.id);
            presenter.updateOrderForm(innerParams, userId);
        }
    }

    public void deleteMember() {
        // Does nothing for a new member, since there is no id to check.
        if (member != null)
            presenter.checkOrderStatus(member.id);
    }

    public abstract Map<String, String> loadMoreEnd();

    public abstract void validateInput();

    @Override
    public void initData() {
        // The cast requires the host activity to be FamilyMemberInfoActivity; any other host
        // throws ClassCastException.
        member = ((FamilyMemberInfoActivity) getActivity()).getMember();
        if (member != null) {
            tvBirthday.setEnabled(false);
            tvAge.setEnabled(false);
            tvGender.setTag(member.sex);
            tvRelation.setText(member.dicName);
            tvRelation.setTag(member.relation);
            tvGender.setText(IdCardUtils.getGenderText(member.sex));
            tvAge.setText(TimeUtils.describeAge(TimeUtils.parseDate(member.birthday, "yyyy-MM-dd ")));
            tvBirthday.setText(member.birthday);
        }
    }


    /**
     * tvAge is registered but has no case, so tapping it does nothing.
     */
    @OnClick({R.id.tvBirthday, R.id.tvGender, R.id.tvRelation, R.id.tvAge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvBirthday:
                showBirthdayPicker();
                break;
            case R.id.tvGender:
                RecyclerDialog.showListDialog(getActivity(), AppConfig.genderOptions, new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        BaseTypeInfo type = AppConfig.genderOptions.get(position);
                        // The option's type code goes into the tag and its name into the text.
                        tvGender.setTag(type.type);
                        tvGender.setText(type.name);
                        // the relation depends on the gender, so it is chosen again
                        tvRelation.setText(null);
                        tvRelation.setTag(null);
                    }
                });
                break;
            case R.id.tvRelation:
                // The subclass checks its own preconditions and then asks the presenter for the
                // relation choices.
                validateInput();
                break;
        }
    }

    public abstract void showBirthdayPicker();
}
