/*
 * Shows one community's details. The launching intent supplies the community id and the toolbar
 * title, the presenter loads the record by that id, and showCommunity fills the name, phone,
 * address and collapsible description. The description's expand callbacks toggle a separate expand
 * row and flip an arrow icon. The loaded record is kept so the doctor row can open the doctor list
 * for that community. Injection in initViews has to happen before refresh, because refresh calls
 * the injected presenter.
 */
package com.zaldator.healthy.homedoctor.activity.signdoctor;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.ToastUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.activity.hospital.home.HospitalHomeActivity;
import com.zaldator.healthy.homedoctor.been.CommunityEnity;
import com.zaldator.healthy.homedoctor.contract.CommunityContract;
import com.zaldator.healthy.homedoctor.contract.impl.CommunityPresenter;
import com.zaldator.healthy.homedoctor.injection.CommunityComponent;
import com.zaldator.healthy.homedoctor.di.PresenterModule;
import com.zaldator.healthy.widget.ExpandableTextView;

import java.util.List;

public class CommunityDetailActivity extends BaseActivity<CommunityPresenter> implements CommunityContract.ListView {
    @BindView(R.id.description)
    ExpandableTextView description;
    @BindView(R.id.expand_image)
    ImageView expandImage;
    @BindView(R.id.expand_layout)
    RelativeLayout expandLayout;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.doctor_ll)
    LinearLayout doctorLl;
    @BindView(R.id.service_ll)
    LinearLayout serviceLl;
    @BindView(R.id.toobar)
    Toolbar toobar;
    /**
     * Read from the "id" intent extra. It goes to the presenter on every refresh and to the
     * appointment screen, and it is null if the extra was absent.
     */
    private String communityId;
    /**
     * Null until showCommunity runs, so the doctor-row click checks it before use.
     */
    private CommunityEnity community;

    @Override
    protected void initViews() {
        // Builds the Dagger component with this activity as the view in PresenterModule and
        // injects the presenter; every later presenter call depends on this.
        CommunityComponent.builder()
                .appComponent(getAppComponent())
                .presenterModule(new PresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initListeners() {
        String title = getIntent().getStringExtra("title");
        this.communityId = getIntent().getStringExtra("id");
        initToolbar(toobar, true ,title);
    }

    @Override
    protected void initData() {
        // Hides the widget's own state indicator, because the expand row and the arrow image set
        // up below take its place.
        description.setIsShowState(false);
        description.setOnExpandListener(new ExpandableTextView.OnExpandListener() {
            @Override
            public void onExpand(TextView view, boolean isExpanded) {
                // The row under the text is visible only while the expand callback reports true.
                expandLayout.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
            }
        });
        description.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {
                // The arrow points up when the text is expanded and down when it is collapsed.
                expandImage.setImageResource(isExpanded ? R.mipmap.arrow_up :
                        R.mipmap.arrow_down);
            }
        });

    }

    @Override
    protected void refresh(boolean isRefresh) {
        // Always reloads the same community by id, whatever isRefresh is.
        presenter.loadCommunityDetail(communityId);
    }

    @Override
    public void showCommunity(CommunityEnity communityEnity) {
        // Stored so the doctor-row click can pass the whole record, not just its id.
        this.community = communityEnity;
        name.setText(communityEnity.name);
        // Prefixes the mobile number with a Chinese "Phone:" label.
        phone.setText("电话：" + communityEnity.mobile);
        address.setText(communityEnity.address);
        description.setText(communityEnity.description);

    }

    @OnClick({R.id.expand_image, R.id.expand_layout,R.id.doctor_ll,R.id.service_ll,R.id.appointment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.expand_image:
            case R.id.expand_layout:
                // Both the arrow and the row forward to the description's own click handling, so
                // they toggle it exactly as tapping the text does.
                description.onClick(description);
                break;
            case R.id.appointment:
                // Appointments open the hospital home screen keyed by the same community id.
                HospitalHomeActivity.start(this,communityId);
                break;
            case R.id.service_ll:
                // This row only shows a "feature not yet available" toast.
                ToastUtils.showToast("此功能尚未开通");
                break;
            case R.id.doctor_ll:
                // Taps before the detail has loaded do nothing.
                if (null != community) {
                    HomeDoctorListActivity.start(this, community);
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_communitydetial;
    }

    /**
     * The list callbacks of CommunityContract.ListView have no effect here; this screen reacts
     * only to showCommunity.
     */
    @Override
    public void setData(List<CommunityEnity> communityEnities) {

    }

    @Override
    public void addData(List<CommunityEnity> communityEnities) {

    }

    @Override
    public void loadMoreEnd() {

    }

    @Override
    public void loadMoreFail() {

    }
}
