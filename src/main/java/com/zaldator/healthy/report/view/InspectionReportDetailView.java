/*
 * View contract for the inspection report detail screen, which receives one
 * InspectionReportDetailEntity through showInspectionReportDetail.
 */
package com.zaldator.healthy.report.view;

import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.report.bean.InspectionReportDetailEntity;

/**
 * 检查报告
 */

public interface InspectionReportDetailView extends BaseView {

    void showInspectionReportDetail(InspectionReportDetailEntity entity);

}
