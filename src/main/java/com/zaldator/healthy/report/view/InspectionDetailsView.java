/*
 * View contract through which one inspection-details entity is handed to the screen for display.
 */
package com.zaldator.healthy.report.view;

import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.report.bean.InspectionDetailsEntity;

public interface InspectionDetailsView extends BaseView {

    void showInspectionDetails(InspectionDetailsEntity entity);

}
