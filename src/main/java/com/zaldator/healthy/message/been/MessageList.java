/*
 * Carries one message from a typed message list, with a nested ContentBean holding its body
 * fields, and lets both travel through Android Parcels. Each class writes its fields in a fixed
 * order, and its Parcel constructor reads them back in exactly that order. The outer class writes
 * ContentBean as a nested Parcelable, so unparcelling a MessageList in turn runs
 * ContentBean.CREATOR.
 */
package com.zaldator.healthy.message.been;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageList implements Parcelable {

    public String id;

    public String sendTime;

    public String msgType;

    public String msgTypeName;

    public String title;

    /**
     * May be null: writeParcelable writes a null marker for it, and readParcelable then gives back
     * null.
     */
    public ContentBean content;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor must read these five strings in this same order, so a new field
        // has to be appended in both places.
        dest.writeString(this.id);
        dest.writeString(this.sendTime);
        dest.writeString(this.msgType);
        dest.writeString(this.msgTypeName);
        dest.writeString(this.title);
        dest.writeParcelable(this.content, flags);
    }

    public MessageList() {
    }

    protected MessageList(Parcel in) {
        this.id = in.readString();
        this.sendTime = in.readString();
        this.msgType = in.readString();
        this.msgTypeName = in.readString();
        this.title = in.readString();
        // ContentBean's class loader is passed so the nested CREATOR can be found while
        // unparcelling.
        this.content = in.readParcelable(ContentBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<MessageList> CREATOR = new Parcelable.Creator<MessageList>() {
        @Override
        public MessageList createFromParcel(Parcel source) {
            return new MessageList(source);
        }

        @Override
        public MessageList[] newArray(int size) {
            return new MessageList[size];
        }
    };

    public static class ContentBean implements Parcelable {

        public String type;

        public String desc;
        public String msg;

        public String patient;

        public String hosp;

        public String times;

        public String price;

        public String detailId;

        public String content;

        public String imgPath;

        public ContentBean() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order differs from the declaration order, with desc after detailId. The
            // Parcel constructor mirrors it, so changing one order without the other shifts every
            // later string into the wrong field.
            dest.writeString(this.type);
            dest.writeString(this.msg);
            dest.writeString(this.patient);
            dest.writeString(this.hosp);
            dest.writeString(this.times);
            dest.writeString(this.price);
            dest.writeString(this.detailId);
            dest.writeString(this.desc);
            dest.writeString(this.content);
            dest.writeString(this.imgPath);
        }

        protected ContentBean(Parcel in) {
            this.type = in.readString();
            this.msg = in.readString();
            this.patient = in.readString();
            this.hosp = in.readString();
            this.times = in.readString();
            this.price = in.readString();
            this.detailId = in.readString();
            this.desc = in.readString();
            this.content = in.readString();
            this.imgPath = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<ContentBean> CREATOR = new Parcelable.Creator<ContentBean>() {
            @Override
            public ContentBean createFromParcel(Parcel source) {
                return new ContentBean(source);
            }

            @Override
            public ContentBean[] newArray(int size) {
                return new ContentBean[size];
            }
        };
    }
}
