/*
 * View contract for the record-switching screen: it receives the health record list, a signing
 * status string, and a prompt for members who have not signed.
 */
package com.zaldator.healthy.healthRecord.personalInfo;

import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.healthRecord.entity.HealthRecord;

import java.util.List;

public interface ChangePersonInfoView extends BaseView{
    void showHealthRecords(List<HealthRecord> list);

    void showSignStatus(String status);

    void showUnsignedTip();
}
