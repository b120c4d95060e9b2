/*
 * Shows the auxiliary-examination summary for a first antenatal visit. A DetailsRepInfo from the
 * intent is injected through a component together with this activity. showData fills a result
 * line, a count badge and an icon, then hands the item list to a grid adapter. Tapping an item of
 * type "2" opens one of two follow-up screens. One is fed the tapped item itself; the other is fed
 * a DetailsRepInfo carrying that item's name and code.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dl7.recycler.divider.DrawableDividerDecoration;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupAntenatalCareFirstAuxiliaryExaminationEntity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.AntenatalFirstAuxiliaryExaminationContract;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.DaggerAntenatalCareFirstAuxiliaryExaminationComponent;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.FirstAuxiliaryExaminationModule;
import com.zaldator.healthy.healthRecord.activity.secondadapter.FollowupAntenatalCareAdapter;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

public class FollowupAntenatalCareFirstAuxiliaryExaminationActivity extends BaseActivity<AntenatalFirstAuxiliaryExaminationContract.Presenter> implements AntenatalFirstAuxiliaryExaminationContract.View2 {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_results)
    TextView tv_results;
    @BindView(R.id.img_anomal)
    ImageView img_anomal;
    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.count)
    TextView count;

    DetailsRepInfo repInfo;
    FollowupAntenatalCareAdapter adapter;

    /**
     * The info is stored under "param_data", the same key initViews reads.
     */
    public static void launch(Context context, DetailsRepInfo repInfo) {
        context.startActivity(new Intent(context, FollowupAntenatalCareFirstAuxiliaryExaminationActivity.class).putExtra("param_data", repInfo));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.healthy_record_activity_auxiliary_examination;
    }

    @Override
    protected void initViews() {
        repInfo = getIntent().getParcelableExtra("param_data");
        // finish() does not stop this method, so a blank DetailsRepInfo takes the place of a
        // missing extra. That keeps the component and the click handler's repInfo.clone() from
        // working on null.
        if (repInfo == null) {
            finish();
            repInfo = new DetailsRepInfo();
        }

        DaggerAntenatalCareFirstAuxiliaryExaminationComponent.builder().module(new FirstAuxiliaryExaminationModule(this, repInfo))
                .build().injectActivity(this);
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initListeners() {
        // 初始化toolbar
        initToolbar(toobar, true, "辅助检查");

        // The adapter is laid out as a grid with a column count of 3, and the
        // list_divider_10_trans drawable separates the items.
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewG(this, recyclerview, adapter,3);
        recyclerview.addItemDecoration(new DrawableDividerDecoration(this, R.drawable.list_divider_10_trans));
        adapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                FollowupAntenatalCareFirstAuxiliaryExaminationEntity.ItemsBean item = adapter.getItem(position);
                // The name and code set here are written to the object returned by clone(), not to
                // repInfo's own fields.
                DetailsRepInfo temporary = repInfo.clone();
                // acttypeet becomes the toolbar title of the AbnoXCG detail screen, which reads it
                // in initListeners.
                temporary.acttypeet = item.name;
                temporary.serialCode = item.code;
                // Only items whose type is exactly "2" react to a tap; any other type is ignored.
                // For those items, a non-empty otherDesc opens the description screen with the
                // item itself. A null or empty otherDesc opens the AbnoXCG detail list with the
                // modified clone.
                if ("2".equals(item.type)) {
                    if (!TextUtils.isEmpty(item.otherDesc)) {
                        FollowupAntenatalCareFirstAuxilitaryExaminationOtherDescActivity.launch(FollowupAntenatalCareFirstAuxiliaryExaminationActivity.this, item);

                    } else {
                        FollowupAntenatalCareFirstAuxiliaryExaminationAbnoXCGDetailsActivity.launch(FollowupAntenatalCareFirstAuxiliaryExaminationActivity.this, temporary);
                    }
                }
            }
        });

        HealthRecordTips.enableErrorCorrection(this, null, presenter);
    }

    @Override
    protected void refresh(boolean refreshCache) {
        // Reloading goes through the presenter's getLayoutId; results arrive in showData.
        presenter.getLayoutId();
    }

    @Override
    public void showData(FollowupAntenatalCareFirstAuxiliaryExaminationEntity entity) {
        // The header is changed only for a non-null, non-empty item list. Otherwise the result
        // line, badge and icon keep their previous state, but the adapter below is still given
        // entity.items.
        if (entity.items != null) {
            if (!entity.items.isEmpty()) {
                // An exceptionCount of 0 selects the normal state: fixed text, "正常" in
                // color_0093f5, and the check_checked icon.
                if (entity.exceptionCount == 0) {
                    tv_results.setText("各项体征正常");
                    count.setText("正常");
                    count.setTextColor(ContextCompat.getColor(this,R.color.color_0093f5));
                    img_anomal.setImageDrawable(getResources().getDrawable(R.mipmap.check_checked));
                } else {
                    //xxx个异常项
                    count.setText(String.format("%s项异常", entity.exceptionCount));
                    // Names of items whose desc is exactly "异常" are joined, each followed by "、".
                    // For items A (异常), B (正常) and C (异常) this builds "A、C、", and dropping the
                    // last mark gives "A、C". The badge uses exceptionCount, while this text uses
                    // each item's desc.
                    StringBuffer items = new StringBuffer();
                    for (FollowupAntenatalCareFirstAuxiliaryExaminationEntity.ItemsBean itemsBean : entity.items) {
                        if (!TextUtils.isEmpty(itemsBean.name) && !TextUtils.isEmpty(itemsBean.name)) {
                            if ("异常".equals(itemsBean.desc)) {
                                items.append(itemsBean.name + "、");
                            }

                        }
                    }
                    // 去掉末尾的分隔符
                    if (items.length() > 0) {
                        // The last character is always the single-character "、" appended above, so
                        // removing one character removes exactly that mark.
                        items.deleteCharAt(items.length() - 1);
                    }
                    // If no item's desc is "异常", the result line is set to an empty string.
                    tv_results.setText(items.toString());
                }
            }
        }
        // This runs for every entity, whatever state the item list is in.
        adapter.updateItems(entity.items);

    }
}
