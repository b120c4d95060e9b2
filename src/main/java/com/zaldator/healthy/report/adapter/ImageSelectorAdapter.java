package com.zaldator.healthy.report.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.g_2;
import com.dl7.recycler.a.b;
import com.dl7.recycler.a.c;
import com.zaldator.base.utils.image.ImageLoader;
import com.zaldator.healthy.R;

/**
 * Tracks one selected image by position, starting at 0.
 */
public class ImageSelectorAdapter extends b<String> {
    public int currentPosition;

    public ImageSelectorAdapter(Context context) {
        super(context);
        currentPosition = 0;
    }

    OnItemSelectedListener listener;

    public void setListener(OnItemSelectedListener l){
        this.listener = l;
    }

    @Override
    public void a(RecyclerView recyclerView) {
        super.a(recyclerView);
    }

    public void setCurrentItem (int pos){
        // With no elements in l() nothing changes and the listener is not called.
        if (l().size()<1){
            return;
        }
        // pos is not range-checked here; selectPrevious and selectNext keep it between 0 and
        // a()-1.
        if (currentPosition!=pos){
            int oldPos = currentPosition;
            currentPosition = pos;
            c(oldPos);
            c(currentPosition);
        }
        // Called even when pos equals the current position, so reselecting still notifies.
        if (listener!=null){
            listener.onSelected(currentPosition);
        }
    }

    public void selectPrevious(){
        // At 0 this does nothing, so selection never wraps around.
        if (currentPosition<=0){
            return;
        }
        setCurrentItem(currentPosition-1);
    }

    public void selectNext(){
        if (currentPosition>=a()-1){
            return;
        }
        setCurrentItem(currentPosition+1);
    }

    @Override
    protected void a(c holder, String item) {
        ImageView image = (ImageView) holder.c(R.id.image);
        ImageLoader.load(g_2.b(image.getContext()),image,item);
        // Selected state comes from comparing currentPosition with holder.e().
        image.setSelected(currentPosition==holder.e());
    }

    @Override
    protected int b() {
        return R.layout.item_inspection_result_image;
    }

    public interface OnItemSelectedListener{
        void onSelected(int position);
    }
}
