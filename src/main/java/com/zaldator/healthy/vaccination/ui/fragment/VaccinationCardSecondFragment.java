/*
 * Shows a member's vaccination card as one flattened list and lets the user add a record through a
 * popup form. initView reads the member id from the arguments and injects the presenter and four
 * adapters; loadData asks the presenter for the card, which comes back through showCardList. The
 * add button opens the popup, whose month, dose and part rows ask the presenter for choices that
 * return via showMonths, showDoseNums and showParts into the adapters the popup's lists display.
 * Save sends the form to the presenter, and onSaveSuccess closes the host activity.
 */
package com.zaldator.healthy.vaccination.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dl7.recycler.helper.RecyclerViewHelper;
import com.dl7.recycler.listener.OnRecyclerViewItemClickListener;

import com.zaldator.base.ui.fragment.BaseFragment;
import com.zaldator.base.utils.CheckUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.MultiItem;
import com.zaldator.healthy.been.vaccination.VacDoseNumEntity;
import com.zaldator.healthy.been.vaccination.VacMonthEntity;
import com.zaldator.healthy.been.vaccination.VacPartEntity;
import com.zaldator.healthy.been.vaccination.VaccinationCardEntity;
import com.zaldator.healthy.been.vaccination.VaccinationCardInfo;
import com.zaldator.healthy.vaccination.contract.SecondCardContract.SecondDependency;
import com.zaldator.healthy.vaccination.contract.SecondCardContract.SecondPresenter;
import com.zaldator.healthy.vaccination.component.DaggerSecondFragmentComponent;
import com.zaldator.healthy.vaccination.di.module.SecondFragmentModule;
import com.zaldator.healthy.vaccination.ui.adapter.VacDoseNumAdapter;
import com.zaldator.healthy.vaccination.ui.adapter.VacMonthAdapter;
import com.zaldator.healthy.vaccination.ui.adapter.VacPartAdapter;
import com.zaldator.healthy.vaccination.ui.adapter.VaccinationCardTextAdapter;
import com.zaldator.healthy.widget.ClearEditText;
import com.zaldator.healthy.widget.InputDialogHelper;
import com.zaldator.healthy.widget.dialog.PopupHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class VaccinationCardSecondFragment extends BaseFragment<SecondPresenter> implements SecondDependency {

    /**
     * Set by the view binding when the layout is bound and cleared again on unbind, together with
     * btn_add.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_add)
    Button btn_add;
    /**
     * The four adapters are set by the members injector during initView; cardAdapter backs the
     * main list, the other three back the pickers inside the add-record popup.
     */
    VaccinationCardTextAdapter cardAdapter;
    VacMonthAdapter monthAdapter;
    VacDoseNumAdapter doseNumAdapter;
    VacPartAdapter partAdapter;

    /**
     * Stays null when the fragment has no arguments and is empty when arguments exist without the
     * key; it is passed unchanged to getVaccinationCard and addVaccinationRecord.
     */
    String memberId;

    /**
     * The key written here is the one initView reads back, so the two strings must stay equal.
     */
    public static VaccinationCardSecondFragment newInstance(String memberId) {
        Bundle args = new Bundle();
        args.putString("userMemberId", memberId);
        VaccinationCardSecondFragment fragment = new VaccinationCardSecondFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Android recreates fragments through this public no-argument constructor, which is why the
     * member id travels in the arguments bundle and not as a constructor parameter.
     */
    public VaccinationCardSecondFragment() {
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            memberId = getArguments().getString("userMemberId", "");
        }
        // The fragment itself is passed to SecondFragmentModule, and inject fills presenter and
        // the adapters; every later use of them depends on this having run first.
        DaggerSecondFragmentComponent.builder()
                .appComponent(getAppComponent())
                .secondFragmentModule(new SecondFragmentModule(this))
                .build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vaccination_card_second;
    }

    @Override
    public void initData() {
        setupRecyclerView();
    }

    /**
     * Disabling nested scrolling lets an enclosing scrolling parent move the list as a whole
     * instead of the RecyclerView scrolling on its own.
     */
    private void setupRecyclerView() {
        RecyclerViewHelper.initRecyclerViewG(getContext(), recyclerView, true, cardAdapter, 1);
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void initListener() {

    }

    /**
     * Only btn_add is bound to this method, so the switch has just the one case.
     */
    @OnClick(R.id.btn_add)
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_add:
                loadMoreEnd();
                break;
        }

    }

    /**
     * Each call inflates a new form and opens it as a centered popup; the three picker adapters
     * are shared fields, so their click listeners are replaced on every call and then write into
     * the newest form's text views.
     */
    protected void loadMoreEnd() {
        PopupHelper popupHelper = new PopupHelper(getContext()).build();
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_vac_card_perfect, null);
        RecyclerView monthRecyclerView = dialogView.findViewById(R.id.vac_month_recyclerview);
        RecyclerView doseNumRecyclerView = dialogView.findViewById(R.id.vac_dose_recyclerview);
        RecyclerView partRecyclerView = dialogView.findViewById(R.id.vac_part_recyclerview);
        LinearLayout layoutScreening = dialogView.findViewById(R.id.layout_screening);//筛选
        LinearLayout layoutRelation = dialogView.findViewById(R.id.layout_relation);
        LinearLayout layoutRelation1 = dialogView.findViewById(R.id.layout_relation1);
        LinearLayout layoutRelation2 = dialogView.findViewById(R.id.layout_relation2);
        TextView title = dialogView.findViewById(R.id.dialog_title);
        TextView tv_month = dialogView.findViewById(R.id.tv_vac_month);
        TextView tv_date = dialogView.findViewById(R.id.tv_vac_date);
        ClearEditText tv_name = dialogView.findViewById(R.id.tv_vac_name);
        TextView tv_vac_doseNum = dialogView.findViewById(R.id.tv_vac_doseNum);
        TextView tv_vac_parts = dialogView.findViewById(R.id.tv_vac_parts);
        ClearEditText tv_org = dialogView.findViewById(R.id.tv_vac_org);
        // The three picker lists reuse the adapters that showMonths, showDoseNums and showParts
        // fill, so presenter results appear in whichever popup is currently open.
        RecyclerViewHelper.initRecyclerViewG(getContext(), monthRecyclerView, true, monthAdapter, 1);
        RecyclerViewHelper.initRecyclerViewG(getContext(), doseNumRecyclerView, true, doseNumAdapter, 1);
        RecyclerViewHelper.initRecyclerViewG(getContext(), partRecyclerView, true, partAdapter, 1);

        // Picking a row copies its name into the matching form field, then calls cleanItems on
        // that adapter; dose numbers and parts below follow the same pattern.
        monthAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                tv_month.setText(monthAdapter.getData().get(position).getName());
                monthAdapter.cleanItems();

            }
        });
        doseNumAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                tv_vac_doseNum.setText(doseNumAdapter.getData().get(position).getName());
                doseNumAdapter.cleanItems();

            }
        });
        partAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                tv_vac_parts.setText(partAdapter.getData().get(position).getName());
                partAdapter.cleanItems();

            }
        });
        title.setText("完善资料");
        popupHelper.showCenter(getActivity(), dialogView);
        // The listener's position argument carries the id of the clicked child view, which is why
        // the cases are view ids.
        popupHelper.addClickListener(new PopupHelper.OnChildClickListener() {
            @Override
            public void onChildClick(View view, int position) {
                switch (position) {
                    // Sends six trimmed form values plus memberId and the logged-in user's id; the
                    // popup stays open here, and the screen closes only through onSaveSuccess.
                    case R.id.save:
                        presenter.addVaccinationRecord(tv_month.getText().toString().trim(), tv_name.getText().toString().trim(), memberId, tv_date.getText().toString().trim(),
                                getAppComponent().getLoginUser().getId(), tv_vac_doseNum.getText().toString().trim(), tv_vac_parts.getText().toString().trim(), tv_org.getText().toString().trim());
                        break;
                    case R.id.tv_close://关闭弹窗

                        popupHelper.dismiss();
                        break;
                    // Reveals the filter area and this picker's row, then requests the choices;
                    // the list fills later through showMonths.
                    case R.id.tv_vac_month:
                        layoutScreening.setVisibility(View.VISIBLE);
                        layoutRelation.setVisibility(View.VISIBLE);

                        presenter.getVacMonths();
                        break;
                    // Same flow as the month row, using the second row and results from
                    // showDoseNums.
                    case R.id.tv_vac_doseNum:
                        layoutScreening.setVisibility(View.VISIBLE);
                        layoutRelation1.setVisibility(View.VISIBLE);

                        presenter.getVacDoseNums();
                        break;
                    case R.id.tv_vac_parts:
                        layoutScreening.setVisibility(View.VISIBLE);
                        layoutRelation2.setVisibility(View.VISIBLE);

                        presenter.getVacParts();
                        break;
                    case R.id.tv_vac_date:

                        // The cast needs the form's context to be an Activity; the form was
                        // inflated from the fragment's own context, and the current date text is
                        // passed so the input dialog can start from it.
                        InputDialogHelper.showInputDialog(dialogView.getContext(), (Activity) (dialogView.getContext()), tv_date.getText().toString(),
                                new InputDialogHelper.ResultListener() {
                                    @Override
                                    public void onResult(String result) {
                                        try {
                                            SimpleDateFormat dateFormat = new SimpleDateFormat("yy-MM-dd");
                                            // Clears any error left on the field, then shows the
                                            // value exactly as the user entered it, with no
                                            // parsing.
                                            tv_date.setError(null);
                                            tv_date.setText(result);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                        break;
                }
            }
        });

    }

    /**
     * The refresh flag is ignored; every load requests the whole card for memberId again.
     */
    @Override
    protected void loadData(boolean refresh) {
        presenter.getVaccinationCard(memberId);

    }

    @Override
    public void showCardList(List<VaccinationCardEntity> cardEntities) {
        // Flattens the card into one list: each entity gives a type-10 header with its month
        // description and status, followed by one type-11 row per detail. For example, two months,
        // the first with two details and the second with none, give four items: 10, 11, 11, 10.
        List<MultiItem> mulItems = new ArrayList<>();
        for (VaccinationCardEntity cardEntity : cardEntities) {
            VaccinationCardInfo cardInfo = new VaccinationCardInfo();
            cardInfo.vacMonth = cardEntity.getVacMonthDesc();
            cardInfo.vacStatus = cardEntity.getStatus();
            mulItems.add(new MultiItem(10, cardInfo));
            // An entity with null or empty details still keeps its header row.
            if (CheckUtils.isCollectionEmpty(cardEntity.getDetails())) continue;
            for (VaccinationCardEntity.DetailsBean detailsBean : cardEntity.getDetails()) {
                VaccinationCardInfo vacInfo = new VaccinationCardInfo();
                vacInfo.vacName = detailsBean.getVacName();
                vacInfo.perfectStatus = detailsBean.getStatus();
                vacInfo.doseNum = detailsBean.getDoseNum();
                vacInfo.vacTime = detailsBean.getActualVacTime();
                mulItems.add(new MultiItem(11, vacInfo));
            }
        }
        // The built list replaces whatever the adapter showed before.
        cardAdapter.updateItems(mulItems);
    }

    @Override
    public void onSaveSuccess() {
        // Finishes the host activity first; the toast and the list refresh run while it is
        // finishing.
        getActivity().finish();
        showToast("新增成功");
        cardAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMonths(List<VacMonthEntity> monthEntities) {
        // Month choices land in the shared adapter that the open popup's month list displays.
        monthAdapter.updateItems(monthEntities);

    }

    @Override
    public void showDoseNums(List<VacDoseNumEntity> doseNumEntities) {
        // Dose-number choices for the popup's second picker list.
        doseNumAdapter.updateItems(doseNumEntities);

    }

    @Override
    public void showParts(List<VacPartEntity> partEntities) {
        // Part choices for the popup's third picker list.
        partAdapter.updateItems(partEntities);

    }
}
