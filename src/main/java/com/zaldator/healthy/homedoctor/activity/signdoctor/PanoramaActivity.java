/*
 * Shows the VR panoramas of one organization. launch puts the orgId into the intent, initListeners
 * reads it back and sets up the toolbar and list, refresh asks the presenter to load panoramas for
 * that orgId, and showPanoramas hands the result to the adapter. Tapping an item opens
 * VRBrowserActivity with that item's link and title. The adapter is never assigned in this class,
 * so the component injection in initViews must run before initListeners or showPanoramas use it.
 */
package com.zaldator.healthy.homedoctor.activity.signdoctor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.dl7.recycler.helper.RecyclerViewHelper;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;
import com.zaldator.healthy.activity.VRBrowserActivity;
import com.zaldator.healthy.homedoctor.adapter.PanoramaAdapter;
import com.zaldator.healthy.homedoctor.been.PanoramaEntity;
import com.zaldator.healthy.homedoctor.contract.PanoramaContract;
import com.zaldator.healthy.homedoctor.injection.DaggerPanoramaActivityComponent;
import com.zaldator.healthy.homedoctor.di.PanoramaModule;

import java.util.List;

/**
 * VR 全景界面
 */
public class PanoramaActivity extends BaseActivity<PanoramaContract.Presenter>
        implements PanoramaContract.View2 {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    PanoramaAdapter adapter;
    String orgId;

    /**
     * Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that is
     * not an Activity, such as an application or service context, so the flag is added only in
     * that case.
     */
    public static void launch(Context context, String orgId) {
        Intent intent = new Intent(context, PanoramaActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("orgId", orgId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_panorama;
    }

    @Override
    protected void initViews() {
        DaggerPanoramaActivityComponent.builder()
                .appComponent(getAppComponent())
                .panoramaModule(new PanoramaModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {
        // orgId is read here and only used later by refresh, so if refresh ran before this line
        // the presenter would be asked to load with a null orgId.
        orgId = getIntent().getStringExtra("orgId");
        initToolbar(toolbar, true, R.string.homedoctor_doctor_panorama);
        initRecyclerView();
    }

    private void initRecyclerView() {
        RecyclerViewHelper.initRecyclerViewG(this, recyclerView, adapter, 3);
        adapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                adapter.getItem(position);
                // The click position indexes straight into the adapter's data list, so the list
                // shown and the list in the adapter must stay the same size.
                PanoramaEntity item = adapter.getData().get(position);
                String hrefUrl = item.getHrefUrl();
                String title = item.getTitle();
                VRBrowserActivity.start(PanoramaActivity.this, hrefUrl, title);
            }
        });
    }

    @Override
    protected void refresh(boolean pullToRefresh) {
        // The pullToRefresh flag is ignored; every refresh reloads the whole panorama list for the
        // stored orgId.
        presenter.loadPanorama(orgId);
    }

    @Override
    public void showPanoramas(List<PanoramaEntity> list) {
        adapter.updateItems(list);
    }
}
