package com.zaldator.healthy.featureservice.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.g_2;
import com.dl7.recycler.a.b;
import com.dl7.recycler.a.c;
import com.zaldator.base.utils.CheckUtils;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.base.utils.image.ImageLoader;
import com.zaldator.healthy.R;
import com.zaldator.healthy.featureservice.bean.ProdBean;
import com.zaldator.healthy.featureservice.ui.activity.FeatureServiceActivity;

public class GridServiceAdapter extends b<ProdBean> {

    public GridServiceAdapter(FeatureServiceActivity activity) {
        super(activity);
    }

    /** 网格项布局 */
    @Override
    protected int b() {
        return R.layout.item_featureservice_grid;
    }

    /** 绑定网格项数据，没有图片时显示服务标题 */
    @Override
    protected void a(c holder, ProdBean item) {
        // Both branches set service_title, so it always follows the current item.
        if (CheckUtils.isStringEmpty(item.imgUrl)){
            holder.c(R.id.service_title, true);
            // The name is passed with a limit of 20 for the title; the full name still goes to
            // service_name below.
            holder.a(R.id.service_title, IdCardUtils.truncate(item.prodName, 20));
        }else {
            holder.c(R.id.service_title, false);
        }
        ImageLoader.load(g_2.b(a_5), (ImageView) holder.c(R.id.service_img), item.imgUrl, R.mipmap.image_big_featureservice);
        holder.a(R.id.service_name, item.prodName);
        // The labels are plain concatenation: dealNum 12 and price 99 give "签约数 12" and "¥ 99".
        holder.a(R.id.service_signnum, "签约数 " + item.dealNum);
        holder.a(R.id.service_amount, "¥ " + item.price);

    }

}
