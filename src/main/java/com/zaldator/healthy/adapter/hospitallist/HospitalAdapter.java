/*
 * Binds hospitals to item_hospital_list rows with name, level, district, distance from the user
 * and a picture. Only the constructor that takes a LoginUser can show a distance; the
 * RelationHospitalListActivity constructor leaves loginUser null, so its rows always show a blank
 * distance.
 */
package com.zaldator.healthy.adapter.hospitallist;

import android.content.Context;
import android.widget.ImageView;

import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.base.utils.StringUtils;
import com.zaldator.base.utils.image.RoundedCornersTransformation;
import com.zaldator.healthy.R;
import com.zaldator.healthy.activity.hospital.lists.RelationHospitalListActivity;
import com.zaldator.healthy.baidu.utils.BaiduMapUtils;
import com.zaldator.healthy.been.hospital.Hospital;
import com.zaldator.healthy.been.user.LoginUser;

public class HospitalAdapter extends BaseQuickAdapter<Hospital> {
    private LoginUser loginUser;

    public HospitalAdapter(Context context, LoginUser loginUser) {
        super(context);
        this.loginUser = loginUser;
    }

    public HospitalAdapter(RelationHospitalListActivity context) {
        super(context);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.item_hospital_list;
    }

    @Override
    protected void convert(BaseViewHolder holder, Hospital data) {
        ImageView img = holder.getView(R.id.hospital_img);
        holder.setText(R.id.hospital_name, data.getHospName());
        holder.setText(R.id.hospital_level, data.dicName);
        holder.setText(R.id.hospital_location, data.districtName);
        // without a user location no distance can be shown
        if (loginUser == null || !StringUtils.isNotEmpty(data.getLat()) || !StringUtils.isNotEmpty(data.getLng()) || loginUser.latitude== 0.0 || loginUser.longitude== 0.0) {
            holder.setText(R.id.hospital_distance, "");
        } else {
            // The result is treated as metres by the formatting below.
            double d = BaiduMapUtils.getDistance(
                    new LatLng(Double.valueOf(data.getLat()), Double.valueOf(data.getLng())),
                    new LatLng(loginUser.latitude, loginUser.longitude));
            // Distances above one kilometre are truncated to whole km: 2530 gives 2530/1000 = 2,
            // so "2km"; exactly 1000 is not above 1, so it shows "1000m", and 850 shows "850m".
            if ((d / 1000) >1){
                holder.setText(R.id.hospital_distance, (int)d/1000 + "km");
            }else {
                holder.setText(R.id.hospital_distance, (int)d + "m");
            }
        }
        // The default hospital image is passed to both placeholder() and error().
        Glide.with(mContext)
                .load(data.getPicUrl())
                .placeholder(R.mipmap.default_hospital_image)
                .error(R.mipmap.default_hospital_image)
                .bitmapTransform(new RoundedCornersTransformation(mContext, 5))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(img);
    }
}
