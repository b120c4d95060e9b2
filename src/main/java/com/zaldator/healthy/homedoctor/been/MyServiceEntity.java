/*
 * Carries one service plan as a Parcelable with seven string fields. The Parcel constructor and
 * writeToParcel share one field order, id through startDate, so they must change together. The
 * class has getters only.
 */
package com.zaldator.healthy.homedoctor.been;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One service plan of the user (api/plan/familyPlan/selectMyService). type "0"-"7" picks the
 * icon style in MyServiceAdapter. Passed to ServicePlanListActivity as a parcelable extra.
 */
public class MyServiceEntity implements Parcelable {

    private String id;
    private String userId;
    private String type;
    private String icon;
    private String memberName;
    private String nameAs;
    private String startDate;

    /**
     * Leaves every field null; there are no setters.
     */
    public MyServiceEntity() {
    }

    /**
     * Reads in writeToParcel's order; a mismatch would shift every later field.
     */
    protected MyServiceEntity(Parcel in) {
        id = in.readString();
        userId = in.readString();
        type = in.readString();
        icon = in.readString();
        memberName = in.readString();
        nameAs = in.readString();
        startDate = in.readString();
    }

    /**
     * getParcelableExtra needs this CREATOR to rebuild the plan on the receiving screen.
     */
    public static final Creator<MyServiceEntity> CREATOR = new Creator<MyServiceEntity>() {
        @Override
        public MyServiceEntity createFromParcel(Parcel in) {
            return new MyServiceEntity(in);
        }

        @Override
        public MyServiceEntity[] newArray(int size) {
            return new MyServiceEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep in step with the constructor above. Null strings round-trip as null.
        dest.writeString(id);
        dest.writeString(userId);
        dest.writeString(type);
        dest.writeString(icon);
        dest.writeString(memberName);
        dest.writeString(nameAs);
        dest.writeString(startDate);
    }

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getType() {
        return type;
    }

    public String getIcon() {
        return icon;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getNameAs() {
        return nameAs;
    }

    public String getStartDate() {
        return startDate;
    }
}
