/*
 * Shows one child's vaccination card as a list and opens centered popups with the details behind
 * each entry. initView reads the child's member id from the arguments and runs Dagger injection,
 * which has to happen before initData and initListener touch cardAdapter and presenter. loadData
 * asks the presenter for the card; the presenter answers through showVaccinationCards, which
 * flattens month groups and their vaccines into one list of typed rows. A tap on part of a row
 * stores that row and asks the presenter for one of four details, and each answer arrives in a
 * show... callback that builds its own popup. The edit popup gathers injection site, date and
 * organization and sends them back through updatePerfectInfo.
 */
package com.zaldator.healthy.vaccination.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dl7.recycler.helper.RecyclerViewHelper;
import com.dl7.recycler.listener.OnRecyclerViewItemClickListener;
import com.zaldator.base.ui.fragment.BaseFragment;
import com.zaldator.base.utils.CheckUtils;
import com.zaldator.base.utils.TimeUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.MultiItem;
import com.zaldator.healthy.been.vaccination.VacAppointmentEntity;
import com.zaldator.healthy.been.vaccination.VacInoculateDetailEntity;
import com.zaldator.healthy.been.vaccination.VacPartEntity;
import com.zaldator.healthy.been.vaccination.VacVaccinationDetailEntity;
import com.zaldator.healthy.been.vaccination.VaccinationCardEntity;
import com.zaldator.healthy.been.vaccination.VaccinationCardInfo;
import com.zaldator.healthy.vaccination.contract.CardContract;
import com.zaldator.healthy.vaccination.component.DaggerFirstFragmentComponent;
import com.zaldator.healthy.vaccination.di.module.FirstFragmentModule;
import com.zaldator.healthy.vaccination.ui.adapter.VacAppointmentAdapter;
import com.zaldator.healthy.vaccination.ui.adapter.VacPartAdapter;
import com.zaldator.healthy.vaccination.ui.adapter.VaccinationCardAdapter;
import com.zaldator.healthy.widget.ClearEditText;
import com.zaldator.healthy.widget.InputDialogHelper;
import com.zaldator.healthy.widget.dialog.PopupHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class VaccinationCardFirstFragment
    extends BaseFragment<CardContract.Presenter>
        implements CardContract.Dependency {

  /**
   * The fragment's only list of its own; the popups have their own RecyclerViews, which are found
   * by hand.
   */
  @BindView(R.id.recyclerView)
  RecyclerView recyclerview;
  /**
   * Shared with every appointment popup: each popup attaches it to its own list and replaces its
   * items.
   */
  VacAppointmentAdapter appointmentAdapter;
  VaccinationCardAdapter cardAdapter;
  VacPartAdapter vacPartsAdapter;
  String userMemberId;//当前选择的小孩Id
  /**
   * Row from the most recent tap and its payload; overwritten on every handled tap and never
   * cleared.
   */
  MultiItem currentItem;
  VaccinationCardInfo cardInfo;

  /**
   * Passes the id through arguments, which Android restores when it recreates the fragment;
   * initView reads it back under the same key.
   */
  public static VaccinationCardFirstFragment newInstance(String userMemberId){
    Bundle args = new Bundle();
    args.putString("userMemberId", userMemberId);
    VaccinationCardFirstFragment fragment = new VaccinationCardFirstFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_vaccination_card_first;
  }

  @Override
  protected void initView() {
    // Without arguments userMemberId stays null, and loadData passes that null on to the
    // presenter.
    if(getArguments() != null){
      userMemberId = getArguments().getString("userMemberId", "");
    }
    // Fills the fragment's injected members, with the module built around this fragment as the
    // view side of CardContract.
    DaggerFirstFragmentComponent.builder()
        .appComponent(getAppComponent())
        .firstFragmentModule(new FirstFragmentModule(this))
        .build()
        .inject(this);
  }

  @Override
  public void initData() {
    initRecyclerView();
  }

  private void initRecyclerView() {
      // Attaches cardAdapter, so this needs injection to have run; nested scrolling is turned off
      // so the list sends no nested scroll events to a parent.
      RecyclerViewHelper.initRecyclerViewG(getContext(), recyclerview,
              true, cardAdapter, 1);
    recyclerview.setNestedScrollingEnabled(false);
  }

  @Override
  public void initListener() {
    // Dispatches on the id of the tapped child view, not the row. Name → vacId for the vaccine
    // details, appointment label → appId, status icon 1 → vacRecordId for the inoculation record,
    // status icon → vacRecordId for the vaccination details. Header rows carry only appId, so taps
    // there that need vacId or vacRecordId send an unset value. Any other id does nothing. The
    // cast holds because showVaccinationCards puts a VaccinationCardInfo in every item.
    cardAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        switch (view.getId()){
          case R.id.tv_vac_name:
            currentItem = cardAdapter.getItem(position);
            cardInfo = (VaccinationCardInfo) currentItem.item;
            presenter.getVacDetail(cardInfo.vacId);
            break;
          case R.id.tv_is_appointment:
            currentItem = cardAdapter.getItem(position);
            cardInfo = (VaccinationCardInfo) currentItem.item;
            presenter.getAppointment(cardInfo.appId);
            break;
          case R.id.img_vac_status1:
            currentItem = cardAdapter.getItem(position);
            cardInfo = (VaccinationCardInfo) currentItem.item;
            presenter.getInoculateDetail(cardInfo.vacRecordId);
            break;
          case R.id.img_vac_status:
            currentItem = cardAdapter.getItem(position);
            cardInfo = (VaccinationCardInfo) currentItem.item;
            presenter.getVaccinationDetail(cardInfo.vacRecordId);
            break;
        }
      }
    });
  }

  /**
   * 显示疫苗卡信息
   */
  @Override
  public void showVaccinationCards(List<VaccinationCardEntity> list) {
    // Type 10 marks a month header and 11 a vaccine row. Example: month A with vaccines X and Y,
    // then month B with no details, gives [10 A, 11 X, 11 Y, 10 B].
    List<MultiItem> items = new ArrayList<>();
    for(VaccinationCardEntity bean : list){//月份信息
      VaccinationCardInfo cardInfo = new VaccinationCardInfo();
      cardInfo.vacMonth = bean.getVacMonthDesc();
      cardInfo.appId = bean.getId();
      cardInfo.vacStatus = bean.getStatus();
      items.add(new MultiItem(10, cardInfo));
      // A month with a null or empty detail list still gets its header row, just nothing under it.
      if(CheckUtils.isCollectionEmpty(bean.getDetails())){
        continue;
      }
      for(VaccinationCardEntity.DetailsBean bean1 : bean.getDetails()){//疫苗信息
        VaccinationCardInfo cardInfo1 = new VaccinationCardInfo();
        cardInfo1.vacName = bean1.getVacName();
        cardInfo1.vacId = bean1.getVacId();
        cardInfo1.vacRecordId = bean1.getId();
        cardInfo1.doseNum = bean1.getDoseNum();
        cardInfo1.perfectStatus = bean1.getStatus();
        cardInfo1.vacTime = bean1.getActualVacTime();
        items.add(new MultiItem(11, cardInfo1));
      }
    }
    // Replaces the whole list each time rather than appending.
    cardAdapter.updateItems(items);
  }

  @Override
  protected void loadData(boolean isRefresh) {
    // isRefresh is ignored; every load fetches the whole card again for the stored child id.
    presenter.loadData(userMemberId);
  }

  /**
   * 接种详情
   */
  @Override
  public void showVaccinationDetail(VacVaccinationDetailEntity bean) {
    // A new popup per call; nothing outside the listener keeps a reference to it once it closes.
    PopupHelper popupHelper = new PopupHelper(mContext).build();
    View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_vac_card_vaccination, null);
    TextView dialog_title = (TextView) view.findViewById(R.id.dialog_title);
    TextView vacEffect = (TextView) view.findViewById(R.id.tv_vac_vacEffect);
    TextView vacPartsDesc = (TextView) view.findViewById(R.id.tv_vac_vacPartsDesc);
    TextView vacTaboo = (TextView) view.findViewById(R.id.tv_vac_vacTaboo);
    TextView vacAttention = (TextView) view.findViewById(R.id.tv_vac_vacAttention);
    TextView vacImpact = (TextView) view.findViewById(R.id.tv_vac_vacImpact);
    dialog_title.setText(bean.getVacDesc());
    vacEffect.setText(bean.getVacEffect());
    vacPartsDesc.setText(bean.getVacPartsDesc());
    vacTaboo.setText(bean.getVacTaboo());
    vacAttention.setText(bean.getVacAttention());
    vacImpact.setText(bean.getVacImpact());
    // The cast needs mContext to be an Activity. Only tv_close is handled, and the listener is
    // attached just after the popup is shown.
    popupHelper.showCenter((Activity) mContext, view);
    popupHelper.addClickListener(new PopupHelper.OnChildClickListener() {
      @Override
      public void onChildClick(View v, int childViewId) {
        switch (childViewId){
          case R.id.tv_close:
            popupHelper.dismiss();
            break;
        }
      }
    });
  }

  /**
   * 预约详情
   */
  @Override
  public void showAppointmentDialog(VacAppointmentEntity bean) {
    PopupHelper popupHelper = new PopupHelper(mContext).build();
    View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_vac_card_appointment, null);
    TextView dialog_title = (TextView) view.findViewById(R.id.dialog_title);
    TextView tv_vac_date = (TextView) view.findViewById(R.id.tv_vac_date);
    TextView tv_vac_org = (TextView) view.findViewById(R.id.tv_vac_org);
    TextView tv_vac_phone = (TextView) view.findViewById(R.id.tv_vac_phone);
    TextView tv_vac_desc = (TextView) view.findViewById(R.id.tv_vac_desc);
    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView1);

    // Fixed title, unlike the vaccination popup, which uses the vaccine's description.
    dialog_title.setText("预约详情");
    tv_vac_date.setText(bean.getVacTime());
    tv_vac_org.setText(bean.getVacOrg());
    tv_vac_phone.setText(bean.getMobile());
    tv_vac_desc.setText(bean.getDescription());

      // Each call attaches the shared appointmentAdapter to this popup's list and swaps in this
      // appointment's details.
      RecyclerViewHelper.initRecyclerViewG(getContext(), recyclerView,
              true, appointmentAdapter, 1);
      appointmentAdapter.updateItems(bean.getDetais());

    popupHelper.showCenter((Activity) mContext, view);
    popupHelper.addClickListener(new PopupHelper.OnChildClickListener() {
      @Override
      public void onChildClick(View v, int childViewId) {
        switch (childViewId){
          case R.id.tv_close:
            popupHelper.dismiss();
            break;
        }
      }
    });
  }

  /**
   * 接种详情
   */
  @Override
  public void showInoculateDetail(VacInoculateDetailEntity bean) {
    PopupHelper popupHelper = new PopupHelper(mContext).build();
    View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_vac_card_inoculate, null);
    TextView dialog_title = (TextView) view.findViewById(R.id.dialog_title);
    CircleImageView children_image = (CircleImageView) view.findViewById(R.id.children_image);
    TextView children_name = (TextView) view.findViewById(R.id.children_name);
    TextView children_sex = (TextView) view.findViewById(R.id.children_sex);
    TextView children_code = (TextView) view.findViewById(R.id.children_code);
    TextView tv_vac_name = (TextView) view.findViewById(R.id.tv_vac_name);
    TextView tv_vac_free = (TextView) view.findViewById(R.id.tv_vac_free);
    TextView tv_vac_status = (TextView) view.findViewById(R.id.tv_vac_status);
    TextView tv_vac_date = (TextView) view.findViewById(R.id.tv_vac_date);
    TextView tv_vac_Month = (TextView) view.findViewById(R.id.tv_vac_Month);
    TextView tv_vac_vacPartsDesc = (TextView) view.findViewById(R.id.tv_vac_vacPartsDesc);
    TextView tv_vac_org = (TextView) view.findViewById(R.id.tv_vac_org);

    dialog_title.setText("接种详情");
    children_name.setText(bean.getMemberName());
    children_code.setText(bean.getMemberCode());
    tv_vac_name.setText(bean.getVacName());
    // Only a vacType of exactly "1" gets the free/required labels; any other value, null included,
    // gets the other pair. Calling equals on the literal means a null never throws.
    if("1".equals(bean.getVacType())){
      tv_vac_free.setText("免费");
      tv_vac_status.setText("必须");
    }else{
      tv_vac_free.setText("二类");
      tv_vac_status.setText("非必须");
    }
    // Cut down to year-month-day for display; what input TimeUtils accepts is up to it.
    tv_vac_date.setText(TimeUtils.reformatDate(bean.getActualVacTime(), "yyyy-MM-dd"));
    tv_vac_Month.setText(bean.getVacMonthName());
    tv_vac_vacPartsDesc.setText(bean.getVacParts());
    tv_vac_org.setText(bean.getVacOrg());
    // "1" means male; anything else, including null, is shown as female.
    if("1".equals(bean.getMemberSex())){
      children_sex.setText("男");
    }else{
      children_sex.setText("女");
    }
    Glide.with(mContext).load("entity+缺少字段").error(R.mipmap.user_avatar_female).
        into(children_image);

    popupHelper.showCenter((Activity) mContext, view);
    popupHelper.addClickListener(new PopupHelper.OnChildClickListener() {
      @Override
      public void onChildClick(View v, int childViewId) {
        switch (childViewId){
          case R.id.tv_close:
            popupHelper.dismiss();
            break;
          // Edit opens the edit popup with the same record before closing this one. Delete sends
          // only the record id and closes at once without waiting for the result.
          case R.id.edit:
            showEditDialog(bean);
            popupHelper.dismiss();
            break;
          case R.id.delete:
            presenter.deleteInoculate(bean.getId());
            popupHelper.dismiss();
            break;
        }
      }
    });
  }

  /**
   * 完善资料dialog
   */
  @Override
  public void showEditDialog(VacInoculateDetailEntity bean) {
    // Also reached from the Edit action in the inoculation popup, with that popup's record.
    PopupHelper popupHelper = new PopupHelper(mContext).build();
    View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_vac_edit_perfect, null);
    TextView dialog_title = (TextView) view.findViewById(R.id.dialog_title);
    LinearLayout layout_screening = (LinearLayout) view.findViewById(R.id.layout_screening);
    LinearLayout layout_relation = (LinearLayout) view.findViewById(R.id.layout_relation);
    RecyclerView recyclerView1 = (RecyclerView) view.findViewById(R.id.vac_parts_recyclerview);
    TextView tv_vac_name = (TextView) view.findViewById(R.id.tv_vac_name);
    TextView tv_vac_free = (TextView) view.findViewById(R.id.tv_vac_free);
    TextView tv_vac_status = (TextView) view.findViewById(R.id.tv_vac_status);
    TextView tv_vac_month = (TextView) view.findViewById(R.id.tv_vac_month);
    TextView tv_vac_date = (TextView) view.findViewById(R.id.tv_vac_date);
    ClearEditText tv_vac_org = (ClearEditText) view.findViewById(R.id.tv_vac_org);
    TextView tv_vac_parts = (TextView) view.findViewById(R.id.tv_vac_parts);

    dialog_title.setText("完善资料");

    tv_vac_name.setText(bean.getVacName());
    if("1".equals(bean.getVacType())){
      tv_vac_free.setText("免费");
      tv_vac_status.setText("必须");
    }else{
      tv_vac_free.setText("二类");
      tv_vac_status.setText("非必须");
    }
    tv_vac_month.setText(bean.getVacMonthName());
    // The raw stored date is shown here, while the inoculation popup reformats it.
    tv_vac_date.setText(bean.getActualVacTime());
    tv_vac_org.setText(bean.getVacOrg());
    tv_vac_parts.setText(bean.getVacParts());

      // vacPartsAdapter is shared, so each edit popup re-attaches it and replaces its click
      // listener with one bound to this popup's tv_vac_parts.
      RecyclerViewHelper.initRecyclerViewG(getContext(), recyclerView1,
              true, vacPartsAdapter, 1);
    vacPartsAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        // Writes the tapped part's value, not its label, into the field that save later parses.
        tv_vac_parts.setText(vacPartsAdapter.getData().get(position).getValue());
        vacPartsAdapter.notifyDataSetChanged();
      }
    });

    popupHelper.showCenter((Activity) mContext, view);
    popupHelper.addClickListener(new PopupHelper.OnChildClickListener() {
      @Override
      public void onChildClick(View v, int childViewId) {
        switch (childViewId){
          case R.id.tv_close:
            popupHelper.dismiss();
            break;
          case R.id.save:
            // The record is the one shown (bean's id). tv_vac_parts goes through Long.parseLong, so
            // its text must be a whole number; otherwise nothing is sent and the popup stays open.
            try {
              presenter.updatePerfectInfo(bean.getId(), Long.parseLong(tv_vac_parts.getText().toString().trim()),
                      tv_vac_date.getText().toString().trim(), tv_vac_org.getText().toString().trim(), bean.getVacId());
              popupHelper.dismiss();
            } catch (NumberFormatException e) {
              showToast("请选择接种部位");
            }
            break;
          // Shows the two hidden sections and asks for the site list, which arrives later in
          // showVacParts and fills the adapter already attached above.
          case R.id.tv_vac_parts:
            layout_screening.setVisibility(View.VISIBLE);
            layout_relation.setVisibility(View.VISIBLE);
            presenter.loadVacParts();
            break;
          case R.id.tv_vac_date:
            // Opens with the current date text prefilled. The returned text is written back as-is
            // and any error shown on the field is cleared.
            InputDialogHelper.showInputDialog(view.getContext(), (Activity) view.getContext(),
                    tv_vac_date.getText().toString(), new InputDialogHelper.ResultListener() {
                      @Override
                      public void onResult(String content) {
                        try{
                          SimpleDateFormat sf = new SimpleDateFormat("yy-MM-dd");
                          tv_vac_date.setError(null);
                          tv_vac_date.setText(content);

                        }catch (Exception e){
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
   * 疫苗部位
   */
  @Override
  public void showVacParts(List<VacPartEntity> list) {
    // Fills the site list in whichever edit popup attached vacPartsAdapter last; reached only
    // after a tap on tv_vac_parts.
    vacPartsAdapter.updateItems(list);
  }


  /**
   * 完善资料成功
   */
  @Override
  public void loadMoreEnd() {
    // Per the javadoc this signals a successful update. It closes the host activity; the toast and
    // list refresh after it still run on this instance.
    getActivity().finish();
    showToast("资料更新成功");
    cardAdapter.notifyDataSetChanged();
  }

  @Override
  public void finishRefresh() {
    // Only redraws the rows already held; nothing is fetched again.
    cardAdapter.notifyDataSetChanged();
  }
}
