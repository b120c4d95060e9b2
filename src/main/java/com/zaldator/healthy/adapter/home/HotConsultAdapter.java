package com.zaldator.healthy.adapter.home;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dl7.recycler.a.b;
import com.dl7.recycler.a.c;
import com.zaldator.base.utils.image.RoundedCornersTransformation;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.home.HotConsult;

/**
 * Hot consult cards with a rounded icon, title, release time and approval count.
 */
public class HotConsultAdapter extends b<HotConsult> {
    public HotConsultAdapter(Context context) {
        super(context);
    }

    @Override
    protected int b() {
        return R.layout.layout_home_hotconsult;
    }

    @Override
    protected void a(c holder, HotConsult data) {
        ImageView imageView = holder.c(R.id.image);
        // The icon is drawn with a corner radius of 5 through RoundedCornersTransformation.
        Glide.with(mContext)
                .load(data.getIconUrl())
                .a(new RoundedCornersTransformation(mContext, 5))
                .into(imageView);
        holder.a(R.id.title, data.getTitle());
        holder.a(R.id.time, data.getReleaseTime());
        // The count gets "人" appended, e.g. 12 becomes "12人".
        holder.a(R.id.like, data.getApproveCount() + "人");
    }
}
