/*
 * Renders search results in a multi-type RecyclerView list. Each MultipleItem carries a
 * SearchResultEntity whose type picks both the layout and the branch in convert(). Types 1 and 3
 * draw a hospital card, with type 3 adding a department row, and type 2 draws a doctor card. Names
 * pass through highlightKeyword, which styles the current keyword. Hospital cards also show the
 * straight-line distance to the LoginUser's stored position.
 */
package com.zaldator.healthy.search;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.widget.ImageView;

import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.base.utils.StringUtils;
import com.zaldator.base.utils.CheckUtils;
import com.zaldator.base.utils.image.RoundedCornersTransformation;
import com.zaldator.healthy.R;
import com.zaldator.healthy.baidu.utils.BaiduMapUtils;
import com.zaldator.healthy.been.search.SearchResultEntity;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.healthRecord.entity.MultipleItem;

class SearchResultAdapter2 extends com.dl7.recycler.adapter.BaseMultiItemQuickAdapter<MultipleItem<SearchResultEntity>> {

    /**
     * Gives the reference position for the distance text; it is read on every bind, so changed
     * coordinates show on the next redraw.
     */
    private LoginUser user;

    /**
     * Starts empty, which turns highlighting off until setKeyword is called.
     */
    private String keyword = "";

    public SearchResultAdapter2(Context context, LoginUser user) {
        super(context);
        this.user = user;
    }

    @Override
    protected void attachItemType() {
        // These keys match the case labels in convert(); types 1 and 3 share item_hospital_list.
        addItemType(3, R.layout.item_hospital_list);
        addItemType(1, R.layout.item_hospital_list);
        addItemType(2, R.layout.item_collect_doctor);
    }

    @Override
    protected void convert(com.dl7.recycler.adapter.BaseViewHolder helper, MultipleItem<SearchResultEntity> item) {
        SearchResultEntity result = item.getItem();
        // A type other than 1, 2 or 3 matches no case, so the row's views keep whatever the layout
        // or a reused holder left in them.
        switch (result.type) {
            case 1:
                //医院
                ImageView imageView = (ImageView) helper.getView(R.id.hospital_img);
                helper.setText(R.id.hospital_name, highlightKeyword(result.hospName));
                helper.setText(R.id.hospital_level, result.dicName);
                helper.setText(R.id.hospital_location, result.districtName);
                // Distance is shown only when the result has both coordinates and the user's
                // latitude is non-zero. Otherwise the text is cleared so a recycled row does not
                // keep an old value.
                if (StringUtils.isNotEmpty(result.lat) && StringUtils.isNotEmpty(result.lng) && user.latitude != 0 && user.latitude != 0) {
                    // Double.valueOf throws NumberFormatException if lat or lng is non-empty but
                    // not numeric.
                    double distance = BaiduMapUtils.getDistance(new LatLng(Double.valueOf(result.lat), Double.valueOf(result.lng)),
                            new LatLng(user.latitude, user.longitude));
                    // Distances over 1000 m are shown in whole kilometres, truncated: 2500.7
                    // becomes (int) 2500 / 1000 = 2, giving "2km", and 1500 gives "1km". Exactly
                    // 1000 m is not over the limit and shows as "1000m".
                    if (distance / 1000 > 1) {
                        helper.setText(R.id.hospital_distance, (int) distance / 1000 + "km");
                    } else {
                        helper.setText(R.id.hospital_distance, (int) distance + "m");
                    }
                } else {
                    helper.setText(R.id.hospital_distance, "");

                }
                // Loads the hospital picture with rounded corners of radius 5, shows the default
                // hospital image while loading and on failure, and caches both the source and the
                // transformed image on disk.
                Glide.with(mContext).load(result.imagePic)
                        .placeholder(R.mipmap.default_hospital_image)
                        .error(R.mipmap.default_hospital_image)
                        .bitmapTransform(new RoundedCornersTransformation(mContext, 5))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView);

                break;
            case 3:
                //科室
                helper.setVisible(R.id.ll_depadepartment, true);
                //科室名称
                helper.setText(R.id.hospital_depadepartment, result.aliasName);
                ImageView hImageView = (ImageView) helper.getView(R.id.hospital_img);
                helper.setText(R.id.hospital_name, highlightKeyword(result.hospName));
                helper.setText(R.id.hospital_level, result.dicName);
                helper.setText(R.id.hospital_location, result.districtName);
                // Same distance rules and rounding as the hospital branch above.
                if (StringUtils.isNotEmpty(result.lat) && StringUtils.isNotEmpty(result.lng) && user.latitude != 0 && user.latitude != 0) {
                    double distance = BaiduMapUtils.getDistance(new LatLng(Double.valueOf(result.lat), Double.valueOf(result.lng)),
                            new LatLng(user.latitude, user.longitude));
                    if (distance / 1000 > 1) {
                        helper.setText(R.id.hospital_distance, (int) distance / 1000 + "km");
                    } else {
                        helper.setText(R.id.hospital_distance, (int) distance + "m");
                    }
                } else {
                    helper.setText(R.id.hospital_distance, "");

                }
                Glide.with(mContext).load(result.imagePic)
                        .placeholder(R.mipmap.default_hospital_image)
                        .error(R.mipmap.default_hospital_image)
                        .bitmapTransform(new RoundedCornersTransformation(mContext, 5))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(hImageView);

                break;
            case 2:
                //医生
                ImageView doctorImage = (ImageView) helper.getView(R.id.doctor_image);

                // Doctor photos use the small image and the default doctor placeholder, with no
                // corner rounding.
                Glide.with(mContext).load(result.imageSmallPic)
                        .placeholder(R.mipmap.default_doctor_men)
                        .error(R.mipmap.default_doctor_men)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(doctorImage);
                //擅长
                helper.setText(R.id.doctor_good, "擅长:" + result.goodAt);
                helper.setText(R.id.hospital_level, result.dicName);
                //医院名称
                helper.setText(R.id.hospital, result.hospName);
                //科室
                helper.setVisible(R.id.departments, !CheckUtils.isStringEmpty(result.deptName));
                helper.setText(R.id.departments, result.deptName);
                //职称
                helper.setText(R.id.doctor_job, result.titleName);
                //医生名称
                helper.setText(R.id.doctor_name, highlightKeyword(IdCardUtils.ellipsize(result.name, 12)));

                // A null bookable is compared as an empty string. "1" marks the button selected
                // with the doctor_full_appoint text, and "0" marks it unselected with the
                // doctor_empty_appoint text. Any other value leaves the button's selection and
                // text unchanged.
                if (StringUtils.isEqual(result.bookable == null ? "" : result.bookable, "1")) {
                    helper.setSelected(R.id.doctor_reg_tv, true);
                    helper.setText(R.id.doctor_reg_tv, mContext.getString(R.string.doctor_full_appoint));
                } else if (StringUtils.isEqual(result.bookable == null ? "" : result.bookable, "0")) {
                    helper.setSelected(R.id.doctor_reg_tv, false);
                    helper.setText(R.id.doctor_reg_tv, mContext.getString(R.string.doctor_empty_appoint));

                }
                break;
        }
    }

    /**
     * Null or empty content becomes "", so the result is never null; an empty keyword returns the
     * content unstyled.
     */
    private SpannableString highlightKeyword(String content) {
        if (StringUtils.isEmpty(content)) {
            content = "";
        }
        if (keyword.length() > 0) {
            SpannableString s = new SpannableString(content);
            // A whole-keyword match styles only its first occurrence.
            int start = content.indexOf(keyword);
            if (start != -1) {
                //完整匹配到关键字
                s.setSpan(new TextAppearanceSpan(mContext, R.style.searchStyle), start, start + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                //找到关键字里每个的字，也进行高亮
                char[] chars = keyword.toCharArray();
                // Otherwise each keyword character is styled at its first position in the content.
                // For example, keyword "ac" against "cab" has no whole match, so index 1 for 'a'
                // and index 0 for 'c' are styled. A repeated character styles the same position
                // again.
                for (int i = 0; i < chars.length; i++) {
                    if (content.contains(String.valueOf(chars[i]))) {
                        int j = content.indexOf(String.valueOf(chars[i]));
                        s.setSpan(new TextAppearanceSpan(mContext, R.style.searchStyle), j, j + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
            return s;
        }
        return new SpannableString(content);
    }

    /**
     * Sets the text that later binds highlight; rows already drawn change only when they are
     * rebound.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
