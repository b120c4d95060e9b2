/*
 * Holds four file location strings, a path and a URL for a file and for its thumbnail, and passes
 * them between Android components as a Parcelable. writeToParcel writes them as filePath, fileUrl,
 * thumFilePath, thumFileUrl, and the Parcel constructor reads them back in that same order.
 */
package com.zaldator.healthy.homedoctor.been;

import android.os.Parcel;
import android.os.Parcelable;

public class SignEntity implements Parcelable {
    /**
     "filePath": "",
     "fileUrl": "",
     "thumFilePath": "",
     "thumFileUrl": ""
     */

    private String filePath;
    private  String fileUrl;
    private String thumFilePath;
    private String thumFileUrl;

    public SignEntity() {
    }


    /**
     * The reads are positional, so reordering these lines without changing writeToParcel would
     * swap values between fields.
     */
    protected SignEntity(Parcel in) {
        filePath = in.readString();
        fileUrl = in.readString();
        thumFilePath = in.readString();
        thumFileUrl = in.readString();
    }

    /**
     * Android uses this to rebuild SignEntity instances through the protected Parcel constructor.
     */
    public static final Creator<SignEntity> CREATOR = new Creator<SignEntity>() {
        @Override
        public SignEntity createFromParcel(Parcel in) {
            return new SignEntity(in);
        }

        @Override
        public SignEntity[] newArray(int size) {
            return new SignEntity[size];
        }
    };

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getThumFilePath() {
        return thumFilePath;
    }

    public void setThumFilePath(String thumFilePath) {
        this.thumFilePath = thumFilePath;
    }

    public String getThumFileUrl() {
        return thumFileUrl;
    }

    public void setThumFileUrl(String thumFileUrl) {
        this.thumFileUrl = thumFileUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(filePath);
        dest.writeString(fileUrl);
        dest.writeString(thumFilePath);
        dest.writeString(thumFileUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
