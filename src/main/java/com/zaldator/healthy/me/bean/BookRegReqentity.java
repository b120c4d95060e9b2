/*
 * Holds the query parameters for the list of a user's booked registrations as plain string fields.
 * It is Parcelable, and writes and reads its six fields in one fixed order.
 */
package com.zaldator.healthy.me.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *  我的预约挂号列表查询
 */

public class BookRegReqentity implements Parcelable{

    public String userId;//	是	int	用户ID
    public String hospId;//	否	int	医院ID
    public String patientId;//	否	string	就诊人ID
    public String activityId;//	否	string	活动ID
    public String status;//	否	string	挂号订单状态【0:预约成功;1:就诊;2:已取消】
    public String payStatus;//	否	string	交易状态（status为0，1时必填）【0:未支付;1:部分支付;2:已支付;3:退款中;4:已退款;5:已取消;6:现场窗口退款】


    public BookRegReqentity() {
    }

    /**
     * Sets only userId; the other filters stay null until a caller fills them.
     */
    public BookRegReqentity(String userId) {
        this.userId = userId;
    }

    public static final Creator<BookRegReqentity> CREATOR = new Creator<BookRegReqentity>() {
        public BookRegReqentity createFromParcel(Parcel source) {
            return new BookRegReqentity(source);
        }

        public BookRegReqentity[] newArray(int size) {
            return new BookRegReqentity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null fields are written as null strings and read back as null, so unset filters survive
        // the round trip. The order here must match the Parcel constructor.
        dest.writeString(this.userId);
        dest.writeString(this.hospId);
        dest.writeString(this.patientId);
        dest.writeString(this.activityId);
        dest.writeString(this.status);
        dest.writeString(this.payStatus);
    }

    protected BookRegReqentity(Parcel in) {
        this.userId = in.readString();
        this.hospId = in.readString();
        this.patientId = in.readString();
        this.activityId = in.readString();
        this.status = in.readString();
        this.payStatus = in.readString();
    }
}
