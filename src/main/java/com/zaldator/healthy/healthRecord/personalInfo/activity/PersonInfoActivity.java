/*
 * Shows the current user's basic health profile and links to each history list. refresh fetches
 * the detail for the login user's health_id, shows loading on start, and either fills the name,
 * birth date, blood type, height and weight, or shows an empty or error view with a retry that
 * refreshes again. The last detail is kept so the detail area can open PersonInfoDetailActivity
 * with it, and each history row opens HistoryActivity with its type code.
 */
package com.zaldator.healthy.healthRecord.personalInfo.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.ui.activity.BaseSwipeBackActivity;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.base.utils.StringUtils;
import com.zaldator.base.utils.TimeUtils;
import com.zaldator.base.utils.image.ImageLoader;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.healthRecord.api.HealthRecordApiProvider;
import com.zaldator.healthy.healthRecord.entity.PersonInfoDetailEntity;
import com.zaldator.healthy.widget.EmptyLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PersonInfoActivity extends BaseSwipeBackActivity {

    @BindView(R.id.zys)
    LinearLayout zhuyuan;
    @BindView(R.id.jbs)
    LinearLayout jibing;
    @BindView(R.id.ywgm)
    LinearLayout guoshi;
    @BindView(R.id.sss)
    LinearLayout shoushu;
    @BindView(R.id.yongyao)
    LinearLayout yongyao;
    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.p_username)
    TextView pUsername;
    @BindView(R.id.blood)
    TextView blood;
    @BindView(R.id.height)
    TextView height;
    @BindView(R.id.weight)
    TextView weight;
    @BindView(R.id.avatar)
    CircleImageView avatar;
    @BindView(R.id.fl_love_layout)
    FrameLayout fl_love_layout;
    @BindView(R.id.tv_detail)
    TextView tv_detail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_healthrecord_personal_info;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {
        initToolbar(toobar,true,"基本信息");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void refresh(boolean isPullDown) {
        // health_id is read at request time, so a change to that field before a refresh changes
        // which profile is loaded.
        LoginUser user=getAppComponent().getLoginUser();
        ApiClient.subscribe(
                HealthRecordApiProvider.getHealthRecordApi().getPersonInfoDetail(user.health_id),
                bindLifecycle(),
                new ResponseCallback<Pair<List<Void>, PersonInfoDetailEntity>>() {
                    @Override
                    public void onSuccess(Pair<List<Void>, PersonInfoDetailEntity> data) {
                        hideLoading();
                        // Only the second part of the pair is used; a null detail shows the empty
                        // view, whose retry calls refresh again.
                        if (data.second != null) {
                            showDetail(data.second);
                        } else {
                            showEmpty(new EmptyLayout.RetryListener() {
                                @Override
                                public void onRetry() {
                                    refresh(false);
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // The error view shows the ApiException's message, and its retry repeats
                        // the same request.
                        dismissDialog();
                        showError(e.getMessage(), new EmptyLayout.RetryListener() {
                            @Override
                            public void onRetry() {
                                refresh(false);
                            }
                        });
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading();
                    }
                }
        );
    }

    /**
     * Null until a detail arrives; the detail area click passes it on as it is, so a click before
     * loading passes null.
     */
    private PersonInfoDetailEntity detail;

    public void showDetail(PersonInfoDetailEntity data) {
        LoginUser user=getAppComponent().getLoginUser();
        detail = data;
        // The detail link is only made visible for a nonzero id and is never hidden again here, so
        // once one detail with a nonzero id has been shown, the link stays visible.
        if (detail.id != 0) {
            tv_detail.setVisibility(View.VISIBLE);
        }
        // Example: the name is cut at 12 by truncate, followed by a space and the birthday
        // reformatted to yyyy-MM-dd.
        pUsername.setText(IdCardUtils.truncate(data.name, 12) + " " + TimeUtils.reformatDate(data.birthday, "yyyy-MM-dd"));
        blood.setText(data.bloodType);
        height.setText(data.height);
        weight.setText(data.weight);
        // The avatar is a stock image chosen by the login user's gender text, not a photo from the
        // detail.
        ImageLoader.loadResource(getImageLoader(), avatar,
                StringUtils.isEqual(user.gender, "男") ? R.mipmap.user_avatar_man : R.mipmap.user_avatar_female);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, PersonInfoActivity.class);
        context.startActivity(intent);
    }

    /**
     * Each history row passes its type code, which HistoryActivity uses both for its title and for
     * the request.
     */
    @OnClick({R.id.jbs, R.id.ywgm, R.id.sss, R.id.yys, R.id.zys, R.id.jzs, R.id.fl_love_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.jbs:
                HistoryActivity.start(this, "JBS");
                break;
            case R.id.ywgm:
                HistoryActivity.start(this, "YWGM");
                break;
            case R.id.sss:
                HistoryActivity.start(this, "SSS");
                break;
            case R.id.yys:
                HistoryActivity.start(this, "YYS");
                break;
            case R.id.zys:
                HistoryActivity.start(this, "ZYS");
                break;
            case R.id.jzs:
                HistoryActivity.start(this, "JZS");
                break;
            case R.id.fl_love_layout:
                PersonInfoDetailActivity.start(this, detail);
                break;
        }
    }
}
