/*
 * Shows a strip of family members and, for the chosen member, the next scheduled vaccination and
 * two card fragments, and books appointments through a popup. Dagger injection in initViews sets
 * the presenter and the three adapters, which initRecyclerViews then wires to RecyclerViews.
 * refresh asks the presenter for members. showMembers fills the strip, loads the next vaccination
 * for the first member and installs that member's cards. showNextVaccination stores its result in
 * nextVaccination, which the appointment popup reads. Tapping a member reloads both halves for
 * that member, and the checkbox switches between the two card fragments.
 */
package com.zaldator.healthy.vaccination.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dl7.recycler.helper.RecyclerViewHelper;
import com.dl7.recycler.listener.OnRecyclerViewItemClickListener;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.CheckUtils;
import com.zaldator.base.utils.LogUtils;
import com.zaldator.base.utils.TimeUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.vaccination.NextVaccinationEntity;
import com.zaldator.healthy.homedoctor.activity.FamilyMemberInfoActivity;
import com.zaldator.healthy.homedoctor.been.FamilyMemberEntity;
import com.zaldator.healthy.vaccination.contract.VaccinationContract;
import com.zaldator.healthy.vaccination.component.DaggerManageActivityComponent;
import com.zaldator.healthy.vaccination.di.module.ManageActivityModule;
import com.zaldator.healthy.vaccination.ui.adapter.AppointmentVaccineAdapter;
import com.zaldator.healthy.vaccination.ui.adapter.FamilyMemberAdapter;
import com.zaldator.healthy.vaccination.ui.adapter.NextVaccinationAdapter;
import com.zaldator.healthy.vaccination.ui.fragment.VaccinationCardFirstFragment;
import com.zaldator.healthy.vaccination.ui.fragment.VaccinationCardSecondFragment;
import com.zaldator.healthy.widget.ClearEditText;
import com.zaldator.healthy.widget.InputDialogHelper;
import com.zaldator.healthy.widget.dialog.PopupHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class VaccinationManageActivity extends BaseActivity<VaccinationContract.ManagePresenter> implements VaccinationContract.ManageView {

    /**
     * The injector in this package assigns the three adapters directly, so they cannot be private;
     * they stay null until the injection in initViews.
     */
    FamilyMemberAdapter memberAdapter;
    AppointmentVaccineAdapter appointmentAdapter;
    NextVaccinationAdapter nextVaccinationAdapter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Member last tapped in the strip; it is assigned before loadMemberCards, which reads its id.
     */
    FamilyMemberEntity selectedMember;
    /**
     * Result of the last showNextVaccination; showAppointmentDialog returns at once while this is
     * null.
     */
    NextVaccinationEntity nextVaccination;
    /**
     * Vaccine whose checkbox changed most recently in the appointment popup.
     */
    NextVaccinationEntity.VacsBean selectedVacsBean;
    @BindView(R.id.tv_next_time)
    TextView tv_next_time;
    @BindView(R.id.tv_age_month)
    TextView tv_age_month;
    @BindView(R.id.btn_appointment)
    Button btn_appointment;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerview2;
    @BindView(R.id.btn_submit_message)
    ImageView btn_submit_message;
    @BindView(R.id.checkbox)
    CheckBox checkBox;
    /**
     * Set only by loadMemberCards, so it is still null after showMembers installs the first
     * member's cards.
     */
    private String selectedMemberId;
    /**
     * Fragment now visible in R.id.framlayout; switchFragment hides it and then points this at the
     * fragment it shows.
     */
    private Fragment currentFragment;

    @BindView(R.id.layout_card_view)
    LinearLayout layout_card_view;
    @BindView(R.id.layout_card_list)
    LinearLayout layout_card_list;
    @BindView(R.id.card_view_null)
    ImageView card_view_null;

    /**
     * Every addCardFragments call recreates both fragments, so both belong to the member loaded
     * last.
     */
    private VaccinationCardFirstFragment firstCardFragment;
    private VaccinationCardSecondFragment secondCardFragment;

    public static void start(Context context) {
        Intent starter = new Intent(context, VaccinationManageActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vaccination_manage;
    }

    @Override
    protected void initViews() {
        // Injects the presenter and adapters with this activity as the module's view;
        // initRecyclerViews dereferences the adapters, so this has to run first.
        DaggerManageActivityComponent.builder().appComponent(getAppComponent())
                .manageActivityModule(new ManageActivityModule(this)).build().inject(this);
    }

    @Override
    protected void initListeners() {
        initToolbar(toolbar, true, "");
        initRecyclerViews();
    }

    private void initRecyclerViews() {
        RecyclerViewHelper.initRecyclerViewH(this, recyclerview, memberAdapter);
        RecyclerViewHelper.initRecyclerViewG(this, recyclerview2, nextVaccinationAdapter, 1);

        // A placeholder member opens the add-member screen. A real member loads its cards and next
        // vaccination, and its row is then marked selected.
        memberAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // selectedMember is assigned here because loadMemberCards depends on it, not only
                // on its argument.
                selectedMember = memberAdapter.getData().get(position);
                if ("-100".equals(selectedMember.signStatus)){//若占位情况下需要去添加成员
                    FamilyMemberInfoActivity.start(VaccinationManageActivity.this);
                }else {
                    loadMemberCards(memberAdapter.getData().get(position));
                    memberAdapter.setSelectedPosition(position);
                }
            }
        });
    }

    //成员上侧tab选择
    private void loadMemberCards(FamilyMemberEntity member) {
        // A member with no id swaps the card area for the empty-card image, but loading still goes
        // on below.
        if (CheckUtils.isStringEmpty(member.id)){
            layout_card_view.setVisibility(View.GONE);
            layout_card_list.setVisibility(View.GONE);
            card_view_null.setVisibility(View.VISIBLE);
        }
        // A member without an id also opens the member info screen for a result, with request code
        // 100.
        if (CheckUtils.isStringEmpty(selectedMember.id)){
            FamilyMemberInfoActivity.startForResult(this.getActivity2(), selectedMember, 100);
        }
        // Cards and the next vaccination are loaded for the same id, so both halves of the screen
        // show one member.
        selectedMemberId = selectedMember.id;
        addCardFragments(selectedMemberId);
        presenter.loadNextVaccination(selectedMemberId);
    }

    //添加碎片
    private void addCardFragments(String selectedMemberId) {
        // Both fragments are built fresh for the id but only the first is attached; switchFragment
        // adds the second the first time it is shown.
        firstCardFragment = VaccinationCardFirstFragment.newInstance(selectedMemberId);
        secondCardFragment = VaccinationCardSecondFragment.newInstance(selectedMemberId);
        currentFragment = firstCardFragment;
        // replace removes every fragment in framlayout, including a second fragment added for an
        // earlier member.
        getSupportFragmentManager().beginTransaction().
                replace(R.id.framlayout, firstCardFragment).commit();
    }

    @Override
    protected void initData() {
        // Checked shows the first card fragment and unchecked shows the second. This needs
        // addCardFragments to have run, because both fragments are null before that.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    switchFragment(currentFragment, firstCardFragment);
                } else {
                    switchFragment(currentFragment, secondCardFragment);
                }
            }
        });
    }

    @Override
    protected void refresh(boolean r) {
        //获取成员
        presenter.loadMembers();
    }

    @Override
    public void showMembers(List<FamilyMemberEntity> entityList) {
        // The first entry drives the initial view, so the list needs at least one entry. An empty
        // id there swaps the card area for the empty-card image.
        memberAdapter.updateItems(entityList);
        if (CheckUtils.isStringEmpty(entityList.get(0).id)){
            layout_card_view.setVisibility(View.GONE);
            layout_card_list.setVisibility(View.GONE);
            card_view_null.setVisibility(View.VISIBLE);
        }
        // The first member's data is loaded without setting selectedMember or the strip's selected
        // position.
        presenter.loadNextVaccination(entityList.get(0).id);

        addCardFragments(entityList.get(0).id);
    }

    /**
     * card_view_null opens the add-member screen, and btn_appointment opens the booking popup.
     */
    @OnClick({R.id.card_view_null, R.id.btn_appointment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.card_view_null:
                FamilyMemberInfoActivity.start(this);
                break;
            case R.id.btn_appointment:
                showAppointmentDialog();

                LogUtils.print("" + selectedMemberId);
                //预约
                break;
        }
    }

    /**
     * Builds the booking popup from nextVaccination's vaccine list, and returns without showing
     * anything if no next vaccination has arrived yet.
     */
    protected void showAppointmentDialog() {
        if (nextVaccination == null) {
            return;
        }
        // Ids ticked in this popup only. Each checkbox change toggles its id in or out, so ticking
        // and then unticking a vaccine leaves it out.
        final List<String> vacIds = new ArrayList<>();
        final PopupHelper popup = new PopupHelper(this).build();
        final View contentView = LayoutInflater.from(this).inflate(
                R.layout.dialog_vac_appointment, null);
        final TextView titleView = (TextView) contentView.findViewById(R.id.dialog_title);
        final TextView dateView = (TextView) contentView.findViewById(R.id.tv_vac_date);
        final ClearEditText orgEdit = (ClearEditText) contentView.findViewById(R.id.tv_vac_org);
        final ClearEditText phoneEdit = (ClearEditText) contentView.findViewById(R.id.tv_vac_phone);
        final ClearEditText descEdit = (ClearEditText) contentView.findViewById(R.id.tv_vac_desc);
        RecyclerView recyclerViews = (RecyclerView) contentView.findViewById(R.id.recyclerView);

        // The shared appointmentAdapter is attached to the popup's list. Its updateItems clears
        // its ticked set, so each popup starts with nothing ticked.
        RecyclerViewHelper.initRecyclerViewG(this, recyclerViews, appointmentAdapter, 1);
        appointmentAdapter.updateItems(nextVaccination.getVacs());
        appointmentAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only events carrying the checkbox view change the selection; the adapter reports
                // tick changes with the checkbox as the view.
                switch (view.getId()) {
                    case R.id.checkbox:
                        selectedVacsBean = appointmentAdapter.getItem(position);
                        LogUtils.print("vacsBean----" + selectedVacsBean.getVacId());
                        if (vacIds.contains(selectedVacsBean.getVacId())) {
                            vacIds.remove(selectedVacsBean.getVacId());
                        }else {
                            vacIds.add(selectedVacsBean.getVacId());
                        }
                        break;
                }
            }
        });

        titleView.setText("");
        popup.showCenter(this, contentView);
        // appoint submits and closes, tv_close only closes, and tv_vac_date opens a text input for
        // the date.
        popup.addClickListener(new PopupHelper.OnChildClickListener() {

            @Override
            public void onChildClick(View v, int id) {
                switch (id) {
                    //保存
                    case R.id.appoint:
                        // vacIdList stays null when nothing is ticked. Otherwise the ids are
                        // joined with commas and the trailing comma is deleted: ["a", "b"] builds
                        // "a,b," and then becomes "a,b".
                        String vacIdList = null;
                        if (!CheckUtils.isCollectionEmpty(vacIds)){
                            StringBuffer sb = new StringBuffer();
                            for (String vacId : vacIds){
                                sb.append(vacId + ",");
                            }
                            sb.deleteCharAt(sb.length()-1);
                            vacIdList = sb.toString();
                        }
                        LogUtils.print(vacIdList);
                        LogUtils.print("edit----" + phoneEdit.getText().toString().trim() +
                                descEdit.getText().toString().trim() +
                                dateView.getText().toString().trim() +
                                orgEdit.getText().toString().trim()
                        );

                        LogUtils.print(vacIdList +
                                selectedMemberId +
                                nextVaccination.getOrderId() +
                                dateView.getText().toString().trim() +
                                phoneEdit.getText().toString().trim() +
                                descEdit.getText().toString().trim() +
                                orgEdit.getText().toString().trim() +
                                getAppComponent().getLoginUser().getId());

                        // Sends the joined ids, an empty string, the next vaccination's id, the
                        // four trimmed form fields and the logged-in user's id. The popup closes
                        // without waiting for onAppointmentAdded.
                        presenter.addAppointment(vacIdList, "", nextVaccination.getId(),
                                dateView.getText().toString().trim(), phoneEdit.getText().toString().trim(),
                                descEdit.getText().toString().trim(), orgEdit.getText().toString().trim(),
                                getAppComponent().getLoginUser().getId());
                        popup.dismiss();
                        break;

                    case R.id.tv_close:
                        popup.dismiss();
                        break;

                    case R.id.tv_vac_date:
                        // The current date text is the input's starting value. The entered text is
                        // written back to dateView and any error mark on it is cleared.
                        InputDialogHelper.showInputDialog(contentView.getContext(), (Activity) contentView.getContext(), dateView.getText().toString(), new InputDialogHelper.ResultListener() {
                            @Override
                            public void onResult(String s) {
                                try {
                                    SimpleDateFormat bartDateFormat = new SimpleDateFormat("");
                                    dateView.setError(null);
                                    dateView.setText(s);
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
     * Hides from and shows to in one transaction, adding to to framlayout the first time, and
     * records it as currentFragment. When to is already current, from is the same fragment, so it
     * is hidden and then shown again.
     */
    private void switchFragment(Fragment from, Fragment to) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != to) {
            currentFragment = to;
            if (!to.isAdded()) {//先判断是否被add过
                transaction.hide(from).add(R.id.framlayout, to).commit(); //隐藏当前的fragment，add下一个到Activity中
            } else {
                transaction.hide(from).show(to).commit(); //隐藏当前的fragment，显示下一个
            }
        } else {
            transaction.hide(from).show(to).commit(); //隐藏当前的fragment，显示下一个
        }
    }

    @Override
    public void showNextVaccination(NextVaccinationEntity vaccination) {
        // The date is followed directly by its weekday name from TimeUtils.
        tv_next_time.setText(vaccination.getVacDate() + TimeUtils.getWeekdayName(vaccination.getVacDate()));
        tv_age_month.setText(vaccination.getVacMonthDesc());
        // Stored so that the appointment popup can offer these vaccines.
        nextVaccination = vaccination;

        List<NextVaccinationEntity.VacsBean> vacsList = vaccination.getVacs();
        // The grid shows the same vaccine list that the popup offers for booking.
        nextVaccinationAdapter.updateItems(vaccination.getVacs());
    }

    @Override
    public void onAppointmentAdded() {
        // Only redraws the rows already in the next-vaccination grid; no reload is requested here.
        showToast("预约新增成功");
        nextVaccinationAdapter.notifyDataSetChanged();
    }
}
