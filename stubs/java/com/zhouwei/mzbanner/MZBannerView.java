// Stand-in for MZBannerView (com.github.pinguo-zhouwei:MZBannerView, no registry serves it): only what this app calls.
package com.zhouwei.mzbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner: a ViewPager whose pages are built by the holders of setPages. Pages do not scroll by
 * themselves here (no auto-play, no endless loop); a tap on a page goes to the pager adapter's
 * BannerPageClickListener.
 */
public class MZBannerView<T> extends RelativeLayout {

    /** Told when a banner page is tapped. */
    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }

    private final ViewPager mViewPager;

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MZBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Shows one page per item, each built by the holder creator gives for its position. */
    public void setPages(List<T> datas, MZHolderCreator mzHolderCreator) {
        mViewPager.setAdapter(new MZPagerAdapter<T>(datas, mzHolderCreator, mViewPager));
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    /** The banner's pager adapter (getViewPager().getAdapter()). */
    public static class MZPagerAdapter<T> extends PagerAdapter {

        private final List<T> mDatas;
        private final MZHolderCreator mCreator;
        private final ViewPager mViewPager;
        private BannerPageClickListener mPageClickListener;

        public MZPagerAdapter(List<T> datas, MZHolderCreator creator, ViewPager viewPager) {
            mDatas = datas != null ? new ArrayList<T>(datas) : new ArrayList<T>();
            mCreator = creator;
            mViewPager = viewPager;
        }

        public void setPageClickListener(BannerPageClickListener pageClickListener) {
            mPageClickListener = pageClickListener;
        }

        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, final int position) {
            MZViewHolder<T> holder = mCreator.createViewHolder(position);
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), position, mDatas.get(position),
                    mViewPager.getCurrentItem() == position);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mPageClickListener != null) {
                        mPageClickListener.onPageClick(v, position);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
