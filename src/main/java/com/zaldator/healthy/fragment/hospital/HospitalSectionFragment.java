/*
 * Lists a hospital's departments and, in a second list, the diseases of the selected department.
 * initView injects the presenter and both adapters, initData wires the lists and click handlers,
 * and loadData asks for departments. showSections fills the first list, selects its first
 * department and requests that department's diseases, which arrive through showDiseases. Clicking
 * a department reselects and reloads the diseases, and clicking a disease opens the doctor list
 * for it. selectedDepartment is the state these handlers share.
 */
package com.zaldator.healthy.fragment.hospital;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.zaldator.base.ui.fragment.BaseFragment;
import com.zaldator.base.utils.DensityUtil;
import com.zaldator.healthy.R;
import com.zaldator.healthy.activity.doctor.lists.DoctorListsActivity;
import com.zaldator.healthy.adapter.department.DepartmentAdapter;
import com.zaldator.healthy.adapter.department.SelectableDepartmentAdapter;
import com.zaldator.healthy.di.component.DaggerHospitalComponent;
import com.zaldator.healthy.di.module.HospitalModule;
import com.zaldator.healthy.been.hospital.Department;
import com.zaldator.healthy.been.hospital.Hospital;

import java.util.List;

public class HospitalSectionFragment extends BaseFragment<HospitalPresenter> implements HospitalView{

    @BindView(R.id.section_list)
    RecyclerView sectionList;
    @BindView(R.id.disease_list)
    RecyclerView diseaseList;

    private Department selectedDepartment;

    SelectableDepartmentAdapter sectionAdapter;
    DepartmentAdapter diseaseAdapter;

    public static HospitalSectionFragment newInstance(String id) {
        HospitalSectionFragment sectionFragment = new HospitalSectionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("hosid_key", id);
        sectionFragment.setArguments(bundle);
        return sectionFragment;
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void initView() {
        // The id is needed only to build the module; the presenter keeps it for loadDepartments.
        String hospitalId = getArguments().getString("hosid_key");

        // Injection fills presenter, sectionAdapter and diseaseAdapter. loadMoreEnd and every
        // callback below need all three to be non-null.
        DaggerHospitalComponent.builder()
                .setAppComponent(this.getAppComponent())
                .setHospitalModule(new HospitalModule(this, hospitalId))
                .build()
                .inject(this);

    }

    @Override
    public void initData() {
        loadMoreEnd();
    }

    /**
     * 初始化UI布局
     */
    private void loadMoreEnd() {
        // Both lists get vertical layouts and their injected adapters, which is why initView must
        // run before initData.
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(mContext, sectionList, sectionAdapter);
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(mContext, diseaseList, diseaseAdapter);

        // 设置分割线
        diseaseList.addItemDecoration(new com.dl7.recycler.divider.LineDividerDecoration(mContext, LinearLayoutManager.VERTICAL, DensityUtil.dpToPx(mContext,0.5f),
                getResources().getColor(R.color.color_text_05)));

        sectionAdapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The clicked row is marked and recorded. The disease list is emptied before the
                // new request, so the previous department's diseases don't remain while it runs.
                sectionAdapter.setSelectedPosition(position);
                selectedDepartment = sectionAdapter.getData().get(position);
                diseaseAdapter.cleanItems();
                presenter.loadDiseases(selectedDepartment.getId());
            }
        });
        diseaseAdapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the adapter's current data, so the department passed on matches
                // the row that was tapped.
                Department department = diseaseAdapter.getData().get(position);
                DoctorListsActivity.start(mContext, department);
            }
        });
    }


    @Override
    protected void loadData(boolean isRefresh) {
        // The presenter calls showSections back only when the department list comes back
        // non-empty.
        presenter.loadDepartments();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_section;
    }

    @Override
    public void showSections(List<Department> departments) {
        sectionAdapter.updateItems(departments);
        // Index 0 always exists here, because the presenter passes only non-empty lists. The first
        // department is recorded, but the adapter's selected position is not set.
        selectedDepartment = departments.get(0);
        // 加载疾病
        presenter.loadDiseases(selectedDepartment.getId());
    }

    @Override
    public void showDiseases(List<Department> departments) {
        // This replaces the whole disease list. A failed disease request never reaches it.
        diseaseAdapter.updateItems(departments);
    }

    @Override
    public void showHospital(Hospital hospital) {

    }
}
