/*
 * Exposes an update check reply through getters only; the public fields are filled from outside,
 * and nothing here compares versions.
 */
package com.zaldator.healthy.been.setting;

/**
 * 版本检查结果
 */
public class CheckUpdateVo {

    /**
     * version holds a numeric code as a string, so comparing it with an int needs parsing first.
     */
    public String version;

    public String versionNo;

    public String updateLog;

    public String downloadUrl;

    /**
     * isMandatory is an int, so a missing value reads as 0, which the getter's rule treats as not
     * mandatory.
     */
    public int isMandatory;

    public CheckUpdateVo() {
    }

    /**
     * 版本号（versionCode，数字）
     */
    public String getVersion() {
        return version;
    }

    /**
     * 版本名（versionName）
     */
    public String getVersionNo() {
        return versionNo;
    }

    /**
     * 更新说明
     */
    public String getUpdateLog() {
        return updateLog;
    }

    /**
     * 下载地址
     */
    public String getDownloadUrl() {
        return downloadUrl;
    }

    /**
     * 是否强制更新：0 否，其它是
     */
    public int getIsMandatory() {
        return isMandatory;
    }
}
