/*
 * Shows one inspection report, opened with a patient id and a report id passed as intent extras.
 * It injects its presenter and image adapter through the Dagger component, passes the ids to the
 * presenter and reloads the details on each refresh. The presenter answers through
 * showInspectionReportDetail, which fills the header, patient and doctor fields and feeds the
 * first data entry's image URL to the adapter. The adapter's selection callback drives an
 * ImageSwitcher, the arrow buttons step that selection, and tapping the order number opens a
 * CodeFramgent dialog built with the full id.
 */
package com.zaldator.healthy.report.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.DividerItemDecoration;
import android.view.View;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.BindView;
import butterknife.OnClick;

import com.dl7.recycler.helper.RecyclerViewHelper;
import com.dl7.recycler.listener.OnRecyclerViewItemClickListener;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.base.utils.CheckUtils;
import com.zaldator.base.utils.image.ImageLoader;
import com.zaldator.healthy.R;
import com.zaldator.healthy.report.adapter.ImageSelectorAdapter;
import com.zaldator.healthy.report.bean.InspectionReportDetailEntity;
import com.zaldator.healthy.report.di.InspectionReportDetailsComponent;
import com.zaldator.healthy.report.di2.InspectionReportDetailsModule;
import com.zaldator.healthy.report.presenter.InspectionReportPresenter;
import com.zaldator.healthy.report.view.InspectionReportDetailView;
import com.zaldator.healthy.widget.dialog.CodeFramgent;

import java.util.ArrayList;

/**
 * 检查报告详情
 */
public class InspectionReportDetailsActivity extends BaseActivity<InspectionReportPresenter> implements ViewSwitcher.ViewFactory, InspectionReportDetailView {

    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.reprot_name)
    TextView reprotName;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.age)
    TextView age;
    @BindView(R.id.doctor_name)
    TextView doctorName;
    @BindView(R.id.reprot_date)
    TextView reprotDate;
    @BindView(R.id.reprot_id)
    TextView reprotId;
    @BindView(R.id.imag_switcher)
    ImageSwitcher imagSwitcher;
    @BindView(R.id.reprot_part)
    TextView reprotPart;
    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.arrow_right)
    ImageView arrowRight;
    @BindView(R.id.result_desc)
    TextView resultDesc;
    @BindView(R.id.comment_desc)
    TextView commentDesc;
    @BindView(R.id.image_layout)
    LinearLayout imageLayout;
    @BindView(R.id.result_layout)
    LinearLayout resultLayout;
    @BindView(R.id.comment_layout)
    LinearLayout commentLayout;

    /**
     * Injected by the members injector; it holds the image URLs and the selected position that the
     * ImageSwitcher follows.
     */
    ImageSelectorAdapter reportAdapter;

    /**
     * Created on the first tap of the order number and then reused, so later taps show the same
     * instance with the id it was created with.
     */
    CodeFramgent codeDialog;



    /**
     * The extra keys "patient_id" and "report_id" must match the keys read back in initListeners.
     */
    public static void start(Context context, String patId, String reportId) {
        context.startActivity(new Intent(context, InspectionReportDetailsActivity.class)
                .putExtra("patient_id", patId)
                .putExtra("report_id", reportId));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activty_inspection_report_details;
    }

    @Override
    protected void initViews() {
        // The presenter and reportAdapter are filled only by this call, and initListeners uses
        // both, so this must run first.
        InspectionReportDetailsComponent.builder().appComponent(getAppComponent()).reportDetailsModule(new InspectionReportDetailsModule(this)).build().inject(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {
        // The ids are handed to the presenter here because refresh calls loadDetails without
        // arguments and relies on them already being set.
        presenter.setParams(getIntent().getStringExtra("patient_id"), getIntent().getStringExtra("report_id"));
        //初始化界面
        initToolbar(toobar, true, "报告详情");

        // ImageSwitcher asks makeView for its two children when the factory is set, so this must
        // come before getNextView or showNext is used.
        imagSwitcher.setFactory(this);

        //初始化Recyclerview
        RecyclerViewHelper.initRecyclerViewH(this,
                recyclerview, reportAdapter);
        // A tap only changes the adapter's selection; the image swap itself happens in the
        // OnItemSelectedListener registered below.
        reportAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                reportAdapter.setCurrentItem(i);
            }
        });
        // Orientation 0 is DividerItemDecoration.HORIZONTAL, which matches the horizontal list, so
        // the transparent drawable spaces the items sideways.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this,
                0);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.list_divider_10_trans));
        recyclerview.addItemDecoration(itemDecoration);

        // On each selection the list scrolls to the item, the URL is loaded into the hidden child
        // from getNextView, and showNext flips to that child, so the two children take turns.
        reportAdapter.setListener(new ImageSelectorAdapter.OnItemSelectedListener() {
            @Override
            public void onSelected(int position) {
                recyclerview.scrollToPosition(position);
                ImageView view = (ImageView) imagSwitcher.getNextView();
                ImageLoader.load(getImageLoader(), view, reportAdapter.getItem(position));
                imagSwitcher.showNext();
            }
        });
        // This is the initial selection; showInspectionReportDetail selects position 0 again once
        // it has loaded a URL.
        reportAdapter.setCurrentItem(0);
    }

    @Override
    protected void refresh(boolean onlyFresh) {
        // Every refresh reloads the details, and the result comes back through
        // showInspectionReportDetail.
        presenter.loadDetails();
    }

    @Override
    public View makeView() {
        // The view is inflated without a parent because ImageSwitcher adds it itself. The layout's
        // root must be an ImageView, since the selection listener casts getNextView to ImageView.
        return getLayoutInflater().inflate(R.layout.layout_inspection_report_imag, null);
    }

    @OnClick({R.id.arrow_right, R.id.image_back})
    public void onViewClicked(View view) {
        // The arrows only move the adapter's selection, and the selection listener then swaps the
        // image; the bounds are handled by the adapter.
        switch (view.getId()) {
            case R.id.arrow_right:
                reportAdapter.selectNext();
                break;
            case R.id.image_back:
                reportAdapter.selectPrevious();
                break;
        }
    }

    @Override
    public void showInspectionReportDetail(InspectionReportDetailEntity entity) {


        // The item header and the data list are handled separately, so either one can be missing
        // while the other is still shown.
        InspectionReportDetailEntity.ItemBean itemBean = entity.item;
        if (itemBean != null) {
            reprotName.setText(itemBean.itemName);
            // Example: the id "12345678" is shown as its first 6 characters followed by "...". An
            // id of 6 or fewer characters is shown whole, a null id as empty text, and the full id
            // goes into the tag that the barcode tap reads.
            if (itemBean.id != null && itemBean.id.length() > 6) {
                reprotId.setText(String.format("订单号:%s...(查看条形码)", itemBean.id.substring(0, 6)));
            } else {
                reprotId.setText(String.format("订单号:%s(查看条形码)", itemBean.id != null ? itemBean.id : ""));
            }
            reprotId.setTag(itemBean.id);
            reprotDate.setText(String.format("报告日期：%s", itemBean.itemTime));
            showPatient(entity.item.paitent);
            showDoctor(entity.item.doctor);

        } else {
            // Without an item, the patient and doctor fields are cleared and the header lines fall
            // back to their bare labels.
            showPatient((InspectionReportDetailEntity.ItemBean.PaitentBean) null);
            showDoctor((InspectionReportDetailEntity.ItemBean.DoctorBean) null);

            reprotId.setText("报告单号:");
            reprotDate.setText("报告日期:");
        }

        // Only the first data entry is shown. With no entries, both texts are cleared and the
        // image area is hidden.
        if (CheckUtils.isCollectionEmpty(entity.data)) {

            resultDesc.setText(null);
            commentDesc.setText(null);

            imageLayout.setVisibility(View.GONE);
        } else {
            final InspectionReportDetailEntity.DataBean dataBean = entity.data.get(0);


            resultDesc.setText(dataBean.resultMsg);
            commentDesc.setText(dataBean.diagnosis);

            if (CheckUtils.isStringEmpty(dataBean.resultImgUrl)) {
                imageLayout.setVisibility(View.GONE);
            } else {
                imageLayout.setVisibility(View.VISIBLE);
                // The anonymous list's initializer builds a one-element list, so the adapter's
                // items become just this URL, and selecting 0 makes the switcher show it.
                reportAdapter.updateItems(new ArrayList<String>() {
                    {
                        add(dataBean.resultImgUrl);
                    }
                });
                reportAdapter.setCurrentItem(0);
            }

        }
    }

    @OnClick(R.id.reprot_id)
    public void OnClick(View view) {

        switch (view.getId()) {
            case R.id.reprot_id:
                // The tag is set in showInspectionReportDetail; before the details load, or when
                // the id was null, it is null and the tap does nothing.
                if (view.getTag() != null && view.getTag() instanceof String) {

                    if (codeDialog == null) {
                        codeDialog = CodeFramgent.newInstance((String) view.getTag());
                    }
                    codeDialog.show(getSupportFragmentManager(), "codeFramgent");
                }
                break;

        }
    }

    /**
     * 显示患者信息
     */
    public void showPatient(InspectionReportDetailEntity.ItemBean.PaitentBean patient) {
        // A null patient clears both the name and the age instead of leaving the previous report's
        // values.
        if (patient != null) {
            name.setText(IdCardUtils.formatName(patient.name, 12));
            age.setText(String.format("%s岁", patient.age));
        } else {
            name.setText(null);
            age.setText(null);
        }
    }

    /**
     * 显示医生信息
     */
    protected void showDoctor(InspectionReportDetailEntity.ItemBean.DoctorBean doctor) {
        // A null doctor clears the name, mirroring showPatient.
        if (doctor != null) {
            doctorName.setText(IdCardUtils.formatName(doctor.name, 12));
        } else {
            doctorName.setText(null);
        }
    }

}
