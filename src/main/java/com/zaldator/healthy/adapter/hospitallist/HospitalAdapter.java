package com.zaldator.healthy.adapter.hospitallist;

import android.content.Context;
import android.widget.ImageView;

import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dl7.recycler.a.b;
import com.dl7.recycler.a.c;
import com.zaldator.base.utils.StringUtils;
import com.zaldator.base.utils.image.RoundedCornersTransformation;
import com.zaldator.healthy.R;
import com.zaldator.healthy.activity.hospital.lists.RelationHospitalListActivity;
import com.zaldator.healthy.baidu.utils.BaiduMapUtils;
import com.zaldator.healthy.been.hospital.Hospital;
import com.zaldator.healthy.been.user.LoginUser;

/**
 * Hospital list rows: name, level, district, distance and a rounded picture.
 */
public class HospitalAdapter extends b<Hospital> {
    private LoginUser loginUser;

    public HospitalAdapter(Context context, LoginUser loginUser) {
        super(context);
        this.loginUser = loginUser;
    }

    /**
     * This constructor leaves loginUser null, so rows built with it never show a distance.
     */
    public HospitalAdapter(RelationHospitalListActivity context) {
        super(context);
    }


    @Override
    protected int b() {
        return R.layout.item_hospital_list;
    }

    @Override
    protected void a(c holder, Hospital data) {
        ImageView img = holder.c(R.id.hospital_img);
        holder.a(R.id.hospital_name, data.getHospName());
        holder.a(R.id.hospital_level, data.dicName);
        holder.a(R.id.hospital_location, data.districtName);
        // without a user location no distance can be shown
        if (loginUser == null || !StringUtils.isNotEmpty(data.getLat()) || !StringUtils.isNotEmpty(data.getLng()) || loginUser.latitude== 0.0 || loginUser.latitude== 0.0) {
            // An empty string is set rather than skipping, so the distance field never keeps old
            // text.
            holder.a(R.id.hospital_distance, "");
        } else {
            // Double.valueOf throws on a coordinate string that is not a number. Only emptiness is
            // checked above.
            double d = BaiduMapUtils.getDistance(
                    new LatLng(Double.valueOf(data.getLat()), Double.valueOf(data.getLng())),
                    new LatLng(loginUser.latitude, loginUser.longitude));
            // The value is labelled in metres. The cast comes before the division, so it
            // truncates: 1500 gives "1km", 2999 gives "2km", and exactly 1000 is not > 1, so it
            // gives "1000m".
            if ((d / 1000) >1){
                holder.a(R.id.hospital_distance, (int)d/1000 + "km");
            }else {
                holder.a(R.id.hospital_distance, (int)d + "m");
            }
        }
        // The default hospital image is passed to both a() and b().
        Glide.with(mContext)
                .load(data.getPicUrl())
                .a(R.mipmap.default_hospital_image)
                .b(R.mipmap.default_hospital_image)
                .a(new RoundedCornersTransformation(mContext, 5))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(img);
    }
}
