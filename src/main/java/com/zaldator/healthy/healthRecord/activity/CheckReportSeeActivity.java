/*
 * Shows the images of one check report: a horizontal strip backed by CheckReportImageAdapter, plus
 * a zoomable PhotoView of the selected image with its part name. The image list arrives as a
 * Serializable ArrayList extra. initListeners loads that list into the adapter and selects
 * position 0. A tap calls selectItem on the adapter; when the adapter reports a selection through
 * its listener, the url is loaded into the PhotoView, the part name is shown and the strip scrolls
 * to that position.
 */
package com.zaldator.healthy.healthRecord.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.chrisbanes.photoview.PhotoView;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.image.ImageLoader;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.adapter.CheckReportImageAdapter;
import com.zaldator.healthy.healthRecord.entity.CheckReportDetailsInfo;

import java.util.ArrayList;

public class CheckReportSeeActivity extends BaseActivity {
    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.reprot_part)
    TextView reprotPart;
    @BindView(R.id.photoImageView)
    PhotoView photoImageView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.image_layout)
    LinearLayout imageLayout;

    /**
     * Created directly in initListeners rather than injected.
     */
    CheckReportImageAdapter adapter;

    public static void launchCheckReportSee(Context context,ArrayList<CheckReportDetailsInfo.ImageInfo> imageInfo) {
        Intent intent = new Intent(context, CheckReportSeeActivity.class);
        intent.putExtra("param_data",imageInfo);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.health_record_activity_check_report_see;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initListeners() {
        initToolbar(toobar, true, "检查所见");
        adapter = new CheckReportImageAdapter(this);
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewH(this,recyclerview,adapter);
        adapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                adapter.selectItem(position);
            }
        });
        // Orientation 0 is DividerItemDecoration.HORIZONTAL, matching the horizontal strip. The
        // transparent drawable only adds spacing between images.
        android.support.v7.widget.DividerItemDecoration itemDecoration = new android.support.v7.widget.DividerItemDecoration(this, 0);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this,R.drawable.list_divider_10_trans));
        recyclerview.addItemDecoration(itemDecoration);
        // Registered before the list is filled and selectItem(0) runs, so the initial selection
        // can reach this callback.
        adapter.setOnImageSelectedListener(new CheckReportImageAdapter.OnImageSelectedListener() {
            @Override
            public void onImageSelected(int position) {
                CheckReportDetailsInfo.ImageInfo imageInfo = adapter.getItem(position);
                ImageLoader.load(getImageLoader(),photoImageView,imageInfo.url);
                reprotPart.setText(imageInfo.part);
                recyclerview.scrollToPosition(position);
            }
        });
        // Written by launchCheckReportSee under "param_data". The value is an ArrayList passed as
        // Serializable, so it is read back with getSerializableExtra and cast.
        ArrayList<CheckReportDetailsInfo.ImageInfo>
                 infos = (ArrayList<CheckReportDetailsInfo.ImageInfo>)getIntent().getSerializableExtra("param_data");
        adapter.updateItems(infos);
        adapter.selectItem(0);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void refresh(boolean isRefresh) {

    }
}
