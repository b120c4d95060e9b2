package com.zaldator.healthy.widget.banner;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import java.util.List;

/**
 * Pager adapter that loops a fixed list of ImageViews endlessly by mapping every pager position
 * back onto the list; a list of one or two is shown once.
 */
public class BannerAdapter extends PagerAdapter {
    private List<ImageView> views;
    private int currentPosition;
    private OnItemClickListener clickListener;

    void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    BannerAdapter(List<ImageView> views) {
        this.views = views;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Map the pager position onto the list, e.g. position 7 with 3 views gives index 1; the
        // negative guard keeps the index in range.
        int currentPosition = position % views.size();
        if (currentPosition < 0) {
            currentPosition += views.size();
        }
        ImageView view = views.get(currentPosition);
        this.currentPosition = currentPosition;
        view.setScaleType(ImageView.ScaleType.CENTER);
        // The same ImageView serves many positions, so detach it from any previous parent before
        // adding it again.
        ViewParent vp = view.getParent();
        if (vp != null) {
            ViewGroup parent = (ViewGroup) vp;
            parent.removeView(view);
        }
        view.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onItemClick();
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public int getCount() {
        // A huge count lets the user swipe in either direction almost without end. Fewer than three
        // views can't fill a page and both its neighbours at once.
        return views.size() < 3 ? views.size() : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    interface OnItemClickListener {
        void onItemClick();
    }
}
