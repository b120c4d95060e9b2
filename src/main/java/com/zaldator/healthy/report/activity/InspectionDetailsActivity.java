/*
 * Shows one inspection report as a header above a list of result rows. start puts the two ids in
 * the intent, initViews injects the presenter and adapter, and initListeners then gives the ids to
 * the presenter, attaches the adapter and adds a header whose report id opens a barcode dialog.
 * refresh asks the presenter to load; showInspectionDetails fills the header and hands the first
 * data entry to showDetails. showDetails maps each result to one of three row types on an io
 * thread, counting abnormal results in abnormalCount, then updates the adapter and the title on
 * the main thread.
 */
package com.zaldator.healthy.report.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dl7.recycler.helper.RecyclerViewHelper;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.CheckUtils;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.MultiItem;
import com.zaldator.healthy.report.adapter.InspectionDetailsAdapter;
import com.zaldator.healthy.report.bean.InspectionDetailsEntity;
import com.zaldator.healthy.report.bean.ReportItemStyle;
import com.zaldator.healthy.report.di.InspectionDetailsComponent;
import com.zaldator.healthy.report.di2.InspectionDetailsModule;
import com.zaldator.healthy.report.presenter.InspectionDetailPresenter;
import com.zaldator.healthy.report.view.InspectionDetailsView;
import com.zaldator.healthy.widget.dialog.CodeFramgent;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 检查报告详情页面
 */
public class InspectionDetailsActivity extends BaseActivity<InspectionDetailPresenter> implements InspectionDetailsView {

  /**
   * Both views are filled through the ButterKnife binding for this activity from the ids in these
   * annotations.
   */
  @BindView(R.id.toobar)
  Toolbar     toobar;
  @BindView(R.id.recyclerview)
  RecyclerView recyclerview;

  //在RecyclerView的Head View中显示
  TextView nameView;
  TextView ageView;
  TextView doctorNameView;
  TextView reportDateView;
  TextView reportIdView;
  TextView reportNameView;

  /**
   * Created on the first barcode click and reused on later clicks, so it keeps the id it was first
   * built with.
   */
  CodeFramgent         codeFragment;
  /**
   * Injected in initViews, then attached to the list and given the header view in initListeners.
   */
  InspectionDetailsAdapter adapter;

  /**
   * Count of abnormal results for the current list: showDetails resets it, the mapping step raises
   * it, and the subscriber reads it once every row is built.
   */
  int abnormalCount = 0;

  /**
   * The first argument is stored under patient_id and the second under report_id, the keys
   * initListeners reads back.
   */
  public static void start(Context context, String hospitalId, String deptId) {
    context.startActivity(new Intent(context, InspectionDetailsActivity.class)
        .putExtra("patient_id", hospitalId)
        .putExtra("report_id", deptId));
  }

  @Override
  protected void initViews() {
    // Sets the presenter and adapter on this activity; initListeners and refresh use both, so
    // injection has to happen before them.
    InspectionDetailsComponent.builder()
        .appComponent(getAppComponent())
        .detailsModule(new InspectionDetailsModule(this))
        .build()
        .inject(this);
  }

  @Override
  protected void initData() {

  }

  @Override
  protected void initListeners() {
    // getStringExtra returns null when an extra is absent, and the ids are passed to the presenter
    // as they are.
    String patientId = getIntent().getStringExtra("patient_id");
    String reportId = getIntent().getStringExtra("report_id");
    presenter.setParams(patientId,reportId);
    initToolbar(toobar,true,"报告详情");
    // The adapter is attached here, before the header is added at the end of this method.
    RecyclerViewHelper.initRecyclerViewV(this,recyclerview,true,adapter);

    // Inflated with the list as parent for layout params but not attached, so the adapter can host
    // it as its header.
    View headView = getLayoutInflater().inflate(R.layout.health_record_report_head, recyclerview, false);
    reportNameView = (TextView) headView.findViewById(R.id.reprot_name);
    nameView = (TextView) headView.findViewById(R.id.name);
    ageView = (TextView) headView.findViewById(R.id.age);
    doctorNameView = (TextView) headView.findViewById(R.id.doctor_name);
    reportDateView = (TextView) headView.findViewById(R.id.reprot_date);
    reportIdView = (TextView) headView.findViewById(R.id.reprot_id);
    reportIdView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The tag is the full report id set in showInspectionDetails; while it is unset or null
        // the click does nothing.
        if (v.getId() == R.id.reprot_id && v.getTag() != null && v.getTag() instanceof String) {
          if (codeFragment == null) {
            codeFragment = CodeFramgent.newInstance((String) v.getTag());
          }
          codeFragment.show(getSupportFragmentManager(), "codeFramgent");
        }
      }
    });

    adapter.addHeaderView(headView);
  }

  @Override
  protected void refresh(boolean pullToRefresh) {
    // pullToRefresh is ignored: every refresh asks the presenter to load the details again for the
    // ids given in initListeners.
    presenter.loadDetails();
  }

  @Override
  public void showInspectionDetails(InspectionDetailsEntity detailsEntity) {
    // With no item the header is cleared and reportName stays empty, but the detail list below is
    // still built from data.
    InspectionDetailsEntity.ItemBean item = detailsEntity.item;
    String reportName = "";
    if (item != null) {
      showPatient(item.paitent);
      showDoctor(item.doctor);
      reportName = item.itemName;
      // Ids longer than six characters are cut, so ABCDEFGH shows as ABCDEF...; shorter ids are
      // shown whole, and a null id takes the else branch and prints as null.
      if (item.id != null && item.id.length() > 6)
        reportIdView.setText(String.format("订单号:%s...(查看条形码)", item.id.substring(0, 6)));
      else
        reportIdView.setText(String.format("订单号:%s(查看条形码)", item.id));
      // The full id, not the shortened text, is what the barcode dialog receives through this tag.
      reportIdView.setTag(item.id);
      reportDateView.setText(String.format("报告日期：%s", item.itemTime));

    } else {
      showPatient((InspectionDetailsEntity.ItemBean.PaitentBean) null);
      showDoctor((InspectionDetailsEntity.ItemBean.DoctorBean) null);
      reportIdView.setText("报告单号:");
      reportDateView.setText("报告日期:");
    }

    showDetails(reportName, detailsEntity.data);
  }

  /**
   * Builds rows only from the results of the first data entry, mapping them off the main thread
   * and updating the adapter and title once all are mapped.
   */
  void showDetails(final String reportName, final List<InspectionDetailsEntity.DataBean> data) {
    // Reset on every call, including the early return, so a count from an earlier load never
    // carries over.
    abnormalCount = 0;
    if (CheckUtils.isCollectionEmpty(data)) {
      adapter.cleanItems();
      reportNameView.setText(reportName);
      return;
    }

    //数据结构： 每条报告有多条明细，每条明细有多个子级结果
    List<InspectionDetailsEntity.DataBean.ResultMsgBean> resultMsg = data.get(0).resultMsg;

    Observable.from(resultMsg)
        .compose(bindLifecycle())
        .map(new Func1<InspectionDetailsEntity.DataBean.ResultMsgBean, MultiItem>() {
          @Override
          public MultiItem call(InspectionDetailsEntity.DataBean.ResultMsgBean msgBean) {
            MultiItem result = null;
            // Only the boolean and the float list are used: true sends the result to the type 10
            // row, whose two bounds come from the list.
            final Pair<Boolean, List<Float>> resultPair = IdCardUtils.parseResult(msgBean.reference, msgBean.resultMsg);

            if (resultPair.first) {
              ReportItemStyle style = new ReportItemStyle();
              // An empty or 1 isStandard counts as normal; any other value, even a non-numeric
              // one, is counted as abnormal.
              if (CheckUtils.isStringEmpty(msgBean.isStandard) || "1".equals(msgBean.isStandard)) {
                style.unit = "正常";
              } else {
                style.unit = "不正常";
                abnormalCount++;
              }

              style.title = msgBean.itemDetailName;
              style.subtitle = msgBean.itemDetailCode;
              style.color = msgBean.unit;
              // An empty isStandard is style 1. Any failure here, such as non-numeric text or fewer
              // than two floats, falls back to style 1. Fields set before the failure keep their values.
              try {
                // For example an isStandard of 2 gives style 2, and an empty one gives style 1.
                style.style = CheckUtils.isStringEmpty(msgBean.isStandard) ? 1 : Integer.parseInt(msgBean.isStandard);
                style.padding = Float.parseFloat(msgBean.resultMsg);
                List<Float> floats = resultPair.second;
                style.textSize = floats.get(0);
                style.lineWidth = floats.get(1);
                //保证 textSize 不大于 lineWidth
                if (style.textSize > style.lineWidth) {
                  style.textSize = floats.get(1);
                  style.lineWidth = floats.get(0);
                }


              } catch (Exception e) {
                e.printStackTrace();
                style.style = 1;
              }

              result = new MultiItem(10, style);
            } else if ("阴性".equals(msgBean.reference) || "阳性".equals(msgBean.reference)) {
              ReportItemStyle style = new ReportItemStyle();
              style.unit = msgBean.reference;
              style.title = msgBean.itemDetailName;
              style.subtitle = msgBean.itemDetailCode;
              style.color = msgBean.unit;
              if ("阴性".equals(msgBean.reference)) {
                style.style = 1;
              } else {
                style.style = 4;
                abnormalCount++;
              }
              result = new MultiItem(11, style);
            } else if ("阴性".equals(msgBean.resultMsg) || "阳性".equals(msgBean.resultMsg)) {
              ReportItemStyle style = new ReportItemStyle();
              style.unit = msgBean.resultMsg;
              style.title = msgBean.itemDetailName;
              style.subtitle = msgBean.itemDetailCode;
              style.color = msgBean.unit;
              if ("阴性".equals(msgBean.resultMsg)) {
                style.style = 1;
              } else {
                style.style = 4;
                abnormalCount++;
              }
              result = new MultiItem(11, style);
            } else if (!CheckUtils.isStringEmpty(msgBean.resultMsg) && !CheckUtils.isStringEmpty(msgBean.isStandard)) {
              ReportItemStyle style = new ReportItemStyle();
              style.unit = msgBean.resultMsg;
              style.title = msgBean.itemDetailName;
              style.subtitle = msgBean.itemDetailCode;
              style.color = msgBean.unit;
              try {
                style.style = Integer.parseInt(msgBean.isStandard);
                if (style.style != 1) abnormalCount++;
              } catch (Exception e) {

              }

              result = new MultiItem(12, style);
            }
            // Null when no branch matched; the filter below drops these results.
            return result;
          }
        })
        .filter(new Func1<MultiItem, Boolean>() {
          @Override
          public Boolean call(MultiItem multiItem) {
            return multiItem != null;
          }
        })
        .toList()
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Action1<List<MultiItem>>() {
          @SuppressLint("StringFormatMatches")
          @Override
          public void call(List<MultiItem> multiItems) {
            // toList emits once after every result is mapped, so this runs a single time on the
            // main thread with abnormalCount final.
            adapter.updateItems(multiItems);
            if (abnormalCount > 0) {
              // The string resource is formatted with the name and the count, then read as HTML;
              // with no abnormal rows the plain name is shown.
              reportNameView.setText(Html.fromHtml(getString(R.string.inspection_name, reportName, abnormalCount)));
            } else
              reportNameView.setText(reportName);
          }
        });


  }


  /**
   * A null bean clears both texts; otherwise the name goes through IdCardUtils.maskName with 12
   * and the age gets the 岁 suffix.
   */
  public void showPatient(InspectionDetailsEntity.ItemBean.PaitentBean bean) {
    if (bean != null) {
      nameView.setText(IdCardUtils.maskName(bean.name, 12));
      ageView.setText(String.format("%s岁", bean.age));
    } else {
      nameView.setText(null);
      ageView.setText(null);
    }

  }

  /**
   * Same null handling as showPatient, for the doctor's name.
   */
  protected void showDoctor(InspectionDetailsEntity.ItemBean.DoctorBean bean) {
    if (bean != null) {
      doctorNameView.setText(IdCardUtils.maskName(bean.name, 12));
    } else {
      doctorNameView.setText(null);
    }

  }

  @Override
  protected int getLayoutId() {
    return R.layout.activty_inspection_details;
  }
}
