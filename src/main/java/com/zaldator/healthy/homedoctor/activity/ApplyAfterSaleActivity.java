/*
 * Collects an after-sale request on one screen: problem-type tags in a flow layout, a free-text
 * description with a live length counter, and a grid of gallery pictures. initViews builds
 * ApplyAfterSaleComponent from the app component and an AppointmentModule bound to this view, then
 * injects this activity. initListeners then wires the toolbar, grid, tags and counter, and it
 * dereferences imageGridAdapter, so that field must be set before it runs. Gallery picks come back
 * through onActivityResult under REQUEST_PICTURE.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dl7.recycler.helper.RecyclerViewHelper;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;
import com.zaldator.healthy.homedoctor.adapter.ImageGridAdapter;
import com.zaldator.healthy.homedoctor.contract.AppointmentContract;
import com.zaldator.healthy.homedoctor.di.AppointmentModule;
import com.zaldator.healthy.homedoctor.injection.ApplyAfterSaleComponent;
import com.zaldator.healthy.widget.flowlayout.FlowLayout;
import com.zaldator.healthy.widget.flowlayout.TagAdapter;
import com.zaldator.healthy.widget.flowlayout.TagFlowLayout;

import java.util.Arrays;
import java.util.List;

/**
 * 申请售后: after-sale request for a feature service (problem types, description and pictures). Its
 * presenter makes no request and no interface declares an after-sale endpoint: submitting leads to
 * the confirmation screen.
 */
public class ApplyAfterSaleActivity extends BaseActivity<AppointmentContract.Presenter> implements AppointmentContract.View2 {

    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.tvServiceName)
    TextView tvServiceName;
    @BindView(R.id.ivServiceImage)
    ImageView ivServiceImage;
    @BindView(R.id.tvTeamName)
    TextView tvTeamName;
    @BindView(R.id.tvServiceCount)
    TextView tvServiceCount;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout idFlowlayout;
    @BindView(R.id.tvProblemDesc)
    EditText tvProblemDesc;
    @BindView(R.id.tvTextCount)
    TextView tvTextCount;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.layout)
    LinearLayout layout;

    /**
     * Filled by ApplyAfterSaleComponent in initViews.
     */
    ImageGridAdapter imageGridAdapter;

    /**
     * Request code for the gallery pick; onActivityResult accepts only results that carry this
     * code.
     */
    static final int REQUEST_PICTURE = 1;

    /**
     * Expects an Activity context: the intent sets no FLAG_ACTIVITY_NEW_TASK and carries no
     * extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ApplyAfterSaleActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_doctor_activity_apply_after_sale;
    }

    @Override
    protected void initViews() {
        ApplyAfterSaleComponent.builder()
                .appComponent(getAppComponent())
                .presenterModule(new AppointmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initListeners() {
        initToolbar(toobar, true, "申请售后");
        RecyclerViewHelper.initRecyclerViewH(this, recyclerview, imageGridAdapter);
        // The last picture is the one that adds a picture from the gallery; the others can be deleted.
        imageGridAdapter.addLastItem(new ImageGridAdapter.ImageItem(R.mipmap.add_member));
        imageGridAdapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only a tap on the last item that is not on its delete button opens the gallery;
                // e.g. with two pictures plus the add item, size is 3 and only position 2 picks,
                // while taps on other pictures do nothing here.
                if (view.getId() != R.id.imgBtDele && position == imageGridAdapter.getData().size() - 1) {
                    startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_PICTURE);
                }
            }
        });
        // A tap on a problem type chooses it, another tap drops it.
        final List<String> types = Arrays.asList(getResources().getStringArray(R.array.after_sale_problems));
        // Each tag is a fresh TextView from layout_tags_item; passing false makes inflate return
        // the inflated view itself rather than the parent, which the TextView cast relies on.
        idFlowlayout.setAdapter(new TagAdapter<String>(types) {
            @Override
            public View getView(FlowLayout parent, int position, String type) {
                TextView tag = (TextView) LayoutInflater.from(ApplyAfterSaleActivity.this).inflate(R.layout.layout_tags_item, parent, false);
                tag.setText(type);
                return tag;
            }
        });
        idFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The colour is chosen after the toggle, so a tag turning selected gets color_blue
                // and one turning unselected gets color_text_02.
                view.setSelected(!view.isSelected());
                ((TextView) view).setTextColor(getResources().getColor(view.isSelected() ? R.color.color_blue : R.color.color_text_02));
                return true;
            }
        });
        // Shows how many characters the description has.
        tvProblemDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // s.length() counts UTF-16 chars, so each Chinese character counts as 1 and an
                // emoji as 2; e.g. 12 Chinese characters show 12.
                tvTextCount.setText(String.valueOf(s.length()));
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void refresh(boolean isRefresh) {

    }

    /**
     * A picture chosen in the gallery joins the others, before the add picture.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a missing intent or an intent without a URI falls through and leaves
        // the grid unchanged.
        if (requestCode == REQUEST_PICTURE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The content URI is kept in string form; showDelete is set only here, never on the
            // add item built in initListeners.
            ImageGridAdapter.ImageItem picture = new ImageGridAdapter.ImageItem(data.getData().toString());
            picture.showDelete = true;
            imageGridAdapter.addItem(picture);
        }
    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        // Opens the confirmation screen and finishes this one, so Back from there does not return
        // to the form.
        ApplyAfterSaleSuccessActivity.start(this);
        finish();
    }
}
