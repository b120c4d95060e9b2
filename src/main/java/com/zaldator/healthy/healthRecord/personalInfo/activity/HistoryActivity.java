/*
 * Screen listing one kind of health history. The type code arrives as the "title" extra, chooses
 * the toolbar title, and is passed to HistoryPresenter.loadHistory on each refresh; the presenter
 * hands the mapped items back through showItems or shows a loading, empty or error state on this
 * activity.
 */
package com.zaldator.healthy.healthRecord.personalInfo.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.zaldator.base.ui.BaseView;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.entity.MultipleItem;
import com.zaldator.healthy.healthRecord.personalInfo.DaggerHistoryComponent;
import com.zaldator.healthy.healthRecord.personalInfo.HistoryAdapter;
import com.zaldator.healthy.healthRecord.personalInfo.HistoryModule;
import com.zaldator.healthy.healthRecord.personalInfo.HistoryPresenter;

import java.util.List;

public class HistoryActivity extends BaseActivity<HistoryPresenter> implements BaseView {
    HistoryAdapter adapter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toobar)
    Toolbar toolbar;
    private String title;

    @Override
    protected void initViews() {
        // Read before injection and kept as the type code for every refresh; a missing extra
        // leaves it null, and titleFor then throws when it switches on it.
        title = getIntent().getStringExtra("title");

        DaggerHistoryComponent.builder()
                .setAppComponent(getAppComponent())
                .setModule(new HistoryModule(this))
                .build()
                .injectMembers(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        initToolbar(toolbar, true, titleFor(title));
        HealthRecordTips.enableErrorCorrection(this, null, presenter);
    }

    private String titleFor(String title) {
        // Codes not listed fall back to the same title as "JBS".
        switch (title) {
            case "JBS":
                return "疾病史";
            case "YWGM":
                return "药物过敏史";
            case "ZYS":
                return "住院史";
            case "SSS":
                return "手术史";
            case "YYS":
                return "用药史";
            case "BLS":
                return "暴露史";
            case "JZS":
                return "家族史";
            default:
                return "疾病史";
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    protected void refresh(boolean isPullDown) {
        presenter.loadHistory(title);
        // Sets up the list on each refresh, not once, attaching the adapter that showItems fills.
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(this, recyclerView, false, adapter);
    }

    public static void start(Context context, String title) {
        Intent intent = new Intent(context, HistoryActivity.class);
        // The extra key must match the one read in initViews, since the value is both the title
        // code and the request type.
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Called by HistoryPresenter on the main thread, only with a non-empty list.
     */
    public void showItems(List<MultipleItem> multipleItems) {
        adapter.updateItems(multipleItems);
    }
}
