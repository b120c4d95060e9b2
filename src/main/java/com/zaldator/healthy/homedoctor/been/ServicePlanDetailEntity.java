/*
 * Carries one planned service item between screens through Android's Parcel. The Parcel
 * constructor and writeToParcel mirror each other field by field, and the nested MemberJson and
 * Address classes follow the same pattern one level down. A parcel written by writeToParcel can
 * only be read back correctly by the constructor in the same order, and the outer object hands its
 * flags down to the nested writes.
 */
package com.zaldator.healthy.homedoctor.been;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One service item of a plan in detail (api/plan/familyPlanDetail/select): team and doctor, plan
 * and service names, planned time (execTime), status "1"-"5", date-change state (modifyStatus "0"-"4"
 * with the times wished by user and doctor) and the member with the service address. Passed to
 * ServiceDateChangeActivity as the parcelable extra "param_data".
 */
public class ServicePlanDetailEntity implements Parcelable {

    private String id;
    private String userId;
    private String planId;
    private String teamId;
    private String teamName;
    private String teamImageUrl;
    private String exeDocName;
    private String execTime;
    private String memberName;
    private String planNameAs;
    private String nameAs;
    private String status;
    private String modifyStatus;
    private String userHopeTime;
    private String doctorHopeTime;
    /**
     * The only non-String field; it is written last and read last, so its nested Address travels
     * inside the same parcel.
     */
    private MemberJson memberJson;

    /**
     * The empty constructor leaves every field null; the getters hand back whatever was filled in,
     * with no defaults.
     */
    public ServicePlanDetailEntity() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: fifteen Strings, then memberJson. Adding,
     * removing or moving a field in one method without the same change in the other shifts every
     * later value into the wrong field.
     */
    protected ServicePlanDetailEntity(Parcel in) {
        id = in.readString();
        userId = in.readString();
        planId = in.readString();
        teamId = in.readString();
        teamName = in.readString();
        teamImageUrl = in.readString();
        exeDocName = in.readString();
        execTime = in.readString();
        memberName = in.readString();
        planNameAs = in.readString();
        nameAs = in.readString();
        status = in.readString();
        modifyStatus = in.readString();
        userHopeTime = in.readString();
        doctorHopeTime = in.readString();
        // The MemberJson class loader is passed so the nested class can be found when
        // unmarshalling. A null memberJson written by writeParcelable comes back as null here.
        memberJson = in.readParcelable(MemberJson.class.getClassLoader());
    }

    /**
     * Android finds this public static field named CREATOR by reflection when it rebuilds the
     * object from a parcel; renaming it or making it non-public breaks unmarshalling.
     */
    public static final Creator<ServicePlanDetailEntity> CREATOR = new Creator<ServicePlanDetailEntity>() {
        @Override
        public ServicePlanDetailEntity createFromParcel(Parcel in) {
            return new ServicePlanDetailEntity(in);
        }

        @Override
        public ServicePlanDetailEntity[] newArray(int size) {
            // Returns an array of nulls of the requested size; the framework fills it.
            return new ServicePlanDetailEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(userId);
        dest.writeString(planId);
        dest.writeString(teamId);
        dest.writeString(teamName);
        dest.writeString(teamImageUrl);
        dest.writeString(exeDocName);
        dest.writeString(execTime);
        dest.writeString(memberName);
        dest.writeString(planNameAs);
        dest.writeString(nameAs);
        dest.writeString(status);
        dest.writeString(modifyStatus);
        dest.writeString(userHopeTime);
        dest.writeString(doctorHopeTime);
        // flags are passed on so the nested MemberJson and Address are written under the same
        // rules as this object.
        dest.writeParcelable(memberJson, flags);
    }

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getPlanId() {
        return planId;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTeamImageUrl() {
        return teamImageUrl;
    }

    public String getExeDocName() {
        return exeDocName;
    }

    public String getExecTime() {
        return execTime;
    }

    public String getMemberName() {
        return memberName;
    }

    public MemberJson getMemberJson() {
        return memberJson;
    }

    public String getPlanNameAs() {
        return planNameAs;
    }

    public String getNameAs() {
        return nameAs;
    }

    public String getStatus() {
        return status;
    }

    public String getModifyStatus() {
        return modifyStatus;
    }

    public String getUserHopeTime() {
        return userHopeTime;
    }

    public String getDoctorHopeTime() {
        return doctorHopeTime;
    }


    /**
     * The member part of the plan detail; only its service address is read.
     */
    public static class MemberJson implements Parcelable {

        /**
         * May be null; getAddress then returns null and callers must check before reading the
         * address fields.
         */
        private Address address;

        public MemberJson() {
        }

        /**
         * Mirrors writeToParcel, which writes only address, so nothing else of the member survives
         * a trip through a parcel.
         */
        protected MemberJson(Parcel in) {
            address = in.readParcelable(Address.class.getClassLoader());
        }

        public static final Creator<MemberJson> CREATOR = new Creator<MemberJson>() {
            @Override
            public MemberJson createFromParcel(Parcel in) {
                return new MemberJson(in);
            }

            @Override
            public MemberJson[] newArray(int size) {
                return new MemberJson[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(address, flags);
        }

        public Address getAddress() {
            return address;
        }

        /**
         * The service address inside memberJson.
         */
        public static class Address implements Parcelable {

            private String addressDesc;
            private String name;
            private String mobile;

            public Address() {
            }

            /**
             * Reads addressDesc, name, mobile in the same order writeToParcel writes them.
             */
            protected Address(Parcel in) {
                addressDesc = in.readString();
                name = in.readString();
                mobile = in.readString();
            }

            public static final Creator<Address> CREATOR = new Creator<Address>() {
                @Override
                public Address createFromParcel(Parcel in) {
                    return new Address(in);
                }

                @Override
                public Address[] newArray(int size) {
                    return new Address[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // This order must match the Parcel constructor above.
                dest.writeString(addressDesc);
                dest.writeString(name);
                dest.writeString(mobile);
            }

            public String getAddressDesc() {
                return addressDesc;
            }

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }
        }
    }
}
