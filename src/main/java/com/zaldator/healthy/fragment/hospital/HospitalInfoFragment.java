/*
 * Shows one hospital's name, description and traffic address. The hospital id goes from
 * newInstance through the fragment arguments to initView. initView builds the hospital component
 * with this fragment as the view and injects the presenter. initData then asks the presenter to
 * load that hospital, and the presenter answers through showHospital. initView has to run before
 * initData, because presenter stays null until injection. The section and disease callbacks of
 * HospitalView do nothing here.
 */
package com.zaldator.healthy.fragment.hospital;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldator.base.ui.fragment.BaseFragment;
import com.zaldator.healthy.R;
import com.zaldator.healthy.di.component.DaggerHospitalComponent;
import com.zaldator.healthy.di.module.HospitalModule;
import com.zaldator.healthy.been.hospital.Department;
import com.zaldator.healthy.been.hospital.Hospital;
import com.zaldator.healthy.widget.ExpandableTextView;

import java.util.List;

public class HospitalInfoFragment extends BaseFragment<HospitalPresenter> implements HospitalView{
    @BindView(R.id.hospital_info)
    ExpandableTextView hospitalInfo;
    @BindView(R.id.hospital_trafficAddress)
    TextView trafficAddress;

    private String hospitalId;

    public static HospitalInfoFragment newInstance(String id) {
        HospitalInfoFragment fragment = new HospitalInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("hosid_key", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void initView() {
        // getArguments returns null for a fragment not made by newInstance, which is the only code
        // shown that stores this key.
        hospitalId = getArguments().getString("hosid_key");

        DaggerHospitalComponent.builder()
                .setAppComponent(this.getAppComponent())
                .setHospitalModule(new HospitalModule(this, hospitalId))
                .build()
                .inject(this);
    }

    @Override
    public void initData() {
        // The hospital passed here replaces the one given to HospitalModule for this request and
        // for its retries.
        presenter.loadHospital(hospitalId);
    }

    @Override
    protected void loadData(boolean isRefresh) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hospitalinfo;
    }

    @Override
    public void showHospital(Hospital hospital) {
        // Name and description are joined by a comma into one paragraph, indented with two
        // full-width spaces like the address below.
        hospitalInfo.setText("　　"+hospital.getHospName()+","+hospital.getHospDesc());
        trafficAddress.setText("　　"+hospital.getTrafficAddress());
    }

    @Override
    public void showSections(List<Department> departments) {

    }

    @Override
    public void showDiseases(List<Department> departments) {

    }

}
