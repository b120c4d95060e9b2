/*
 * Binds ProdBean items into the list layout with image, name, sign count and price. Unlike the
 * grid adapter, it has no title fallback for items without an image.
 */
package com.zaldator.healthy.featureservice.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.base.utils.image.ImageLoader;
import com.zaldator.healthy.R;
import com.zaldator.healthy.featureservice.bean.ProdBean;
import com.zaldator.healthy.featureservice.ui.activity.FeatureServiceActivity;

public class ListServiceAdapter extends BaseQuickAdapter<ProdBean> {

    public ListServiceAdapter(FeatureServiceActivity activity) {
        super(activity);
    }

    /** 列表项布局 */
    @Override
    protected int getLayoutId() {
        return R.layout.item_featureservice_list;
    }

    /** 绑定列表项数据 */
    @Override
    protected void convert(BaseViewHolder holder, ProdBean item) {
        // Loads each item's image with the list-size mipmap resource, whether or not imgUrl is
        // set.
        ImageLoader.load(Glide.with(mContext), (ImageView) holder.getView(R.id.service_img), item.imgUrl, R.mipmap.image_list_featureservice);
        holder.setText(R.id.service_name, item.prodName);
        // Text is built by concatenation; for example, a dealNum of 3 and a price of 20 give 签约数 3
        // and ¥ 20.
        holder.setText(R.id.service_signnum, "签约数 " + item.dealNum);
        holder.setText(R.id.service_amount, "¥ " + item.price);

    }

}
