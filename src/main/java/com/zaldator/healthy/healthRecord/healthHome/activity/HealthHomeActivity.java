/*
 * Shows the health-record home screen as a swipeable carousel of record cards. initViews injects
 * the presenter, adapter and login user through Dagger, and refresh asks the presenter to load
 * data. The presenter returns items through showItems, which passes them to bindBanner. bindBanner
 * picks a holder per page: BasicInfoHolder for item type 1 and HealthRecordHolder for every other
 * type. Each holder fills its card from a HealthRecordHomeEntity. Tapping a page opens
 * HealthRecordActivity with a category chosen by the entity's type.
 */
package com.zaldator.healthy.healthRecord.healthHome.activity;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldator.base.ui.activity.BaseSwipeBackActivity;
import com.zaldator.base.utils.DensityUtil;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.base.utils.StringUtils;
import com.zaldator.base.utils.TimeUtils;
import com.zaldator.base.utils.image.ImageLoader;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.activity.HealthRecordActivity;
import com.zaldator.healthy.healthRecord.base.presenter.ErrorCorrectionPresenter;
import com.zaldator.healthy.healthRecord.entity.HealthRecordHomeEntity;
import com.zaldator.healthy.healthRecord.entity.MultipleItem;
import com.zaldator.healthy.healthRecord.healthHome.DaggerHealthHomeComponent;
import com.zaldator.healthy.healthRecord.healthHome.HealthHomeModule;
import com.zaldator.healthy.healthRecord.healthHome.HealthHomePresenter;
import com.zaldator.healthy.healthRecord.healthHome.HealthHomeView;
import com.zaldator.healthy.healthRecord.healthHome.adapter.ViewPagerAdapter;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 健康档案
 */
public class HealthHomeActivity extends BaseSwipeBackActivity<HealthHomePresenter> implements HealthHomeView {

    @BindView(R.id.toobar)
    Toolbar toobar;

    @BindView(R.id.view_pager)
    MZBannerView bannerView;

    /**
     * Injected by HealthHomeActivityMembersInjector. HealthRecordHolder reads its gender to pick
     * the avatar.
     */
    LoginUser loginUser;

    ViewPagerAdapter adapter;

    @Override
    protected void initViews() {
        // Injection must happen here, before refresh or the holders use presenter or loginUser.
        // Otherwise those fields are still null.
        DaggerHealthHomeComponent.builder()
                .appComponent(getAppComponent())
                .module(new HealthHomeModule(this))
                .build()
                .injectActivity(this);
    }

    @Override
    protected void initListeners() {
        //初始化
        initToolbar(toobar,true,getString(R.string.healthrecord_home_title));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_healthhome;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void refresh(boolean isPullDown) {
        // The result does not come back here. It arrives later through showItems.
        presenter.refresh(isPullDown);
    }

    /**
     * 自定义一页轮播基本信息
     */
    public final class BasicInfoHolder implements  com.zhouwei.mzbanner.holder.MZViewHolder<MultipleItem> {
        /**
         * The view fields are filled in createView and then reused by every onBind on this holder.
         */
        private TextView detail;
        private TextView desc;
        private AutoLinearLayout bg;
        private TextView name;
        private TextView address;
        private TextView residenceAddress;
        private TextView committees;

        private AutoRelativeLayout root;
        int position = -1;
        BasicInfoHolder(int position) {
            this.position=position;
        }

        @Override
        public View createView(Context context) {
            // The page is inflated with no parent because the banner attaches it itself.
            View view= LayoutInflater.from(context).inflate(R.layout.item_health_record_home_jbxx,null);
            desc=(TextView)view.findViewById(R.id.desc);
            name=(TextView)view.findViewById(R.id.name);
            address=(TextView)view.findViewById(R.id.address);
            residenceAddress=(TextView)view.findViewById(R.id.residence_address);
            committees=(TextView)view.findViewById(R.id.committees);
            detail=(TextView)view.findViewById(R.id.tv_detail);
            root=(AutoRelativeLayout)view.findViewById(R.id.root);
            bg=(AutoLinearLayout)view.findViewById(R.id.bg);

            // The cast requires the injected HealthHomePresenter to be an
            // ErrorCorrectionPresenter. If it is not, a ClassCastException is thrown when the page
            // is created.
            HealthRecordTips.enableErrorCorrection(HealthHomeActivity.this,view,(ErrorCorrectionPresenter) presenter);

            return view;
        }

        @Override
        public void onBind(Context context, int i, MultipleItem multipleItem,boolean b) {
            // The item's payload is assumed to be a HealthRecordHomeEntity. Any other payload type
            // fails this cast.
            HealthRecordHomeEntity entity = (HealthRecordHomeEntity) multipleItem.getItem();

            desc.setBackgroundResource(R.mipmap.image_jkda);
            bg.setBackgroundResource(R.drawable.image_jkda_bg);
            desc.setText(entity.getType());
            // The name is passed through IdCardUtils.truncate with a limit of 12 before display.
            name.setText(IdCardUtils.truncate(entity.name,12));
            address.setText(entity.addressNow);
            residenceAddress.setText(entity.address);
            committees.setText(entity.committee);

            // The guide tip is only requested for page index 0 and is anchored to the address
            // view. The key string identifies which tip to show.
            if(i == 0){
                HealthRecordTips.showGuide((Activity) context, address, "health_record_home_tips");
            }


        }
    }

    /**
     * 自定义一页轮播档案信息
     */
    public final class HealthRecordHolder implements  com.zhouwei.mzbanner.holder.MZViewHolder<MultipleItem> {
        private TextView desc;

        private TextView name;
        private CircleImageView image;
        private TextView detail;
        private TextView time;
        private TextView address;

        private AutoLinearLayout bg;
        private AutoRelativeLayout root;
        int position = -1;
        HealthRecordHolder( int position) {
            this.position=position;
        }

        @Override
        public View createView(Context context) {
            View view= LayoutInflater.from(context).inflate(R.layout.item_health_record_home,null);
            image = (CircleImageView)view.findViewById(R.id.image);
            desc=(TextView)view.findViewById(R.id.desc);
            name=(TextView)view.findViewById(R.id.name);
            time=(TextView)view.findViewById(R.id.time);
            address=(TextView)view.findViewById(R.id.address);
            detail=(TextView)view.findViewById(R.id.tv_detail);
            root=(AutoRelativeLayout)view.findViewById(R.id.root);

            bg=(AutoLinearLayout)view.findViewById(R.id.bg);

            HealthRecordTips.enableErrorCorrection(HealthHomeActivity.this,view,(ErrorCorrectionPresenter) presenter);

            return view;
        }

        @Override
        public void onBind(Context context, int i, MultipleItem multipleItem, boolean b) {

            HealthRecordHomeEntity entity=(HealthRecordHomeEntity) multipleItem.getItem();

            // As in BasicInfoHolder, only page 0 requests the guide, but here it is anchored to
            // the name view.
            if(i == 0){
                HealthRecordTips.showGuide((Activity) context, name, "health_record_home_tips");
            }


            // Type 2 cards centre the name and time with a 10 dp top margin. Both views share one
            // LayoutParams object. The address is hidden and the avatar is shown: the male avatar
            // when loginUser.gender equals "男", the female one otherwise.
            if (entity.type == 2) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                layoutParams.topMargin = DensityUtil.dpToPx(context, 10.0f);

                name.setLayoutParams(layoutParams);
                time.setLayoutParams(layoutParams);

                bg.setBackgroundResource(R.drawable.image_jbxx_bg);
                desc.setBackgroundResource(R.mipmap.image_jbxx);
                desc.setText(entity.getType());
                name.setText(entity.name);
                address.setVisibility(View.GONE);
                image.setVisibility(View.VISIBLE);
                ImageLoader.loadResource(getImageLoader(), image, StringUtils.isEqual(loginUser.gender, "男") ? R.mipmap.user_avatar_man : R.mipmap.user_avatar_female);
                // The update time goes through TimeUtils.toMillis, is parsed as a long and is then
                // formatted as yyyy-MM-dd. An empty time leaves the time text unchanged.
                if (StringUtils.isNotEmpty(entity.updateTime))
                    time.setText("更新时间 " + TimeUtils.formatMillis(Long.parseLong(TimeUtils.toMillis(entity.updateTime)), "yyyy-MM-dd"));
            } else {
                // Type 6 gets the physical-exam artwork. Types other than 3, 4 and 6 keep the
                // layout's default backgrounds.
                if (entity.type == 6) {
                    desc.setBackgroundResource(R.mipmap.image_tj);
                    bg.setBackgroundResource(R.drawable.image_tj_bg);
                }

                desc.setText(entity.getType());
                name.setText(entity.itemName);
                address.setText(entity.hospName);

                // Types 3 and 4 swap in their own artwork and replace the itemName set just above
                // with deptName.
                if(entity.type == 3 || entity.type == 4){

                    if(entity.type == 3) {
                        desc.setBackgroundResource(R.mipmap.image_jianyan);
                        bg.setBackgroundResource(R.drawable.image_jy_bg);
                    }else{
                        desc.setBackgroundResource(R.mipmap.image_jc);
                        bg.setBackgroundResource(R.drawable.image_jc_bg);
                    }

                    name.setText(entity.deptName);
                }

                if (StringUtils.isNotEmpty(entity.updateTime))
                    time.setText("更新时间 " + TimeUtils.formatMillis(Long.parseLong(TimeUtils.toMillis(entity.updateTime)), "yyyy-MM-dd"));

            }


        }
    }


    private void bindBanner(final List<MultipleItem> items) {

        // The creator maps each position to a holder by item type. Type 1 gives BasicInfoHolder.
        // Type 2 and any other value both give HealthRecordHolder.
        bannerView.setPages(items, new com.zhouwei.mzbanner.holder.MZHolderCreator<com.zhouwei.mzbanner.holder.MZViewHolder>() {
            @Override
            public com.zhouwei.mzbanner.holder.MZViewHolder createViewHolder(int position) {
                // 返回自定义的Holder类
                MultipleItem multipleItem = items.get(position);
                if(multipleItem.getItemType() == 1){
                    return new BasicInfoHolder(position);
                }else if(multipleItem.getItemType() == 2){
                    return new HealthRecordHolder(position);
                }else {
                    return new HealthRecordHolder(position);
                }
            }
        });



        ((MZBannerView.MZPagerAdapter) bannerView.getViewPager().getAdapter()).setPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {

                // The position is used to index the same list that was passed to setPages.
                MultipleItem multipleItem = items.get(position);
                HealthRecordHomeEntity item = (HealthRecordHomeEntity) multipleItem.getItem();

                // Types 3, 4 and 6 open their own category. Every other type, including basic-info
                // cards, opens "全部" (all).
                switch (item.type){
                    case 3:// 检验
                        HealthRecordActivity.start(HealthHomeActivity.this,"检验");
                        break;
                    case 4:// 检查
                        HealthRecordActivity.start(HealthHomeActivity.this,"检查");
                        break;
                    case 6:// 体检
                        HealthRecordActivity.start(HealthHomeActivity.this,"体检");
                        break;
                    default:
                        HealthRecordActivity.start(HealthHomeActivity.this,"全部");
                        break;
                }
            }
        });

    }


    @Override
    public void showItems(List<MultipleItem> items) {

        // A null list is ignored, so the banner keeps its previous pages. An empty list is still
        // passed on to bindBanner.
        if(items == null){
            return;
        }

        bindBanner(items);
    }
}
