/*
 * Supplies a pager with six pages, each a fresh inflation of the same item layout. instantiateItem
 * adds each page to the container as a plain View and returns that View as the page key.
 * destroyItem removes it again, and isViewFromObject matches views to keys by equality.
 */
package com.zaldator.healthy.healthRecord.healthHome.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaldator.healthy.R;

public class ViewPagerAdapter<T extends Fragment> extends PagerAdapter {
    private final LayoutInflater inflater;
    private final Context context;

    public ViewPagerAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        // attachToRoot is false so the view is added explicitly on the next line; returning it
        // makes the view itself the key that isViewFromObject compares against.
        View root = inflater.inflate(R.layout.item_health_record_home, view, false);
        view.addView(root);
        return root;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object) ? true : false;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return 6;
    }

    @Override
    public int getItemPosition(Object object){
        // Returning POSITION_NONE makes the pager destroy and re-create every page on
        // notifyDataSetChanged instead of keeping existing views.
        return POSITION_NONE;
    }
}
