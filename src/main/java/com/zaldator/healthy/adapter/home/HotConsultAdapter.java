/*
 * Binds hot-consultation items on the home screen: Glide loads each icon with
 * RoundedCornersTransformation (radius argument 5), and the title, release time and approval count
 * are set as text.
 */
package com.zaldator.healthy.adapter.home;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.base.utils.image.RoundedCornersTransformation;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.home.HotConsult;

public class HotConsultAdapter extends BaseQuickAdapter<HotConsult> {
    public HotConsultAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_home_hotconsult;
    }

    @Override
    protected void convert(BaseViewHolder holder, HotConsult data) {
        ImageView imageView = holder.getView(R.id.image);
        Glide.with(mContext)
                .load(data.getIconUrl())
                .bitmapTransform(new RoundedCornersTransformation(mContext, 5))
                .into(imageView);
        holder.setText(R.id.title, data.getTitle());
        holder.setText(R.id.time, data.getReleaseTime());
        // The count is followed by 人 (people): 12 is shown as "12人".
        holder.setText(R.id.like, data.getApproveCount() + "人");
    }
}
