/*
 * Lists the user's patients and either opens one for editing or, when started in selection mode,
 * posts the chosen patient on the event bus and closes. initListeners reads the launch extras and
 * inflates the footer holding the add button. initData attaches click handlers to that button, so
 * it needs initListeners to have run first. showPatients keeps the footer in step with the list
 * size and swaps to an empty state offering to add a patient when there are none.
 */
package com.zaldator.healthy.me;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.zaldator.base.event.RxBus;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;
import com.zaldator.healthy.model.PatientSelection;
import com.zaldator.healthy.me.bean.PatientInfo;
import com.zaldator.healthy.me.component.OfPatientComponentImpl;
import com.zaldator.healthy.me.di.OfPatientModule;
import com.zaldator.healthy.me.model.PatientAdapter;
import com.zaldator.healthy.me.presenter.PatientListPresenter;
import com.zaldator.healthy.me.view.PatientListView;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

public class OfPatientActivity extends BaseActivity<PatientListPresenter> implements PatientListView {


    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * suggestHeader is inflated once and reused as the adapter footer; addButton is a view inside
     * it.
     */
    View addButton, suggestHeader;

    PatientAdapter adapter;
    RxBus eventBus;
    /**
     * 1 means selection mode; any other value, including the default 0, means edit mode.
     */
    int fromType = 0;

    /**
     * 启动该页面
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, OfPatientActivity.class));
    }

    /**
     * type is read back as "from" and selectId as "patient_id" in initListeners.
     */
    public static void startFromType(Context context, int type, String selectId) {
        context.startActivity(new Intent(context, OfPatientActivity.class)
                .putExtra("from", type)
                .putExtra("patient_id", selectId));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_of_patient;
    }

    @Override
    protected void initViews() {
        OfPatientComponentImpl
                .builder()
                .appComponent(getAppComponent())
                .ofPatientModule(new OfPatientModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        // addButton is only created in initListeners, so this needs that method to have run
        // already.
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PatienDetailstActivity.startAdd(OfPatientActivity.this);
            }
        });
        adapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 从选择入口进入时，回传选中的就诊人并关闭页面
                if (1 == fromType) {
                    // Selection mode: the tapped patient goes to bus subscribers wrapped in
                    // PatientSelection, and the screen closes instead of opening the editor.
                    eventBus.post(new PatientSelection(adapter.getItem(position)));
                    finish();
                } else {
                    PatienDetailstActivity.startEdit(OfPatientActivity.this, adapter.getItem(position));
                }
            }
        });

        // Tapping the empty state leads to the same add screen as the add button.
        mEmptyLayout.setEmptyListener(new EmptyLayout.EmptyListener() {
            @Override
            public void onEmptyClick() {
                PatienDetailstActivity.startAdd(OfPatientActivity.this);
            }
        });
    }

    @Override
    protected void initListeners() {
        // Without extras, as from start, fromType is 0 and the selected id is null.
        fromType = getIntent().getIntExtra("from", 0);
        adapter.setSelectedId(getIntent().getStringExtra("patient_id"));

        initToolbar(toobar, true, "就诊人");
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(this, recyclerview, true, adapter);
        // Inflated against the RecyclerView for its layout params but not attached; showPatients
        // adds it as a footer when needed.
        suggestHeader = getLayoutInflater().inflate(R.layout.item_of_patient_suggest, recyclerview, false);
        addButton = suggestHeader.findViewById(R.id.add);
        mEmptyLayout.setEmptyMessage("你还没增加就诊人哦！");
        mEmptyLayout.setEmptyDo("马上添加");
    }

    @Override
    protected void refresh(boolean clearData) {
        // clearData is ignored here; every refresh reloads the whole patient list.
        presenter.loadPatients();
    }

    @Override
    public void showPatients(List<PatientInfo> data) {
        adapter.updateItems(data);
        stopRefresh();
        // With no patients, any footer is removed and the empty message is shown, whose retry
        // reloads the list.
        if (adapter.getData().size() < 1) {
            if (adapter.getFooterViewsCount() == 1)
                adapter.removeAllFooterView();
            showEmptyMessage("你还没增加就诊人哦！", new EmptyLayout.RetryListener() {
                @Override
                public void onRetry() {
                    refresh(false);
                }
            });
        } else if (adapter.getData().size() >= 5) {
            adapter.removeAllFooterView();
        } else {
            // With one to four patients the footer is added only if none exists, so repeated loads
            // do not stack copies; e.g. loading 3 then 4 patients keeps a single footer.
            addButton.setVisibility(View.VISIBLE);
            if (adapter.getFooterViewsCount() == 0)
                adapter.addFooterView(suggestHeader);
        }
    }

    @Override
    public void showError(String msg) {
        stopRefresh();
        // An error replaces the screen only when the list is empty; with existing data the old
        // list stays and only the refresh indicator stops.
        if (adapter.getData().size() < 1) {
            showError(msg, new EmptyLayout.RetryListener() {
                @Override
                public void onRetry() {
                    refresh(true);
                }
            });
        }
    }
}
