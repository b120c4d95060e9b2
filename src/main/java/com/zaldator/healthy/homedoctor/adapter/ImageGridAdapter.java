/*
 * Shows a grid of images with an optional delete button on each. An image can come from a URL, a
 * drawable resource or a local file. ImageItem carries the source and display flags, and convert()
 * picks the loader by sourceType. Deleting removes the item from the adapter's data, notifies the
 * removal, then reports the tap to the item click listener if one is set.
 */
package com.zaldator.healthy.homedoctor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zaldator.base.utils.image.ImageLoader;
import com.zaldator.healthy.R;

import java.io.File;

public class ImageGridAdapter extends com.dl7.recycler.adapter.BaseQuickAdapter<ImageGridAdapter.ImageItem> {
    public ImageGridAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_doctor_recy_item_after_sale_imge;
    }

    @Override
    protected void convert(final com.dl7.recycler.adapter.BaseViewHolder holder, final ImageItem item) {
        ImageView image = (ImageView) holder.getView(R.id.image);
        // sourceType 0 loads imageUrl with the placeholder, 1 sets imageRes directly, and any
        // other value loads imageFile.
        if (item.sourceType == 0) { // 网络图片
            ImageLoader.load(Glide.with(mContext), image, item.imageUrl, item.placeholderRes);
        } else if (item.sourceType == 1) { // 本地资源
            image.setImageResource(item.imageRes);
        } else { // 本地文件
            ImageLoader.loadFile(Glide.with(mContext), image, item.imageFile, item.placeholderRes);
        }

        // Visibility is set on every bind because holders are recycled. The delete listener is
        // attached only when showDelete is true.
        holder.setVisibleOrInvisible(R.id.imgBtDele,item.showDelete);
        if (item.showDelete){
            holder.setOnClickListener(R.id.imgBtDele, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The data list is changed in place and only this position is notified, so the
                    // other cells keep their views.
                    getData().remove(item);
                    notifyItemRemoved(holder.getLayoutPosition());
                    if (mItemClickListener != null) { // Item点击事件
                        mItemClickListener.onItemClick(v, holder.getLayoutPosition());
                    }
                }
            });
        }
    }


    /**
     * 图片选择适配器数据传输对象
     */
    public static class ImageItem {

        /**
         * 0 means URL and 1 means resource. Neither constructor selects the file branch, so a
         * caller that wants it sets sourceType to another value and fills imageFile.
         */
        public int sourceType;
        public String imageUrl;
        public int imageRes;
        public int placeholderRes = R.color.gray;
        public File imageFile;
        public boolean showDelete;

        public ImageItem(String url) {
            imageUrl = url;
            sourceType = 0;
        }

        /**
         * A resource item also uses its own resource as its placeholder.
         */
        public ImageItem(int res) {
            imageRes = res;
            placeholderRes = res;
            sourceType = 1;
        }
    }
}
