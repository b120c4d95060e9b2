/*
 * Shows a list of images, one per String item loaded through ImageLoader with Glide, and tracks
 * one selected index. setCurrentItem is the single method here that moves the index.
 * selectPrevious and selectNext step it by one within bounds, and convert marks the matching row
 * as selected when that row rebinds.
 */
package com.zaldator.healthy.report.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.base.utils.image.ImageLoader;
import com.zaldator.healthy.R;

public class ImageSelectorAdapter extends BaseQuickAdapter<String> {
    /**
     * Index of the selected item, starting at 0. It is public, so a direct write skips the row
     * refresh that setCurrentItem does.
     */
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
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public void setCurrentItem (int pos){
        // With no elements in getData() nothing changes and the listener is not called.
        if (getData().size()<1){
            return;
        }
        // pos is not range-checked here; selectPrevious and selectNext keep it between 0 and
        // getItemCount()-1.
        if (currentPosition!=pos){
            int oldPos = currentPosition;
            currentPosition = pos;
            // Refreshing both the old row and the new row makes convert rebind them, which clears
            // the old highlight and draws the new one. For example, moving from 1 to 2 refreshes
            // rows 1 and 2.
            notifyItemChanged(oldPos);
            notifyItemChanged(currentPosition);
        }
        // The listener fires even when pos equals the current index, so selecting the current item
        // again still reports it.
        if (listener!=null){
            listener.onSelected(currentPosition);
        }
    }

    public void selectPrevious(){
        if (currentPosition<=0){
            return;
        }
        setCurrentItem(currentPosition-1);
    }

    public void selectNext(){
        // With 3 items the last index is 2, so at currentPosition 2 this returns without any
        // change.
        if (currentPosition>=getItemCount()-1){
            return;
        }
        setCurrentItem(currentPosition+1);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView image = (ImageView) holder.getView(R.id.image);
        ImageLoader.load(Glide.with(image.getContext()),image,item);
        // Selected state comes from comparing currentPosition with holder.getAdapterPosition().
        image.setSelected(currentPosition==holder.getAdapterPosition());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_inspection_result_image;
    }

    public interface OnItemSelectedListener{
        void onSelected(int position);
    }
}
