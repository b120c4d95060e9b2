/*
 * Collects a child family member's code on top of the shared birthday, gender and relation views
 * from BaseMemberFragment. The presenter is injected through ChildInfoComponent with a
 * ChildRelationModule wrapping this fragment. Relation choices depend on gender: validateInput
 * passes the gender tag to loadChildRelations, and showChildRelations lets the user pick one.
 * loadMoreEnd supplies the child code for submitMember. Unlike the adult form, birthday stays
 * pickable for a new child.
 */
package com.zaldator.healthy.homedoctor.fragment;

import android.support.v4.util.ArrayMap;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.zaldator.base.dialog.DatePickerHelper;
import com.zaldator.base.dialog.RecyclerDialog;
import com.zaldator.base.utils.TimeUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.homedoctor.been.ChildRelationEntity;
import com.zaldator.healthy.homedoctor.contract.ChildRelationContract;
import com.zaldator.healthy.homedoctor.injection.ChildInfoComponent;
import com.zaldator.healthy.homedoctor.di.ChildRelationModule;
import com.zaldator.healthy.widget.ClearEditText;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 儿童固定信息绑定
 */
public class ChildInfoFragment extends BaseMemberFragment<ChildRelationContract.Presenter> implements ChildRelationContract.View2 {


    @BindView(R.id.editChildCard)
    ClearEditText editChildCard;
    @BindView(R.id.tvChildCard)
    TextView tvChildCard;
    @BindView(R.id.imgQrCode)
    ImageView imgQrCode;

    @Override
    protected void initView() {
        ChildInfoComponent.builder()
                .appComponent(getAppComponent())
                .presenterModule(new ChildRelationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The label comes from a string resource that contains HTML, so it is rendered through
        // Html.fromHtml rather than set as plain text.
        tvChildCard.setText(Html.fromHtml(getString(R.string.health_doctor_child_card)));
        if (member != null) {
            // An existing child's code is shown and locked. loadMoreEnd still reads it from the
            // field, so updates resend the same code.
            editChildCard.setText(member.code);
            editChildCard.setEnabled(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_doctor_fragment_child_info;
    }

    @Override
    public void initListener() {

    }

    @OnClick(R.id.imgQrCode)
    public void onViewClicked() {
    }

    /**
     * The child code is required for both new and existing members; an empty field aborts
     * submitMember with a toast.
     */
    @Override
    public Map<String, String> loadMoreEnd() {
        if (TextUtils.isEmpty(editChildCard.getText())) {
            showToast("请输入儿童编码");
            return null;
        }
        Map<String, String> params = new ArrayMap<>();
        params.put("code", editChildCard.getText().toString());
        return params;
    }

    @Override
    protected void loadData(boolean refresh) {

    }

    @Override
    public void validateInput() {
        // The relation list is requested per gender, so a gender must be chosen first. The base
        // class clears the relation whenever gender changes.
        if (tvGender.getTag() == null) {
            showToast("请先选择性别");
            return;
        }
        presenter.loadChildRelations((String) tvGender.getTag());
    }

    @Override
    public void showChildRelations(final List<ChildRelationEntity> relations) {
        RecyclerDialog.showListDialog(getActivity(), relations, new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ChildRelationEntity relation = relations.get(position);
                tvRelation.setText(relation.getItemText());
                // The relation id goes into the tag, which submitMember casts to String and sends
                // as "relation".
                tvRelation.setTag(relation.id);
            }
        });
    }

    @Override
    public void showBirthdayPicker() {
        // Reached only while the birthday view is enabled; the base class disables it for an
        // existing member.
        DatePickerHelper.showDatePicker(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvBirthday.setText(TimeUtils.formatDate(date, "yyyy-MM-dd"));
                tvAge.setText(TimeUtils.describeAge(date));
            }
        });
    }
}
