/*
 * Single method the details activity is injected through.
 */
package com.zaldator.healthy.report.di;

import com.zaldator.healthy.report.activity.InspectionDetailsActivity;

/**
 * 健康查询检查报告详情组件
 */
public interface InspectionDetailsInjector {
    void inject(InspectionDetailsActivity activity);
}
