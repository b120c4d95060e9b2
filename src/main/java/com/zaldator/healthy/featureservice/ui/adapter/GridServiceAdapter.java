/*
 * Binds ProdBean items into the grid layout, showing image, name, sign count and price. A text
 * title over the image appears only when the item has no image URL.
 */
package com.zaldator.healthy.featureservice.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.base.utils.CheckUtils;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.base.utils.image.ImageLoader;
import com.zaldator.healthy.R;
import com.zaldator.healthy.featureservice.bean.ProdBean;
import com.zaldator.healthy.featureservice.ui.activity.FeatureServiceActivity;

public class GridServiceAdapter extends BaseQuickAdapter<ProdBean> {

    public GridServiceAdapter(FeatureServiceActivity activity) {
        super(activity);
    }

    /** 网格项布局 */
    @Override
    protected int getLayoutId() {
        return R.layout.item_featureservice_grid;
    }

    /** 绑定网格项数据，没有图片时显示服务标题 */
    @Override
    protected void convert(BaseViewHolder holder, ProdBean item) {
        // When CheckUtils reports the URL empty, the title is shown so the cell still names the
        // service. The name is first passed through IdCardUtils.truncate with 20.
        if (CheckUtils.isStringEmpty(item.imgUrl)){
            holder.setVisible(R.id.service_title, true);
            holder.setText(R.id.service_title, IdCardUtils.truncate(item.prodName, 20));
        }else {
            // Both branches set visibility because RecyclerView reuses holders, and a holder may
            // still show the title from an item bound earlier.
            holder.setVisible(R.id.service_title, false);
        }
        // Runs even when imgUrl is empty, leaving it to ImageLoader how the mipmap resource is
        // used in that case.
        ImageLoader.load(Glide.with(mContext), (ImageView) holder.getView(R.id.service_img), item.imgUrl, R.mipmap.image_big_featureservice);
        holder.setText(R.id.service_name, item.prodName);
        // Plain string concatenation, so a dealNum of 12 shows as 签约数 12 and a price of 99.5 as ¥
        // 99.5.
        holder.setText(R.id.service_signnum, "签约数 " + item.dealNum);
        holder.setText(R.id.service_amount, "¥ " + item.price);

    }

}
