/*
 * Shows one signing record, found by the signed id extra. initViews reads the id, injects with a
 * module holding this view and the id, and calls presenter.submitAgreement. refresh calls
 * loadAgreement. The presenter answers through showSignedDetails, which stores the record and sets
 * the buttons by status, and through showAgreement, which stores the agreement used by the
 * agreement link. Click handlers read those stored entities, so before a reply arrives most of
 * them do nothing or show a toast. Cancelling goes through either the cancel popup's right button
 * or the termination dialog's onConfirm, and both call presenter.cancelAgreement.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.LogUtils;
import com.zaldator.base.utils.image.ImageLoader;
import com.zaldator.healthy.R;
import com.zaldator.healthy.homedoctor.activity.signdoctor.SignHomeDoctorDetailActivity;
import com.zaldator.healthy.homedoctor.been.SignedAgreementEntity;
import com.zaldator.healthy.homedoctor.been.SignedDetailsEntity;
import com.zaldator.healthy.homedoctor.contract.SignAgreementContract;
import com.zaldator.healthy.homedoctor.injection.SignedDetailsComponent;
import com.zaldator.healthy.homedoctor.di.SignedDetailsModule;
import com.zaldator.healthy.homedoctor.fragment.TerminationDialogFragment;
import com.zaldator.healthy.widget.ExpandableTextView;
import com.zaldator.healthy.widget.dialog.CodeFramgent;
import com.zaldator.healthy.widget.dialog.PopupHelper;

/**
 * Description:我的签约详情
 */

public class SignedDetailsActivity extends BaseActivity<SignAgreementContract.Presenter> implements SignAgreementContract.View2, TerminationDialogFragment.OnConfirmListener {

    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.tv_signed_agreement)
    TextView tv_signed_agreement;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.mobile)
    TextView mobile;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.sign_text)
    TextView signText;
    @BindView(R.id.sign_staus)
    TextView signStaus;
    @BindView(R.id.status_layout)
    RelativeLayout statusLayout;
    @BindView(R.id.hospital)
    TextView hospital;
    @BindView(R.id.team_image)
    ImageView teamImage;
    @BindView(R.id.team_name)
    TextView teamName;
    @BindView(R.id.team_times)
    TextView teamTimes;
    @BindView(R.id.check_layout)
    LinearLayout checkLayout;
    @BindView(R.id.check_desc)
    TextView checkDesc;
    @BindView(R.id.renewal)
    Button renewal;
    @BindView(R.id.termination)
    Button termination;
    @BindView(R.id.cancel)
    Button cancel;
    @BindView(R.id.again)
    Button again;
    @BindView(R.id.order_id)
    TextView orderId;
    @BindView(R.id.order_time)
    TextView orderTime;
    @BindView(R.id.order_who)
    TextView orderWho;
    @BindView(R.id.order_age_limit)
    TextView orderAgeLimit;
    @BindView(R.id.description)
    ExpandableTextView description;
    @BindView(R.id.expand_layout)
    RelativeLayout expandLayout;
    @BindView(R.id.expand_image)
    ImageView expandImage;
    /**
     * Read in initViews before the component is built, because the module receives it.
     */
    String signedId; // 签约id
    /**
     * Created on the first order-number tap from the id at that time, then reused for later taps.
     */
    CodeFramgent codeFragment;
    /**
     * Created on the first termination tap from that record's team name and image, then reused.
     */
    TerminationDialogFragment terminationFragment;
    /**
     * Set by showSignedDetails; while null, renewal, again, order id and termination taps do
     * nothing.
     */
    SignedDetailsEntity signedDetails;
    /**
     * Set by showAgreement; while null, the agreement link shows "没有签约协议".
     */
    SignedAgreementEntity signedAgreement;
    /**
     *
     * @param context
     * @param signedId 签约id
     */
    public static void start(Context context, String signedId) {
        Intent starter = new Intent(context, SignedDetailsActivity.class);
        starter.putExtra("param_signedId", signedId);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_doctor_activity_signed_details;
    }

    @Override
    protected void initViews() {
        signedId = getIntent().getStringExtra("param_signedId");
        LogUtils.log("signed" + signedId);
        TextUtils.isEmpty(signedId);
        SignedDetailsComponent.builder()
                .setAppComponent(getAppComponent())
                .setModule(new SignedDetailsModule(this, signedId))
                .build()
                .inject(this);

        // Passes "1", the signed id and the logged-in user's id to the presenter right after
        // injection.
        presenter.submitAgreement("1", signedId, getAppComponent().getLoginUser().getId());
    }

    @Override
    protected void initListeners() {
        initToolbar(toobar,true,"签约详情");
    }

    @Override
    protected void initData() {
        // 简介的展开
        description.setIsShowState(false);
        // expandLayout is shown only while the listener reports true.
        description.setOnExpandListener(new ExpandableTextView.OnExpandListener() {
            @Override
            public void onExpand(TextView view, boolean expanded) {
                expandLayout.setVisibility(expanded?View.VISIBLE:View.GONE);
            }
        });
        description.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {
                // The arrow flips between up and down to follow the expanded state.
                expandImage.setImageResource(isExpanded?R.mipmap.arrow_up:R.mipmap.arrow_down);
            }
        });
    }

    @Override
    protected void refresh(boolean clear) {
        // clear is ignored; each refresh reloads the agreement.
        presenter.loadAgreement();
    }


    @OnClick({R.id.tv_signed_agreement, R.id.renewal, R.id.again, R.id.order_id, R.id.termination, R.id.cancel, R.id.expand_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_signed_agreement: // 签约协议
                // Needs a stored agreement with a non-empty filePath, which
                // SignedAgreementActivity then downloads and shows.
                if (null == signedAgreement || TextUtils.isEmpty(signedAgreement.filePath)) {
                    showToast("没有签约协议");
                } else {
                    SignedAgreementActivity.start(this, signedAgreement.filePath);
                }
                break;
            // Renewal and again do the same thing: open the team detail for teamId, and only when
            // the record is loaded and teamId is non-empty.
            case R.id.renewal: // 重新签约
                if (null != signedDetails) {
                    if (!TextUtils.isEmpty(signedDetails.teamId)) {
                        SignHomeDoctorDetailActivity.start(this, signedDetails.teamId);
                    }
                }
                break;
            case R.id.again: // 再次签约
                if (null != signedDetails) {
                    if (!TextUtils.isEmpty(signedDetails.teamId)) {
                        SignHomeDoctorDetailActivity.start(this, signedDetails.teamId);
                    }
                }
                break;
            case R.id.order_id: // 点击code码
                if (null != signedDetails) {
                    if (!TextUtils.isEmpty(signedDetails.id)) {
                        if (codeFragment == null) {
                            // The dialog gets the order id, 1, the order-number caption and a scan
                            // hint.
                            codeFragment = CodeFramgent.newInstanceWithDetails(signedDetails.id, 1, String.format("订单编号：%s", signedDetails.id), "扫描二维码，获取订单编号");
                        }
                        codeFragment.show(getSupportFragmentManager(), "codeFramgent");
                    }
                }
                break;
            case R.id.termination: // 解约弹窗
                if (null != signedDetails) {
                    if (!TextUtils.isEmpty(signedDetails.id)) {
                        if (terminationFragment == null) {
                            // The third argument is an empty string.
                            terminationFragment = TerminationDialogFragment.newInstance(signedDetails.teamName, signedDetails.teamImagePic, "");
                        }
                        terminationFragment.show(getSupportFragmentManager(), "terminationFramgent");
                    }
                }
                break;
            case R.id.cancel: // 取消签约
                showCancelDialog();
                break;
            case R.id.expand_layout: // 点击简介文字
                // Forwards the tap so that touching the layout toggles the text the same way as
                // touching it directly.
                description.onClick(description);
                break;
        }
    }

    @Override
    public void showSignedDetails(SignedDetailsEntity signedDetails) {
        this.signedDetails = signedDetails;
        signStaus.setText(signedDetails.statusDesc);
        // statusImage supplies the left drawable; the other three sides get 0.
        signStaus.setCompoundDrawablesWithIntrinsicBounds(signedDetails.statusImage(), 0, 0, 0); // 设置状态图标
        // When addressStr is null, name, mobile and address keep their earlier text.
        if (null != signedDetails.addressStr) {
            address.setText(signedDetails.addressStr.addressDesc);
            name.setText(signedDetails.addressStr.name);
            mobile.setText(signedDetails.addressStr.mobile);
        }

        // Status "0" shows only cancel. Status "1" hides the review box and, when isRemain15day is
        // true, shows termination and renewal, leaving statusLayout visible; otherwise
        // statusLayout is hidden. Any other status shows again, and status "4" also shows the
        // review box with its reason.
        if ("0".equals(signedDetails.status)) {
            statusLayout.setVisibility(View.VISIBLE);
            termination.setVisibility(View.GONE);
            renewal.setVisibility(View.GONE);
            cancel.setVisibility(View.VISIBLE);
            again.setVisibility(View.GONE);
            checkLayout.setVisibility(View.GONE);
        } else if ("1".equals(signedDetails.status)) {
            checkLayout.setVisibility(View.GONE);
            if (signedDetails.isRemain15day()) {
                statusLayout.setVisibility(View.GONE);
                termination.setVisibility(View.VISIBLE);
                renewal.setVisibility(View.VISIBLE);
                cancel.setVisibility(View.GONE);
                again.setVisibility(View.GONE);
                statusLayout.setVisibility(View.VISIBLE);
            } else {
                statusLayout.setVisibility(View.GONE);
            }

        } else {
            statusLayout.setVisibility(View.GONE);
            termination.setVisibility(View.GONE);
            renewal.setVisibility(View.GONE);
            cancel.setVisibility(View.GONE);
            again.setVisibility(View.VISIBLE);
            statusLayout.setVisibility(View.VISIBLE);

            if ("4".equals(signedDetails.status)) {
                checkLayout.setVisibility(View.VISIBLE);
            } else {
                checkLayout.setVisibility(View.GONE);
            }
        }

        hospital.setText(signedDetails.orgName); // 医院名字
        ImageLoader.load(getImageLoader(), teamImage, signedDetails.teamImagePic, R.mipmap.default_team); // 团队图片
        teamName.setText(signedDetails.teamName); // 名字
        // e.g. serviceTime "周一至周五" gives "服务时间周一至周五".
        teamTimes.setText(String.format("服务时间%s",signedDetails.serviceTime));
        checkDesc.setText(signedDetails.reason); // 审核理由
        orderId.setText(signedDetails.id);
        orderTime.setText(signedDetails.createTime); // 下单时间
        orderWho.setText(signedDetails.familyMember()); // 下单人
        // e.g. teamServiceTime "1" gives "1年".
        orderAgeLimit.setText(String.format("%s年", signedDetails.teamServiceTime));
        description.setText(signedDetails.description);
    }

    @Override
    public void showAgreement(SignedAgreementEntity signedAgreement) {
        // Only stored here; it is read when the agreement link is tapped.
        this.signedAgreement = signedAgreement;
    }

    /**
     * 取消签约弹窗
     */
    public void showCancelDialog() {
        // The popup is shown before its listener is attached. The left button only dismisses, and
        // the right one cancels the signing and then dismisses.
        final PopupHelper popupHelper = new PopupHelper(this)
                .build();
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select, null);
        TextView dialog_title = (TextView) view.findViewById(R.id.dialog_title);
        TextView dialog_tip = (TextView) view.findViewById(R.id.dialog_tip);
        dialog_title.setText("您正在取消家庭医生签约，确定取消？");
        dialog_tip.setText("提示");

        popupHelper.showCenter(this, view);
        popupHelper.addClickListener(new PopupHelper.OnChildClickListener() {
            @Override
            public void onChildClick(View childView, int which) {
                switch (which) {
                    case R.id.dialog_left_btn:
                        popupHelper.dismiss();
                        break;
                    case R.id.dialog_right_btn:
                        presenter.cancelAgreement();
                        popupHelper.dismiss();
                        break;
                }
            }
        });
    }

    @Override
    public void onConfirm() {
        // Confirming in the termination dialog cancels directly, with no second prompt.
        presenter.cancelAgreement();
    }
}
