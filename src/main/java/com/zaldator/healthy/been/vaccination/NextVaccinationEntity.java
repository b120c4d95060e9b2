/*
 * Carries the next vaccination entry and its list of vaccines between Android components as a
 * Parcelable. writeToParcel writes six Strings in a fixed order and then the VacsBean list. The
 * Parcel constructor reads them back in that same order, and it rebuilds the list through
 * VacsBean.CREATOR. The only constructor is protected and takes a Parcel, so code outside the
 * package and its subclasses obtains instances through CREATOR.
 */
package com.zaldator.healthy.been.vaccination;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 下次疫苗的数据对象
 */
public class NextVaccinationEntity implements Parcelable {

    private String vacMonth;
    private String orderId;
    private String id;
    private String vacMonthDesc;
    private String vacDate;
    private String status;
    /**
     * May be null: writeTypedList writes a null list as a length of -1, and createTypedArrayList
     * turns that back into null.
     */
    private List<VacsBean> vacs;

    /**
     * The reads must follow the exact order of writeToParcel, because a Parcel has no field names
     * and any mismatch shifts values into the wrong fields.
     */
    protected NextVaccinationEntity(Parcel in) {
        vacMonth = in.readString();
        orderId = in.readString();
        id = in.readString();
        vacMonthDesc = in.readString();
        vacDate = in.readString();
        status = in.readString();
        vacs = in.createTypedArrayList(VacsBean.CREATOR);
    }

    /**
     * The Parcelable framework looks up this static CREATOR to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Creator<NextVaccinationEntity> CREATOR = new Creator<NextVaccinationEntity>() {
        @Override
        public NextVaccinationEntity createFromParcel(Parcel in) {
            return new NextVaccinationEntity(in);
        }

        @Override
        public NextVaccinationEntity[] newArray(int size) {
            // The array comes back filled with nulls; the framework fills in the elements itself.
            return new NextVaccinationEntity[size];
        }
    };

    public String getVacMonth() {
        return vacMonth;
    }

    public void setVacMonth(String vacMonth) {
        this.vacMonth = vacMonth;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVacMonthDesc() {
        return vacMonthDesc;
    }

    public void setVacMonthDesc(String vacMonthDesc) {
        this.vacMonthDesc = vacMonthDesc;
    }

    public List<VacsBean> getVacs() {
        return vacs;
    }

    public void setVacs(List<VacsBean> vacs) {
        this.vacs = vacs;
    }

    public String getVacDate() {
        return vacDate;
    }

    public void setVacDate(String vacDate) {
        this.vacDate = vacDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }



    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(vacMonth);
        dest.writeString(orderId);
        dest.writeString(id);
        dest.writeString(vacMonthDesc);
        dest.writeString(vacDate);
        dest.writeString(status);
        // Each element is written through its own VacsBean.writeToParcel, after a length prefix.
        dest.writeTypedList(vacs);
    }

    /**
     * One vaccine in the list, parcelled as three Strings in the order vacType, vacName, vacId.
     */
    public static class VacsBean implements Parcelable {

        private String vacType;
        private String vacName;
        private String vacId;

        /**
         * Reads in the same order that writeToParcel below writes.
         */
        protected VacsBean(Parcel in) {
            vacType = in.readString();
            vacName = in.readString();
            vacId = in.readString();
        }

        public static final Creator<VacsBean> CREATOR = new Creator<VacsBean>() {
            @Override
            public VacsBean createFromParcel(Parcel in) {
                return new VacsBean(in);
            }

            @Override
            public VacsBean[] newArray(int size) {
                return new VacsBean[size];
            }
        };

        public String getVacType() {
            return vacType;
        }

        public void setVacType(String vacType) {
            this.vacType = vacType;
        }

        public String getVacName() {
            return vacName;
        }

        public void setVacName(String vacName) {
            this.vacName = vacName;
        }

        public String getVacId() {
            return vacId;
        }

        public void setVacId(String vacId) {
            this.vacId = vacId;
        }



        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Keep this order in step with the Parcel constructor above.
            dest.writeString(vacType);
            dest.writeString(vacName);
            dest.writeString(vacId);
        }
    }
}
