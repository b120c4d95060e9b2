/*
 * Single method through which the report details activity gets its presenter and image adapter.
 */
package com.zaldator.healthy.report.di;

import com.zaldator.healthy.report.activity.InspectionReportDetailsActivity;

/**
 * 健康查询报告详情生成组件
 */
public interface InspectionReportDetailsInjector {
    void inject(InspectionReportDetailsActivity activity);
}
