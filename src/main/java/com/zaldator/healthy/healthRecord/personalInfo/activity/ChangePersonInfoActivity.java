/*
 * Screen for switching which family member's health record the app works on. The presenter loads
 * the records into the adapter; tapping one copies its identity into the login user and updates
 * the header, then either opens the member form, shows a toast about a missing id card, or asks
 * the presenter for that member's signing status. showSignStatus and showUnsignedTip turn the
 * answer into a dialog or, for a signed member, open HealtLeadActivity after a short delay. Member
 * forms are started with request code 100, and a successful result for that code reloads the list.
 */
package com.zaldator.healthy.healthRecord.personalInfo.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.base.utils.StringUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.healthRecord.entity.HealthRecord;
import com.zaldator.healthy.healthRecord.healthHome.activity.HealtLeadActivity;
import com.zaldator.healthy.healthRecord.personalInfo.ChangePersonAdapter;
import com.zaldator.healthy.healthRecord.personalInfo.ChangePersonInfoModule;
import com.zaldator.healthy.healthRecord.personalInfo.ChangePersonInfoView;
import com.zaldator.healthy.healthRecord.personalInfo.DaggerChangePersonInfoComponent;
import com.zaldator.healthy.healthRecord.personalInfo.HealthRecordPresenter;
import com.zaldator.healthy.homedoctor.activity.FamilyMemberInfoActivity;
import com.zaldator.healthy.homedoctor.activity.signdoctor.CommunityListActivity;
import com.zaldator.healthy.widget.dialog.RuleDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

public class ChangePersonInfoActivity extends BaseActivity<HealthRecordPresenter> implements ChangePersonInfoView {

    ChangePersonAdapter adapter;


    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.image)
    CircleImageView image;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.select)
    TextView select;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * The member switch works by writing into this object's fields rather than replacing it, so
     * anything holding the same object sees the member last chosen here.
     */
    LoginUser loginUser;

    /**
     * Record last tapped or auto-picked in showHealthRecords; it is null until then, which the
     * header click handler checks before using it.
     */
    private HealthRecord selectedRecord;

    @Override
    protected void initViews() {
        // Builds the screen's Dagger component with this activity as the module argument and
        // injects its members; presenter, adapter and loginUser are read by the other methods but
        // are never assigned anywhere else in this class.
        DaggerChangePersonInfoComponent.builder()
                .setAppComponent(getAppComponent())
                .setModule(new ChangePersonInfoModule(this))
                .build()
                .injectMembers(this);
    }

    @Override
    protected void initData() {
        adapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // fillUserInfo runs before the branch, so the login user switches to the tapped
                // member even when the tap then only opens the member form or shows the id-card
                // toast.
                adapter.setSelectedPosition(position);
                selectedRecord = (HealthRecord) adapter.getData().get(position);
                fillUserInfo();
                // A cardType of "100" takes the member-form path, started with the request code
                // 100 that onActivityResult checks; a null cardType throws here because equals is
                // called on it.
                if (selectedRecord.cardType.equals("100")) {
                    FamilyMemberInfoActivity.startForResult(getActivity2(), 100);
                } else if (TextUtils.isEmpty(selectedRecord.idCard)) {
                    showToast("没身份证的儿童不可查看档案");
                } else {
                    presenter.checkSignStatus(selectedRecord.idCard, selectedRecord.userId);
                }
            }
        });
    }

    private void fillUserInfo() {
        // Copies the record's rpsvCode, name, gender text and id into the login user; health_id is
        // the field HistoryPresenter and PersonInfoActivity read from the login user they are
        // given.
        loginUser.mpi = selectedRecord.rpsvCode;
        loginUser.name = selectedRecord.name;
        loginUser.gender = selectedRecord.getGenderString();
        loginUser.health_id = selectedRecord.id;
        // The name is cut by IdCardUtils.truncate with a limit of 12; the photo loads with a 0.1
        // thumbnail first and falls back to the default image if loading fails.
        name.setText(IdCardUtils.truncate(selectedRecord.name, 12));
        Glide.with(this).load(selectedRecord.photoUrl)
                .thumbnail(0.1f)
                .error(R.mipmap.default_change).into(image);
    }

    @Override
    protected void initListeners() {
        initToolbar(toobar, true, getString(R.string.healthrecord_change_title));
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewH(this, recyclerview, false, adapter);
    }


    @Override
    protected void refresh(boolean isPullDown) {
        // Each refresh reloads the full record list, and the result comes back through
        // showHealthRecords.
        presenter.loadHealthRecords();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_changepersoninfo;
    }


    /**
     * Launches the screen with no extras; the record list is loaded by refresh.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ChangePersonInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void showHealthRecords(List<HealthRecord> data) {
        // The first record is auto-selected only while the adapter's selected position is 0, so
        // after the user picks another member, a reload keeps that choice and does not refill the
        // header.
        adapter.updateItems(data);
        if (adapter.getSelectedPosition() == 0) {
            selectedRecord = (HealthRecord) adapter.getData().get(0);
            fillUserInfo();
        }
        // Example: 10 or more records hide the add button, while 9 or fewer show it.
        if (data.size() >= 10) {
            add.setVisibility(View.GONE);
        } else {
            add.setVisibility(View.VISIBLE);
        }

    }

    @OnClick({R.id.add, R.id.image, R.id.name, R.id.rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image:
            case R.id.name:
                // Nothing happens until a record is chosen. A record whose name equals the
                // add-member label opens the member form instead of the signing check.
                if (selectedRecord == null)
                    break;
                if (StringUtils.isEqual(selectedRecord.name, "添加成员"))
                    FamilyMemberInfoActivity.startForResult(getActivity2(), 100);
                else
                    presenter.checkSignStatus(selectedRecord.idCard, selectedRecord.userId);
                break;
            // The add button always opens the member form with request code 100, without needing a
            // selected record.
            case R.id.add:
                FamilyMemberInfoActivity.startForResult(getActivity2(), 100);
                break;
            case R.id.rule:
                // The rule dialog is shown first, then its button is wired to dismiss it.
                final RuleDialog dialog = new RuleDialog(this);
                dialog.show();
                dialog.setButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                break;
        }
    }

    @Override
    public void showSignStatus(String status) {
        // Status "-1" shows the dialog with the sign-up button, "0" shows a dialog with only the
        // cancel button, and any other value, null included, opens HealtLeadActivity after 500 ms.
        if ("-1".equals(status)) {
            showConfirmDialog("您还未签约\"家庭医生\"，签约之后才可查看\"健康档案\"!", true);
        } else if ("0".equals(status)) {
            showConfirmDialog("您的家庭医生签约待审核中!", false);
        } else {
            // Observable.timer emits on RxJava's computation scheduler by default, so the start
            // call is made from that thread with this activity as context.
            Observable.timer(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    HealtLeadActivity.start(ChangePersonInfoActivity.this);
                }
            });
        }
    }

    @Override
    public void showUnsignedTip() {
        // Shows the same message and sign-up button as status "-1" does in showSignStatus.
        showConfirmDialog("您还未签约\"家庭医生\"，签约之后才可查看\"健康档案\"!", true);
    }

    /**
     * Builds a dialog that cannot be cancelled by back or outside taps; signtip adds the button
     * that opens CommunityListActivity, and the cancel button only closes the dialog.
     */
    public void showConfirmDialog(String info, boolean signtip) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(info);
        builder.setCancelable(false);
        if (signtip) {
            builder.setPositiveButton("马上签约", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    CommunityListActivity.start(ChangePersonInfoActivity.this);
                }
            });
        }
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {

            }
        });
        builder.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 100, the code each member-form start in this
        // class uses, reloads the record list.
        if (resultCode == RESULT_OK && requestCode == 100)
            presenter.loadHealthRecords();
    }
}
